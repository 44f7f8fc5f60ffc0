/*
 * Registers static-init synthetic bean suppliers with ArC. deploy_0 collects three values that
 * other tasks stored in the startup context under proxykey93, proxykey96 and proxykey25. It maps
 * each value to its bean identifier in a HashMap and passes the finished map to
 * ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the recorded build step SyntheticBeansProcessor.initStatic.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[1] = new HashMap();
        HashMap beans = (HashMap) values[1];
        Object jacksonSupplier = startupContext.getValue("proxykey93");
        beans.put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", jacksonSupplier);
        Object mongoSupplier = startupContext.getValue("proxykey96");
        beans.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", mongoSupplier);
        Object resteasySupplier = startupContext.getValue("proxykey25");
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasySupplier);
        // values[2] refers to the same map as values[1], and no copy is made.
        values[2] = values[1];
        // The recorder is created after the map is filled, so it receives all three entries.
        values[0] = new ArcRecorder();
        Map supplierBeans = (Map) values[2];
        ((ArcRecorder) values[0]).initStaticSupplierBeans(supplierBeans);
    }
}
