/*
 * Builds the root Micrometer registry from MicrometerConfig and stores it in the StartupContext
 * under a key for later tasks. deploy_0 fills a two-slot array with the config and a new recorder,
 * then reads them back to make the call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry_1936254825 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[1] = Config.MicrometerConfig;
            os[0] = new MicrometerRecorder();
        }
        {
            MicrometerConfig config;
            Object target;
            config = (MicrometerConfig) os[1];
            target = os[0];
            // Tasks that read this key depend on this one having run first.
            context.putValue("proxykey220",
                    ((MicrometerRecorder) target)
                    .createRootRegistry(config));
        }
    }
}
