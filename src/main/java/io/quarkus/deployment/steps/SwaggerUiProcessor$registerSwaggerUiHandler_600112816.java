/*
 * Registers the Swagger UI handler at startup. deploy_0 reads the Swagger UI runtime configuration
 * and passes it to a new SwaggerUiRecorder, together with the resource location
 * META-INF/swagger-ui-files and the URL path /q/swagger-ui. The returned handler is stored under
 * proxykey89.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

/**
 * Runs the recorded build step SwaggerUiProcessor.registerSwaggerUiHandler.
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[1] = Config.SwaggerUiRuntimeConfig_2;
        values[0] = new SwaggerUiRecorder();
        SwaggerUiRuntimeConfig swaggerUiConfig = (SwaggerUiRuntimeConfig) values[1];
        // Both paths are fixed strings here, so changing where the UI is served means changing
        // this call.
        startupContext.putValue("proxykey89", ((SwaggerUiRecorder) values[0]).handler("META-INF/swagger-ui-files", "/q/swagger-ui", swaggerUiConfig));
    }
}
