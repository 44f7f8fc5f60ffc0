/*
 * Calls setVertxMetricsOptions on a new VertxMeterBinderRecorder and stores the result under
 * proxykey24. VertxCoreProcessor.build reads that key and passes the value to configureVertx as
 * its only options customizer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the recorded build step VertxBinderProcessor.build.
 */
public class VertxBinderProcessor$build_1514299033 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new VertxMeterBinderRecorder();
        startupContext.putValue("proxykey24", ((VertxMeterBinderRecorder) values[0]).setVertxMetricsOptions());
    }
}
