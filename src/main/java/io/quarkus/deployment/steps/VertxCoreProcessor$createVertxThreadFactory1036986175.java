/*
 * Creates a thread factory for the NORMAL launch mode by calling createThreadFactory on a new
 * VertxCoreRecorder and storing the result under proxykey47.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Runs the recorded build step VertxCoreProcessor.createVertxThreadFactory.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new VertxCoreRecorder();
        // NORMAL is a fixed constant here, the same mode VertxCoreProcessor.build passes to
        // configureVertx.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        startupContext.putValue("proxykey47", ((VertxCoreRecorder) values[0]).createThreadFactory(launchMode));
    }
}
