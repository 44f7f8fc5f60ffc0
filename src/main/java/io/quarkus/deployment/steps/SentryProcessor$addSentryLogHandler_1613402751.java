/*
 * Creates a log handler value from the configuration object Config.SentryConfig_2 and stores the
 * result in the StartupContext under key 34, so that later startup tasks can retrieve it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler_1613402751 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        final Object values[] = new Object[2];
        deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object values[]) {
        {
            values[1] = Config.SentryConfig_2;
        }
        {
            values[0] = new SentryHandlerValueFactory();
        }
        {
            Object sentryConfig = values[1];
            // The configuration is read from the static Config field, not from the startup
            // context.
            Object ret34 = ((SentryHandlerValueFactory) values[0]).create((SentryConfig) sentryConfig);
            startupContext.putValue("proxykey34", ret34);
        }
    }

}
