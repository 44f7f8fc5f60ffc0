/*
 * Calls start on a fresh StaticResourcesRecorder during runtime init and stores its result in the
 * startup context under proxykey222, where other tasks can look it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

/**
 * Runs the recorded build step StaticResourcesProcessor.runtimeInit.
 */
public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // One slot is enough because only the recorder is held.
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new StaticResourcesRecorder();
        startupContext.putValue("proxykey222", ((StaticResourcesRecorder) values[0]).start());
    }
}
