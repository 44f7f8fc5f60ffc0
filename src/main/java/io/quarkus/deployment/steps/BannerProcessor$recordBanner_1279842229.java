/*
 * Startup task that builds a banner supplier from fixed ASCII art and the run-time banner config,
 * and stores it in the startup context for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runs the recorded build step BannerProcessor.recordBanner: the supplier of the default banner,
 * stored under "proxykey53" for the logging setup.
 */
public class BannerProcessor$recordBanner_1279842229 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[1] = Config.BannerRuntimeConfig;
        values[0] = new BannerRecorder();
        // The art is split over several literals; each escaped double backslash prints as one
        // backslash, and each line ends with a newline.
        startupContext.putValue("proxykey53", ((BannerRecorder) values[0]).provideBannerSupplier(
                "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
                        + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
                (BannerRuntimeConfig) values[1]));
    }
}
