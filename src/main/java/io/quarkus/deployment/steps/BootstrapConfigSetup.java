package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Creates the Config instance that RuntimeConfigSetup reads the run-time config into.
 */
public class BootstrapConfigSetup implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BootstrapConfigSetupBuildStep.setupBootstrapConfig");
        // This must run before RuntimeConfigSetup, which reads into the Config instance created
        // here.
        Config.createBootstrapConfig();
    }
}
