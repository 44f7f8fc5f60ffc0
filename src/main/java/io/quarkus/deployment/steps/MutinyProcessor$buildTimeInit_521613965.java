/*
 * Startup task that configures Mutiny's dropped-exception handler, thread-blocking checker and
 * operator logger through one MutinyInfrastructure instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the recorded build step MutinyProcessor.buildTimeInit.
 */
public class MutinyProcessor$buildTimeInit_521613965 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.buildTimeInit");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // The three settings run on the same instance in the order shown, and nothing goes into
        // the startup context.
        values[0] = new MutinyInfrastructure();
        ((MutinyInfrastructure) values[0]).configureDroppedExceptionHandler();
        ((MutinyInfrastructure) values[0]).configureThreadBlockingChecker();
        ((MutinyInfrastructure) values[0]).configureOperatorLogger();
    }
}
