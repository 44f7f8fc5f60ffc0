/*
 * Starts the HTTP server through a new recorder. It passes the Vert.x supplier, the shutdown
 * context, build-time and runtime HTTP configuration, NORMAL launch mode, fixed boolean flags, a
 * supplier from "proxykey45" and an empty list. Any throwable from that call is rethrown unchanged
 * through rethrow$, so checked exceptions leave deploy without being wrapped or declared.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] results = new Object[5];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        try {
            results[1] = Config.HttpBuildTimeConfig;
            results[2] = Config.HttpConfiguration_2;
            // A fresh empty list; slot 4 holds the same object, cast and passed as the List
            // argument.
            results[3] = new java.util.ArrayList();
            results[4] = (java.util.ArrayList) results[3];
            results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).startServer(
                    ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey76")),
                    ((io.quarkus.runtime.ShutdownContext) context
                            .getValue("io.quarkus.runtime.ShutdownContext")),
                    ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[1]),
                    ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[2]),
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                    false,
                    true,
                    ((java.util.function.Supplier) context.getValue("proxykey45")),
                    ((java.util.List) results[4]),
                    false);
        } catch (java.lang.Throwable $$ex) {
            // rethrow$ never returns normally, so the exception callers see is the original one,
            // not a RuntimeException wrapper.
            throw rethrow$($$ex);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and cannot fail; the original
        // throwable, checked or not, propagates.
        throw (T) thrown;
    }
}
