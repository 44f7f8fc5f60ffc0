/*
 * Startup task that tells the OIDC recorder that security events are not observed.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the recorded build step OidcBuildStep.findSecurityEventObservers: no bean observes security
 * events.
 */
public class OidcBuildStep$findSecurityEventObservers1053450247 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.findSecurityEventObservers");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // A fixed false; the task reads nothing from the startup context and stores nothing in it.
        values[0] = new OidcRecorder();
        ((OidcRecorder) values[0]).setSecurityEventObserved(false);
    }
}
