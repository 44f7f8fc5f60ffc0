/*
 * Builds the Vert.x request handler for the RESTEasy deployment and then starts the recorder, both
 * at boot. It reads three values that earlier startup tasks stored in the shared StartupContext: a
 * supplier, a bean container and an executor. It combines them with the HTTP configuration and a
 * response-buffer setting. The handler it creates is published under its own key so that later
 * tasks can fetch it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1173861480 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // Four slots: 0 holds the recorder, 1 the HTTP configuration, and 2 and 3 both refer to
        // the same ResteasyVertxConfig.
        final Object values[] = new Object[4];
        deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object values[]) {
        {
            values[1] = Config.HttpConfiguration_2;
        }
        {
            values[2] = new ResteasyVertxConfig();
        }
        {
            values[3] = values[2];
            ResteasyVertxConfig resteasyConfig = (ResteasyVertxConfig) values[3];
            // The buffer size is written into the config object before that object is handed to
            // vertxRequestHandler, so the handler is built with 8191 already set.
            Integer responseBufferSize = 8191;
            resteasyConfig.responseBufferSize = responseBufferSize;
        }
        {
            values[0] = new ResteasyStandaloneRecorder();
        }
        {
            // These keys must already have been filled by tasks that ran earlier, because the
            // casts below assume a Supplier, a BeanContainer and an Executor.
            Object proxyVal76 = startupContext.getValue("proxykey76");
            Object proxyVal217 = startupContext.getValue("proxykey217");
            Object proxyVal56 = startupContext.getValue("proxykey56");
            Object vertxConfig = values[3];
            Object httpConfiguration = values[1];
            Object ret228 = ((ResteasyStandaloneRecorder) values[0]).
                    vertxRequestHandler((Supplier) proxyVal76, (BeanContainer) proxyVal217,
                            (Executor) proxyVal56, (HttpConfiguration) httpConfiguration, (ResteasyVertxConfig) vertxConfig);
            // Publishing the handler under its own key is how later startup tasks reach it, since
            // values[] is local to this run.
            startupContext.putValue("proxykey228", ret228);
        }
        {
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // start runs only after the handler has been created, and receives the ShutdownContext
            // that the startup context holds under its class name.
            Boolean isVirtual = false;
            ((ResteasyStandaloneRecorder) values[0]).start((ShutdownContext) shutdownContext, (Boolean) isVirtual);
        }
    }

}
