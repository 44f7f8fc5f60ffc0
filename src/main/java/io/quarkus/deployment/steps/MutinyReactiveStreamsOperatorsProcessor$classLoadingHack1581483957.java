/*
 * Startup task that calls classLoaderHack once on a new reactive streams operators recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.reactive.operators.runtime.ReactiveStreamsOperatorsRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the recorded build step MutinyReactiveStreamsOperatorsProcessor.classLoadingHack.
 */
public class MutinyReactiveStreamsOperatorsProcessor$classLoadingHack1581483957 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyReactiveStreamsOperatorsProcessor.classLoadingHack");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // Slot zero keeps the recorder; the task reads nothing from the startup context and stores
        // nothing in it.
        values[0] = new ReactiveStreamsOperatorsRecorder();
        ((ReactiveStreamsOperatorsRecorder) values[0]).classLoaderHack();
    }
}
