/*
 * Registers runtime-init synthetic bean suppliers with ArC. deploy_0 first wraps the runtime
 * values stored under proxykey36 and proxykey207 into suppliers via ArcRecorder.createSupplier and
 * stores them as proxykey209 and proxykey210. It then builds a map from bean identifier to value
 * and passes the map to initRuntimeSupplierBeans. The map draws on those two suppliers and on keys
 * that other tasks write, such as proxykey76 to proxykey78 from VertxCoreProcessor.build. That
 * task must run first for these entries to hold its values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the recorded build step SyntheticBeansProcessor.initRuntime.
 */
public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new ArcRecorder();
        RuntimeValue httpBinderValue = (RuntimeValue) startupContext.getValue("proxykey36");
        ArcRecorder recorder = (ArcRecorder) values[0];
        // The supplier is stored in the context and read back below under proxykey209, so the map
        // receives this same object.
        startupContext.putValue("proxykey209", recorder.createSupplier(httpBinderValue));
        RuntimeValue dynamoDbValue = (RuntimeValue) startupContext.getValue("proxykey207");
        startupContext.putValue("proxykey210", recorder.createSupplier(dynamoDbValue));
        values[1] = new HashMap();
        HashMap beans = (HashMap) values[1];
        // Reading proxykey210 back returns the supplier created two steps above, not the raw
        // dynamoDbValue.
        Object dynamoDbSupplier = startupContext.getValue("proxykey210");
        beans.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", dynamoDbSupplier);
        Object bossSupplier = startupContext.getValue("proxykey78");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossSupplier);
        Object vertxSupplier = startupContext.getValue("proxykey76");
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertxSupplier);
        Object executorSupplier = startupContext.getValue("proxykey81");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", executorSupplier);
        Object basicAuthSupplier = startupContext.getValue("proxykey61");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthSupplier);
        // Unlike the proxykey entries, this value comes from the context's fixed key for the raw
        // command-line arguments.
        Object commandLineArgs = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object httpBinderSupplier = startupContext.getValue("proxykey209");
        beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", httpBinderSupplier);
        Object mainSupplier = startupContext.getValue("proxykey77");
        // The two EventLoopGroup entries, fed from proxykey78 and proxykey77, differ only in the
        // suffix after the type name.
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainSupplier);
        Object tenantConfigSupplier = startupContext.getValue("proxykey83");
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigSupplier);
        Object mongoClientSupplier = startupContext.getValue("proxykey191");
        beans.put("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", mongoClientSupplier);
        values[2] = values[1];
        Map supplierBeans = (Map) values[2];
        // The map is handed over only after all ten entries are in place.
        recorder.initRuntimeSupplierBeans(supplierBeans);
    }
}
