/*
 * Calls executionContextHandler on a new VertxCoreRecorder and stores the returned handler under
 * proxykey49. That key is this task's only output, for any later task that reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Runs the recorded build step VertxCoreProcessor.createVertxContextHandlers.
 */
public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new VertxCoreRecorder();
        startupContext.putValue("proxykey49", ((VertxCoreRecorder) values[0]).executionContextHandler());
    }
}
