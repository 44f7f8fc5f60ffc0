/*
 * Startup task that has the Elytron common recorder register its password provider.
 */
package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the recorded build step QuarkusSecurityCommonProcessor.registerPasswordProvider.
 */
public class QuarkusSecurityCommonProcessor$registerPasswordProvider_1131508073 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuarkusSecurityCommonProcessor.registerPasswordProvider");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // No input is read from the startup context and no result is stored back.
        values[0] = new ElytronCommonRecorder();
        ((ElytronCommonRecorder) values[0]).registerPasswordProvider();
    }
}
