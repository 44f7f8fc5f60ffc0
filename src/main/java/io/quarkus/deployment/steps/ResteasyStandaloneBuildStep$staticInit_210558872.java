/*
 * Assembles a QuarkusResteasyDeployment during static init and hands it, with the root path
 * "/api/v1", to ResteasyStandaloneRecorder.staticInit. Every collection the deployment needs is
 * created first: resource and provider names are filled in, and the other collections are left
 * empty. Each collection is then passed to its setter, along with fixed flags and numbers. Slot 39
 * of values[] owns the deployment, and slot 40 is reset to it before each setter. Each odd slot
 * from 1 to 37 holds a new collection, and the even slot after it refers to that same object. The
 * recorder is created and called only after every setter has run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit_210558872 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // 41 slots: 0 is the recorder, 1 to 38 are the collections and their aliases, 39 is the
        // deployment and 40 is a working reference to it.
        final Object values[] = new Object[41];
        deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object values[]) {
        {
            // The deployment is created first, in slot 39, but no setter touches it until every
            // collection below exists.
            values[39] = new QuarkusResteasyDeployment();
        }
        {
            values[1] = new HashMap<java.lang.String, java.lang.String>();
        }
        {
            // Slot 2 refers to the same map as slot 1. Setters read the even slot, so slot 1
            // itself is never passed on.
            values[2] = values[1];
        }
        {
            values[3] = new ArrayList<java.lang.String>();
        }
        {
            values[4] = values[3];
        }
        {
            values[5] = new HashMap<java.lang.Class<?>, java.util.concurrent.Callable<java.lang.Object>>();
        }
        {
            values[6] = values[5];
        }
        {
            values[7] = new HashMap<java.lang.Class<?>, java.lang.RuntimeException>();
        }
        {
            values[8] = values[7];
        }
        {
            values[9] = new ArrayList<org.jboss.resteasy.spi.ResourceFactory>();
        }
        {
            values[10] = values[9];
        }
        {
            // The initial capacity of 5 matches the five resource class names added just below.
            values[11] = new ArrayList<java.lang.String>(5);
        }
        {
            values[12] = values[11];
            // Only class names are stored here, as strings. They are given to
            // setScannedResourceClasses further down.
            Object scannedResourceClasses = values[12];
            ((Collection) scannedResourceClasses).add(
                    "org.galrarel.services.rest.TreeResource");
            ((Collection) scannedResourceClasses).add(
                    "org.galrarel.services.rest.TreeResourceWithAuthorizationChecks");
            ((Collection) scannedResourceClasses).add(
                    "org.galrarel.services.rest.ContentsResource");
            ((Collection) scannedResourceClasses).add(
                    "org.galrarel.services.rest.ConfigResource");
            ((Collection) scannedResourceClasses).add(
                    "org.galrarel.services.rest.ContentsResourceWithAuthorizationChecks");
        }
        {
            values[13] = new ArrayList<java.lang.String>();
        }
        {
            values[14] = values[13];
        }
        {
            values[15] = new ArrayList<java.lang.String>();
        }
        {
            values[16] = values[15];
        }
        {
            values[17] = new HashMap<java.lang.String, java.lang.String>();
        }
        {
            values[18] = values[17];
        }
        {
            // The initial capacity of 44 equals the number of provider class names added in the
            // next block, so the list holds them without growing.
            values[19] = new ArrayList<java.lang.String>(44);
        }
        {
            values[20] = values[19];
            // The list mixes RESTEasy built-ins, Quarkus runtime providers and application
            // providers. Order is simply the order of these add calls.
            Object providerClasses = values[20];
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
            ((Collection) providerClasses).add(
                    "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
            ((Collection) providerClasses).add(
                    "org.galrarel.services.rest.ContentsKeyParamConverterProvider");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.CompletionStageProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
            ((Collection) providerClasses).add(
                    "io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingStandaloneVertxDynamicFeature");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
            ((Collection) providerClasses).add(
                    "io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.FileProvider");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
            ((Collection) providerClasses).add(
                    "org.galrarel.services.rest.NessieExceptionMapper");
            ((Collection) providerClasses).add(
                    "org.galrarel.services.rest.ValidationExceptionMapper");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.CompositeExceptionMapper");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
            ((Collection) providerClasses).add(
                    "org.galrarel.server.providers.ResteasyExceptionMapper");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.ByteArrayProvider");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.SecurityContextFilter");
            ((Collection) providerClasses).add(
                    "org.galrarel.services.rest.InstantParamConverterProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.StringTextStar");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
            ((Collection) providerClasses).add(
                    "io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.ReaderProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.DataSourceProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.FileRangeWriter");
            ((Collection) providerClasses).add(
                    "org.jboss.resteasy.plugins.providers.InputStreamProvider");
        }
        {
            values[21] = new ArrayList<java.lang.String>();
        }
        {
            values[22] = values[21];
        }
        {
            values[23] = new ArrayList<java.lang.String>();
        }
        {
            values[24] = values[23];
        }
        {
            values[25] = new HashMap<java.lang.String, java.lang.String>();
        }
        {
            values[26] = values[25];
        }
        {
            values[27] = new ArrayList<java.lang.String>();
        }
        {
            values[28] = values[27];
        }
        {
            values[29] = new ArrayList<java.lang.String>();
        }
        {
            values[30] = values[29];
        }
        {
            values[31] = new ArrayList<java.lang.String>();
        }
        {
            values[32] = values[31];
        }
        {
            values[33] = new ArrayList<java.lang.String>();
        }
        {
            values[34] = values[33];
        }
        {
            values[35] = new TreeMap<java.lang.String, java.lang.String>();
        }
        {
            values[36] = values[35];
        }
        {
            values[37] = new ArrayList<java.lang.Object>();
        }
        {
            values[38] = values[37];
        }
        {
            // Each setter block reloads slot 40 from slot 39 before use, so every call is made on
            // the one deployment object created at slot 39.
            values[40] = values[39];
            Object deployment = values[40];
            Object arg2 = values[2];
            ((QuarkusResteasyDeployment) deployment).setLanguageExtensions((Map) arg2);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // The plain resource class list is empty. The real resource names are the five scanned
            // names passed at setScannedResourceClasses.
            Object arg4 = values[4];
            ((QuarkusResteasyDeployment) deployment).setResourceClasses((List) arg4);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg6 = values[6];
            ((QuarkusResteasyDeployment) deployment).setConstructedDefaultContextObjects((Map) arg6);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // Set to false, so the deployment is configured without wider request matching.
            Boolean widerRequestMatching = false;
            ((QuarkusResteasyDeployment) deployment).setWiderRequestMatching(widerRequestMatching);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg8 = values[8];
            ((QuarkusResteasyDeployment) deployment).setDefaultContextObjects((Map) arg8);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Boolean deploymentSensitiveFactoryEnabled = false;
            ((QuarkusResteasyDeployment) deployment).setDeploymentSensitiveFactoryEnabled(
                    deploymentSensitiveFactoryEnabled);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // Built-in registration is off. RESTEasy built-ins such as ByteArrayProvider,
            // StringTextStar and InputStreamProvider reach the deployment only because they are
            // named in the provider list.
            Boolean registerBuiltin = false;
            ((QuarkusResteasyDeployment) deployment).setRegisterBuiltin(registerBuiltin);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg10 = values[10];
            ((QuarkusResteasyDeployment) deployment).setResourceFactories((List) arg10);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Boolean useContainerFormParams = false;
            ((QuarkusResteasyDeployment) deployment).setUseContainerFormParams(useContainerFormParams);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // This passes the list filled with five names at slot 11, reached here through its
            // alias in slot 12.
            Object arg12 = values[12];
            ((QuarkusResteasyDeployment) deployment).setScannedResourceClasses((List) arg12);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg14 = values[14];
            ((QuarkusResteasyDeployment) deployment).setActualResourceClasses((List) arg14);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg16 = values[16];
            ((QuarkusResteasyDeployment) deployment).setJndiResources((List) arg16);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // The job-service values here and at the thread pool size, base path and max wait
            // (100, 100, "/asynch/jobs", 300000L) are set independently of the enabled flag, which
            // is false.
            Integer asyncJobServiceMaxJobResults = 100;
            ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceMaxJobResults(
                    asyncJobServiceMaxJobResults);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Integer asyncJobServiceThreadPoolSize = 100;
            ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceThreadPoolSize(
                    asyncJobServiceThreadPoolSize);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceBasePath(
                    "/asynch/jobs");
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // An empty map, so no scanned resource class is paired with a builder.
            Object arg18 = values[18];
            ((QuarkusResteasyDeployment) deployment).setScannedResourceClassesWithBuilder((Map) arg18);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Boolean asyncJobServiceEnabled = false;
            ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceEnabled(asyncJobServiceEnabled);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // addCharset is true, the only boolean in this list set to true apart from none; every
            // other flag here is false.
            Boolean addCharset = true;
            ((QuarkusResteasyDeployment) deployment).setAddCharset(addCharset);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // This hands over the 44 provider names from slot 19, reached through slot 20.
            Object arg20 = values[20];
            ((QuarkusResteasyDeployment) deployment).setProviderClasses((List) arg20);
        }
        {
            // The injector factory is given by fully qualified class name, as a string, not as a
            // class reference.
            values[40] = values[39];
            Object deployment = values[40];
            ((QuarkusResteasyDeployment) deployment).setInjectorFactoryClass(
                    "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg22 = values[22];
            ((QuarkusResteasyDeployment) deployment).setResources((List) arg22);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Long asyncJobServiceMaxWait = 300000L;
            ((QuarkusResteasyDeployment) deployment).setAsyncJobServiceMaxWait(asyncJobServiceMaxWait);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg24 = values[24];
            ((QuarkusResteasyDeployment) deployment).setJndiComponentResources((List) arg24);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg26 = values[26];
            ((QuarkusResteasyDeployment) deployment).setMediaTypeMappings((Map) arg26);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg28 = values[28];
            ((QuarkusResteasyDeployment) deployment).setUnwrappedExceptions((List) arg28);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg30 = values[30];
            ((QuarkusResteasyDeployment) deployment).setActualProviderClasses((List) arg30);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg32 = values[32];
            ((QuarkusResteasyDeployment) deployment).setScannedProviderClasses((List) arg32);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg34 = values[34];
            ((QuarkusResteasyDeployment) deployment).setScannedJndiComponentResources(
                    (List) arg34);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // Deployment-level security is switched off here.
            Boolean securityEnabled = false;
            ((QuarkusResteasyDeployment) deployment).setSecurityEnabled(securityEnabled);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            // The properties map is a TreeMap, so any entries it holds are kept sorted by key. It
            // is empty when passed.
            Object arg36 = values[36];
            ((QuarkusResteasyDeployment) deployment).setProperties((Map) arg36);
        }
        {
            values[40] = values[39];
            Object deployment = values[40];
            Object arg38 = values[38];
            ((QuarkusResteasyDeployment) deployment).setProviders((List) arg38);
        }
        {
            // The recorder is created only after the deployment is fully configured, and
            // staticInit is its only use in this task.
            values[0] = new ResteasyStandaloneRecorder();
        }
        {
            Object deployment = values[40];
            // The root path "/api/v1" is passed alongside the deployment as a plain string.
            Object rootPath = "/api/v1";
            ((ResteasyStandaloneRecorder) values[0]).staticInit((ResteasyDeployment) deployment, (String) rootPath);
        }
    }

}
