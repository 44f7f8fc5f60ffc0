/*
 * Startup task that turns the native SSL setting on through a new SslContextConfigurationRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

/**
 * Runs the recorded build step NativeImageConfigBuildStep.build: SSL is enabled.
 */
public class NativeImageConfigBuildStep$build_282698227 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // The flag is the literal true; nothing is read from config or from the startup context.
        values[0] = new SslContextConfigurationRecorder();
        ((SslContextConfigurationRecorder) values[0]).setSslNativeEnabled(true);
    }
}
