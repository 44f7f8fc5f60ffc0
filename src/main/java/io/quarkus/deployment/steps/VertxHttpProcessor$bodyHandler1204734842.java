/*
 * Builds the request body handler from the runtime HTTP configuration and stores it in the startup
 * context under "proxykey85", where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler1204734842 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // Two slots: index 1 holds the configuration, index 0 the recorder that builds the
        // handler.
        Object[] results = new Object[2];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = Config.HttpConfiguration_2;
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        context.putValue("proxykey85", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .createBodyHandler(((io.quarkus.vertx.http.runtime.HttpConfiguration) results[1])));
    }
}
