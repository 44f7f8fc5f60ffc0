/*
 * Runs startup in two phases that share one StartupContext held in STARTUP_CONTEXT. The static
 * initializer sets system properties and the launch mode, forces Config to load its build-time
 * values, then deploys the static-init tasks. doStart reuses that context, stores the command-line
 * arguments and deploys the run-time tasks, and ends by printing the startup time and starting the
 * console. Each task list runs strictly in the given order, and a failure in either phase closes
 * the context and ends startup with a RuntimeException; doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

/**
 * The application: runs the static-init steps when the class initializes and the run-time steps in
 * doStart, each after the steps that put the proxykeyN values it reads.
 */
public class ApplicationImpl extends Application {
    /**
     * Assigned in the static block only after Config has initialized.
     */
    static Logger LOG;
    /**
     * Assigned before any static-init task runs, so what those tasks leave in the context is still
     * there when doStart and doStop use it.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // Set before anything here logs, so the JDK LogManager picks up this manager class when it
        // first initializes.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        Timing.staticInitStarted(false);
        // The method body is empty; calling it forces Config's static initializer, which builds
        // the first config and reads the fixed roots before any task runs.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext startupContext = STARTUP_CONTEXT = new StartupContext();
        try {
            StepTiming.configureStart();
            // Order matters: a task may read values that earlier tasks put into the context, so
            // moving one ahead of its producer leaves it without its input.
            run(startupContext,
                    new MutinyProcessor$buildTimeInit_521613965(),
                    new MutinyReactiveStreamsOperatorsProcessor$classLoadingHack1581483957(),
                    new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                    new QuarkusSecurityCommonProcessor$registerPasswordProvider_1131508073(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms1519680023(),
                    new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new SmallRyeHealthProcessor$build1059522731(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new SmallRyeOpenApiProcessor$classLoaderHack_1558305429(),
                    new SmallRyeContextPropagationProcessor$buildStatic_850855720(),
                    new VertxBinderProcessor$build_1514299033(),
                    new PrometheusRegistryProcessor$createPrometheusRoute1588723462(),
                    new StaticResourcesProcessor$staticInit_1777814589(),
                    new JacksonProcessor$pushConfigurationBean290634148(),
                    new MongoClientProcessor$build_148288322(),
                    new HibernateValidatorProcessor$build539888978(),
                    new SecurityProcessor$gatherSecurityChecks_364299317(),
                    new NativeImageConfigBuildStep$build_282698227(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$generateResources_1025303321(),
                    new MicrometerProcessor$createRootRegistry_1936254825(),
                    new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                    new ResteasyStandaloneBuildStep$staticInit_210558872());
        } catch (Throwable t) {
            // Listeners learn of the failure, the context releases what it holds, and the rethrow
            // makes class initialization fail, so the class cannot be used afterwards.
            ApplicationStateNotification.notifyStartupFailed(t);
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Deploys the tasks one after another on the calling thread and prints each step's time after
     * it; the first exception stops the loop, so later tasks never run.
     */
    private static void run(StartupContext startupContext, StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(startupContext);
            StepTiming.printStepTime(startupContext);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // Set again here so that the same properties hold for the running process.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        NativeImageRuntimePropertiesRecorder.doRuntime();
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        // Makes the arguments reachable through the context for the tasks below.
        startupContext.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        // Read before the tasks run, so it can be printed with the startup time.
        String profile = ProfileManager.getActiveProfile();
        try {
            StepTiming.configureStart();
            // The two config setup tasks run first, and opening the socket is the last step, after
            // router initialization, extra routes, router finalization, shutdown setup and the
            // startup event.
            run(startupContext,
                    new BootstrapConfigSetup(),
                    new RuntimeConfigSetup(),
                    new JaegerProcessor$setupTracer2127074405(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new SmallRyeOpenApiProcessor$handler_1080445474(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new SentryProcessor$addSentryLogHandler_1613402751(),
                    new HttpSecurityProcessor$initBasicAuth583370107(),
                    new HttpBinderProcessor$enableHttpBinders_493870921(),
                    new VertxCoreProcessor$createVertxContextHandlers_784870001(),
                    new VertxHttpProcessor$cors_1956812358(),
                    new ThreadPoolSetup$createExecutor_1937095500(),
                    new MutinyProcessor$runtimeInit1313183820(),
                    new VertxHttpProcessor$bodyHandler1204734842(),
                    new ArcProcessor$setupExecutor_1831044820(),
                    new VertxCoreProcessor$build_1776260624(),
                    new BannerProcessor$recordBanner_1279842229(),
                    new SmallRyeContextPropagationProcessor$build1300494616(),
                    new OidcBuildStep$setup_635434700(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit_133753238(),
                    new ConfigBuildStep$registerConfigClasses_2116437784(),
                    new DynamodbProcessor$setupUrlConnectionSyncTransport_1863979179(),
                    new DynamodbProcessor$setupApacheSyncTransport_1721638779(),
                    new DynamodbProcessor$setupNettyAsyncTransport588434292(),
                    new VertxProcessor$build609260703(),
                    new DynamodbProcessor$createClientBuilders_1372041962(),
                    new MongoClientProcessor$generateClientBeans_1756432087(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new VertxBinderProcessor$setVertxConfig325991315(),
                    new OidcBuildStep$findSecurityEventObservers1053450247(),
                    new StaticResourcesProcessor$runtimeInit1493424519(),
                    new MicrometerProcessor$configureRegistry_2125003310(),
                    new SwaggerUiProcessor$registerSwaggerUiHandler_600112816(),
                    new ResteasyStandaloneBuildStep$boot1173861480(),
                    new VertxHttpProcessor$initializeRouter_2005395277(),
                    new VertxWebProcessor$addAdditionalRoutes1149221838(),
                    new VertxHttpProcessor$finalizeRouter_617594651(),
                    new ShutdownListenerBuildStep$setupShutdown24485890(),
                    new LifecycleEventsBuildStep$startupEvent1144526294(),
                    new VertxHttpProcessor$openSocket_2064782366());
            // Reached only when every run-time task has succeeded.
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.2.3.Final",
                    "amazon-dynamodb, cdi, hibernate-validator, jaeger, micrometer, mongodb-client, oidc, resteasy, "
                            + "resteasy-jackson, security, sentry, smallrye-context-propagation, smallrye-health, "
                            + "smallrye-openapi, smallrye-opentracing, swagger-ui, vertx, vertx-web",
                    profile, false, false);
            QuarkusConsole.start();
        } catch (Throwable t) {
            // If the delayed log handler was never activated, it gets a plain console handler so
            // that log output, including the failure, has somewhere to go before the rethrow.
            QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the context both phases shared, releasing what the tasks placed in it.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "galrarel-server";
    }
}
