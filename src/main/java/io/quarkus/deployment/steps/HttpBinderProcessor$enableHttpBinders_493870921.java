/*
 * Turns on HTTP metrics at startup through the Micrometer recorder. configureHttpMetrics gets two
 * fixed true flags plus the HTTP server, HTTP client and Vert.x runtime configs read from Config,
 * and its result is stored under proxykey36. Nothing is read from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders_493870921 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] locals0) {
        locals0[1] = Config.HttpServerConfig;
        locals0[2] = Config.HttpClientConfig;
        locals0[3] = Config.VertxConfig;
        locals0[0] = new MicrometerRecorder();
        // The two true values fill the first two parameters by position, and the configs follow in
        // server, client, Vert.x order, as the casts in the call show.
        java.lang.Boolean param0 = true;
        java.lang.Boolean param1 = true;
        Object param2 = locals0[1];
        Object param3 = locals0[2];
        Object param4 = locals0[3];
        Object instance0 = locals0[0];
        Object result0 = ((MicrometerRecorder)instance0).configureHttpMetrics(((java.lang.Boolean)param0), ((java.lang.Boolean)param1), ((HttpServerConfig)param2), ((HttpClientConfig)param3), ((VertxConfig)param4));
        context.putValue("proxykey36", result0);
    }
}
