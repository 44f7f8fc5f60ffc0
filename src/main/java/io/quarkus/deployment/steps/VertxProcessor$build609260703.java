/*
 * Configures the shared Vert.x instance from "proxykey76", then forces it to start and stores
 * forceStart's result under "proxykey201". configureVertx receives two newly allocated empty maps,
 * NORMAL launch mode and the shutdown context; this task does not read the maps again.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] results = new Object[5];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[1] = new java.util.HashMap<>();
        results[2] = (java.util.HashMap) results[1];
        results[3] = new java.util.HashMap<>();
        results[4] = (java.util.HashMap) results[3];
        results[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        ((io.quarkus.vertx.runtime.VertxRecorder) results[0]).configureVertx(
                ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey76")),
                ((java.util.Map) results[2]),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                ((io.quarkus.runtime.ShutdownContext) context
                        .getValue("io.quarkus.runtime.ShutdownContext")),
                ((java.util.Map) results[4]));
        // forceStart is called on the same supplier only after configureVertx has returned.
        context.putValue("proxykey201", ((io.quarkus.vertx.runtime.VertxRecorder) results[0])
                .forceStart(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey76"))));
    }
}
