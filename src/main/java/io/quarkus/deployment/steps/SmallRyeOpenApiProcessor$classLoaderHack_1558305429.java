/*
 * Startup task that calls classLoaderHack once on a new OpenAPI recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

/**
 * Runs the recorded build step SmallRyeOpenApiProcessor.classLoaderHack.
 */
public class SmallRyeOpenApiProcessor$classLoaderHack_1558305429 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.classLoaderHack");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // Only the recorder is kept in the value array; nothing is read from the startup context
        // or put into it.
        values[0] = new OpenApiRecorder();
        ((OpenApiRecorder) values[0]).classLoaderHack();
    }
}
