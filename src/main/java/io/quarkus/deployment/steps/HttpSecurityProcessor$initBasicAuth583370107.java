/*
 * Builds the basic-auth setup from the HTTP build-time config and stores the result in the shared
 * StartupContext under a key that later tasks read. deploy names the step, then deploy_0 fills a
 * two-slot array with the config and a new recorder before making the call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth583370107 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set before any work so it is current while deploy_0 runs.
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        // Two slots: index 0 holds the recorder and index 1 the config.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[1] = Config.HttpBuildTimeConfig;
            os[0] = new HttpSecurityRecorder();
        }
        {
            HttpSecurityRecorder target;
            HttpBuildTimeConfig config;
            target = (HttpSecurityRecorder) os[0];
            config = (HttpBuildTimeConfig) os[1];
            // The result is kept under this key, and a task that reads it must use the same key.
            context.putValue("proxykey61", target.setupBasicAuth(config));
        }
    }
}
