/*
 * Startup task that loads the SmallRye health response provider class by name and registers it
 * with the health recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;

/**
 * Runs the recorded build step SmallRyeHealthProcessor.build: registers the provider of health
 * check responses.
 */
public class SmallRyeHealthProcessor$build1059522731 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[0] = new SmallRyeHealthRecorder();
        try {
            ((SmallRyeHealthRecorder) values[0]).registerHealthCheckResponseProvider(Class.forName(
                    "io.smallrye.health.ResponseProvider", true, Thread.currentThread().getContextClassLoader())
                    .asSubclass(org.eclipse.microprofile.health.spi.HealthCheckResponseProvider.class));
        } catch (ClassNotFoundException e) {
            // A missing provider class becomes an unchecked IllegalStateException, which stops
            // startup.
            throw new IllegalStateException(e);
        }
    }
}
