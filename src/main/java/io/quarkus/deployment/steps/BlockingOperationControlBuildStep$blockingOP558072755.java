/*
 * Startup task that gives the blocking-operation recorder a list of I/O thread detectors, here
 * just the one an earlier task stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the recorded build step BlockingOperationControlBuildStep.blockingOP with the I/O thread
 * detector stored under "proxykey38".
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // Capacity one matches the single detector taken from the startup context.
        List<IOThreadDetector> detectors = new ArrayList<>(1);
        detectors.add((IOThreadDetector) startupContext.getValue("proxykey38"));
        values[1] = detectors;
        // The recorder is created after the list, so a failing lookup stops the task before the
        // recorder exists.
        values[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) values[0]).control(detectors);
    }
}
