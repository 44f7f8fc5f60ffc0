/*
 * Completes the HTTP router setup from values that earlier startup tasks left in the context. It
 * creates a graceful shutdown handler and stores it. It hands the two routers from
 * initializeRouter to mountFrameworkRouter with the prefix "/q/". It wraps four stored handlers in
 * filters with fixed priorities. It then passes all of this, with the shared configuration
 * objects, to the recorder's finalizeRouter. The keys "proxykey59", "proxykey213", "proxykey230"
 * and "proxykey231" are filled by the cors, addAdditionalRoutes and initializeRouter tasks, so
 * those tasks must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$finalizeRouter_617594651 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots, one per intermediate value in deploy_0; every index from 0 to 14 is
        // written.
        Object[] results = new Object[15];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // One recorder instance serves all three recorder calls in this method.
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The handler is stored before the final call reads it back under the same key and casts
        // it to GracefulShutdownFilter. The returned object must therefore be of that type, or the
        // cast fails at that call.
        context.putValue("proxykey233", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .createGracefulShutdownHandler());
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).mountFrameworkRouter(
                ((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey230")),
                ((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                "/q/");
        // Capacity 4 matches the four filters added below.
        results[9] = new java.util.ArrayList(4);
        // This filter wraps the CORS handler from the cors task and gets priority 300, the highest
        // of the four.
        results[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[1])
                .setHandler(
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey59")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[1]).setPriority(
                300);
        results[2] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[1];
        results[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[3])
                .setHandler(
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey63")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[3]).setPriority(
                200);
        results[4] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[3];
        // The last two filters share priority 100; in the list they keep insertion order, the
        // "proxykey71" filter before the addAdditionalRoutes one.
        results[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[5])
                .setHandler(
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey71")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[5]).setPriority(
                100);
        results[6] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[5];
        // This filter wraps the handler stored by the addAdditionalRoutes task.
        results[7] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[7])
                .setHandler(
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey213")));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[7]).setPriority(
                100);
        results[8] = (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[7];
        ((java.util.Collection) results[9]).add(
                (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[2]);
        ((java.util.Collection) results[9]).add(
                (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[4]);
        ((java.util.Collection) results[9]).add(
                (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[6]);
        ((java.util.Collection) results[9]).add(
                (io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[8]);
        // Slots 9 and 10 refer to the same list, holding priorities 300, 200, 100, 100 in that
        // order.
        results[10] = ((java.util.ArrayList) results[9]);
        results[11] = Config.LiveReloadConfig_2;
        results[12] = java.util.Optional.empty();
        results[13] = Config.HttpConfiguration_2;
        // The final call targets the first router ("proxykey230") with root path "/". It passes
        // NORMAL launch mode, a false flag and a null argument in fixed positions, and the
        // executor read from "proxykey56".
        results[14] = Config.ShutdownConfig;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).finalizeRouter(
                ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey217")),
                ((java.util.function.Consumer) context.getValue("proxykey222")),
                ((java.util.List) results[10]),
                ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey76")),
                ((io.quarkus.runtime.LiveReloadConfig) results[11]),
                ((java.util.Optional) results[12]),
                ((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey230")),
                "/",
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                false,
                null,
                ((io.quarkus.vertx.http.runtime.HttpConfiguration) results[13]),
                ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey233")),
                ((io.quarkus.runtime.shutdown.ShutdownConfig) results[14]),
                ((java.util.concurrent.Executor) context.getValue("proxykey56")));
    }
}
