/*
 * Startup task that gives ArC the executor service an earlier task stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Runs the recorded build step ArcProcessor.setupExecutor: ArC gets the executor stored under
 * "proxykey56".
 */
public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // The one array slot holds only the recorder; the cast fails if the stored value is not an
        // ExecutorService.
        values[0] = new ArcRecorder();
        ((ArcRecorder) values[0]).initExecutor((ExecutorService) startupContext.getValue("proxykey56"));
    }
}
