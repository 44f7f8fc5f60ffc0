/*
 * Creates a route handler from a fixed handler name string and stores it under "proxykey213". The
 * finalizeRouter task reads that key and wraps the handler in a filter with priority 100.
 */
package io.quarkus.deployment.steps;

public class VertxWebProcessor$addAdditionalRoutes1149221838 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxWebProcessor.addAdditionalRoutes");
        Object[] results = new Object[1];
        deploy_0(context, results);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] results) {
        results[0] = new io.quarkus.vertx.web.runtime.VertxWebRecorder();
        context.putValue("proxykey213", ((io.quarkus.vertx.web.runtime.VertxWebRecorder) results[0])
                .createHandler("org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d"));
    }
}
