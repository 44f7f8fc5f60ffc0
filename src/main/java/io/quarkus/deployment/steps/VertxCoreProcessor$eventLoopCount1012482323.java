/*
 * Computes the event loop thread count from the Vert.x runtime configuration. deploy_0 passes
 * Config.VertxConfiguration to calculateEventLoopThreads on a new VertxCoreRecorder and stores the
 * result under proxykey45 in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Runs the recorded build step VertxCoreProcessor.eventLoopCount.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        // Two slots are used: index 0 for the recorder and index 1 for the configuration, which
        // VertxCoreProcessor.build also reads.
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[1] = Config.VertxConfiguration;
        values[0] = new VertxCoreRecorder();
        VertxConfiguration vertxConfig = (VertxConfiguration) values[1];
        startupContext.putValue("proxykey45", ((VertxCoreRecorder) values[0]).calculateEventLoopThreads(vertxConfig));
    }
}
