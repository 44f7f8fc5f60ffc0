/*
 * Configures Mutiny's infrastructure with an executor and the ShutdownContext, both taken from the
 * StartupContext. The executor comes from a numbered key and the shutdown context from its type
 * name, so both must be stored before this task runs. Nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[0] = new MutinyInfrastructure();
        {
            Object executorRuntimeValue;
            Object target;
            // The value is cast to ExecutorService at the call, so a value of another type fails
            // with a ClassCastException.
            executorRuntimeValue = context.getValue("proxykey56");
            target = os[0];
            ((MutinyInfrastructure) target)
                    .configureMutinyInfrastructure((ExecutorService) executorRuntimeValue, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        }
    }
}
