/*
 * Calls configureBinderAdapter on a new VertxMeterBinderRecorder. Unlike
 * VertxBinderProcessor.build, it stores nothing in the startup context, so its whole effect lies
 * in what that recorder call does.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the recorded build step VertxBinderProcessor.setVertxConfig.
 */
public class VertxBinderProcessor$setVertxConfig325991315 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new VertxMeterBinderRecorder();
        ((VertxMeterBinderRecorder) values[0]).configureBinderAdapter();
    }
}
