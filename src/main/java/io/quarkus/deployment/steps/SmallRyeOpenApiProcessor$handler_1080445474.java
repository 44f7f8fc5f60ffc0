/*
 * Builds the OpenAPI handler at startup: deploy names the step, then deploy_0 reads the OpenAPI
 * and HTTP runtime configuration, passes both to a new OpenApiRecorder's handler method, and
 * stores the result in the startup context under proxykey27 for later tasks to fetch.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Runs the recorded build step SmallRyeOpenApiProcessor.handler.
 */
public class SmallRyeOpenApiProcessor$handler_1080445474 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        // The array has three slots: the recorder at index 0 and the two configuration objects at
        // indexes 1 and 2.
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[1] = Config.OpenApiRuntimeConfig;
        values[2] = Config.HttpConfiguration_2;
        values[0] = new OpenApiRecorder();
        OpenApiRuntimeConfig openApiConfig = (OpenApiRuntimeConfig) values[1];
        HttpConfiguration httpConfig = (HttpConfiguration) values[2];
        startupContext.putValue("proxykey27", ((OpenApiRecorder) values[0]).handler(openApiConfig, httpConfig));
    }
}
