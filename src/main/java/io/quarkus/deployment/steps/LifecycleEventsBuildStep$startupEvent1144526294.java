/*
 * Startup task that has ArC fire the lifecycle events, with the shutdown context used for the
 * stopping side.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the recorded build step LifecycleEventsBuildStep.startupEvent: fires StartupEvent now and
 * ShutdownEvent when the application stops.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // The launch mode is NORMAL, parsed by name; valueOf throws IllegalArgumentException for
        // an unknown name.
        values[0] = new ArcRecorder();
        ((ArcRecorder) values[0]).handleLifecycleEvents(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), false);
    }
}
