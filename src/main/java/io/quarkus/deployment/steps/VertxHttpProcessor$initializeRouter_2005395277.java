/*
 * Creates two routers from the shared Vert.x supplier and registers routes on them. The first
 * router, stored under "proxykey230", gets only the two "/api/v1" routes. The second, under
 * "proxykey231", gets the "/openapi", "/metrics", "/swagger-ui" and "/health" routes. Each route
 * is a BasicRoute holding a path and sometimes a customizer or order; it is passed to addRoute
 * with a router, a handler and a handler type. Most handlers are read from the startup context,
 * but the six health handlers are constructed here. The finalizeRouter task later reads both
 * routers back and passes them to mountFrameworkRouter with "/q/".
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter_2005395277 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // 43 slots: slot 0 is the recorder. Seven routes with context handlers use two slots each,
        // six health routes use four, and two "/api/v1" routes use two. That gives 1 + 7×2 + 6×4 +
        // 2×2 = 43.
        Object[] results = new Object[43];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        // One recorder instance is used for both router creations and every addRoute call below.
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // initializeRouter is called twice with the same supplier. The two results are stored
        // under separate keys, and each later addRoute names which key it targets.
        context.putValue("proxykey230", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .initializeRouter(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey76"))));
        context.putValue("proxykey231", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .initializeRouter(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey76"))));
        // "/openapi" has no customizer or order; its handler comes from "proxykey27" and it is
        // typed BLOCKING.
        results[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[1]).setPath("/openapi");
        // Each route object is written to two slots holding the same object; the second is the one
        // cast to Function<Router, Route> for addRoute.
        results[2] = (io.quarkus.vertx.http.runtime.BasicRoute) results[1];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[2]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey27")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // The first "/metrics" route attaches the customizer from "proxykey51" and the handler
        // from "proxykey65", typed BLOCKING.
        results[3] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[3]).setPath("/metrics");
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[3])
                .setCustomizer(((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey51")));
        results[4] = (io.quarkus.vertx.http.runtime.BasicRoute) results[3];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[4]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey65")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        results[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[5]).setPath("/metrics/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[5])
                .setCustomizer(((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey66")));
        results[6] = (io.quarkus.vertx.http.runtime.BasicRoute) results[5];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[6]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey67")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // "/metrics" is registered a second time, as a separate BasicRoute with a different
        // customizer ("proxykey68") and handler ("proxykey70") and type NORMAL. So the second
        // router receives two routes for this path, one BLOCKING and one NORMAL.
        results[7] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[7]).setPath("/metrics");
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[7])
                .setCustomizer(((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey68")));
        results[8] = (io.quarkus.vertx.http.runtime.BasicRoute) results[7];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[8]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey70")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        results[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[9]).setPath("/metrics/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[9])
                .setCustomizer(((java.util.function.Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey72")));
        results[10] = (io.quarkus.vertx.http.runtime.BasicRoute) results[9];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[10]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey73")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // "/swagger-ui" sets neither customizer nor order and uses the handler under "proxykey89"
        // with type NORMAL.
        results[11] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[11]).setPath("/swagger-ui");
        results[12] = (io.quarkus.vertx.http.runtime.BasicRoute) results[11];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[12]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey89")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        results[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[13]).setPath("/swagger-ui*");
        results[14] = (io.quarkus.vertx.http.runtime.BasicRoute) results[13];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[14]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey89")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // The health routes differ from those above. Each of the six gets a handler constructed
        // right here instead of one read from the context, and all six are typed BLOCKING.
        results[15] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[15]).setPath("/health");
        results[16] = (io.quarkus.vertx.http.runtime.BasicRoute) results[15];
        // Slot 17 holds the new handler and slot 18 the same object, cast to
        // Handler<RoutingContext> for addRoute.
        results[17] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        results[18] = (io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler) results[17];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[16]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) results[18]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // "/health/live" follows the same four-slot pattern, slots 19 to 22, with a liveness
        // handler.
        results[19] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[19]).setPath("/health/live");
        results[20] = (io.quarkus.vertx.http.runtime.BasicRoute) results[19];
        // A fresh liveness handler instance is created for this route alone.
        results[21] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        results[22] = (io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler) results[21];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[20]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) results[22]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // "/health/ready" uses slots 23 to 26 and its own readiness handler.
        results[23] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[23]).setPath("/health/ready");
        results[24] = (io.quarkus.vertx.http.runtime.BasicRoute) results[23];
        // New readiness handler, not shared with any other route.
        results[25] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        results[26] = (io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler) results[25];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[24]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) results[26]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // "/health/group" uses slots 27 to 30 and its own group handler.
        results[27] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[27]).setPath("/health/group");
        results[28] = (io.quarkus.vertx.http.runtime.BasicRoute) results[27];
        // New group handler instance for this path.
        results[29] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        results[30] = (io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler) results[29];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[28]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) results[30]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // "/health/well" uses slots 31 to 34 and its own wellness handler.
        results[31] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[31]).setPath("/health/well");
        results[32] = (io.quarkus.vertx.http.runtime.BasicRoute) results[31];
        // New wellness handler instance for this path.
        results[33] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        results[34] = (io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler) results[33];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[32]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) results[34]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // "/health/started" uses slots 35 to 38, the last of the health routes.
        results[35] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[35]).setPath("/health/started");
        results[36] = (io.quarkus.vertx.http.runtime.BasicRoute) results[35];
        // New startup handler instance for this path.
        results[37] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        results[38] = (io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler) results[37];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey231")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[36]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) results[38]),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        // The "/api/v1" routes go on the first router ("proxykey230") and are the only routes here
        // with an explicit order, 10001. Both share the handler under "proxykey228" and are typed
        // NORMAL.
        results[39] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[39]).setPath("/api/v1");
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[39]).setOrder(10001);
        results[40] = (io.quarkus.vertx.http.runtime.BasicRoute) results[39];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey230")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[40]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey228")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        results[41] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[41]).setPath("/api/v1/*");
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[41]).setOrder(10001);
        // Slot 42 holds the same route object as slot 41, cast for addRoute; this is the last slot
        // of the array.
        results[42] = (io.quarkus.vertx.http.runtime.BasicRoute) results[41];
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0])
                .addRoute(((io.quarkus.runtime.RuntimeValue<io.vertx.ext.web.Router>) context.getValue("proxykey230")),
                        ((java.util.function.Function<io.vertx.ext.web.Router, io.vertx.ext.web.Route>) results[42]),
                        ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey228")),
                        io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }
}
