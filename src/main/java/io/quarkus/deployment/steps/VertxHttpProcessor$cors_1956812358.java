/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey59".
 * The finalizeRouter task reads it back from there and wraps it in a filter with priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$cors_1956812358 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        // Slot 1 gets the configuration and slot 0 the recorder; nothing else is kept.
        Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = Config.HttpConfiguration_2;
        results[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        context.putValue("proxykey59", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) results[0])
                .corsHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration) results[1])));
    }
}
