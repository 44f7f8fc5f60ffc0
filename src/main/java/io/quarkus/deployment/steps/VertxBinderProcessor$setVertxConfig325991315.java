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

    /**
     * The array needs at least 1 entry, for the recorder. This step stores nothing in the startup
     * context, so it is run only for the effect of configureBinderAdapter.
     */
    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new VertxMeterBinderRecorder();
        ((VertxMeterBinderRecorder) values[0]).configureBinderAdapter();
    }
}
