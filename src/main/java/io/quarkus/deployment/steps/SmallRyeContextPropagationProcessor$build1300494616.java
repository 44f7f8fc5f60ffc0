/*
 * Configures context propagation at runtime around one executor that an earlier task stored under
 * key 56. The same executor is passed to configureRuntime together with the ShutdownContext, and
 * then to initializeManagedExecutor. The managed executor that results is published under key 81.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        final Object values[] = new Object[1];
        deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object values[]) {
        {
            values[0] = new SmallRyeContextPropagationRecorder();
        }
        {
            // The executor is cast to ExecutorService here, although the boot task casts the same
            // key to Executor.
            Object proxyVal56 = startupContext.getValue("proxykey56");
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            ((SmallRyeContextPropagationRecorder) values[0]).configureRuntime((ExecutorService) proxyVal56,
                    (ShutdownContext) shutdownContext);
        }
        {
            // The executor is read from the context again rather than reused from the block above.
            // The result is only ever put under key 81.
            Object proxyVal56 = startupContext.getValue("proxykey56");
            Object ret81 = ((SmallRyeContextPropagationRecorder) values[0]).initializeManagedExecutor(
                    (ExecutorService) proxyVal56);
            startupContext.putValue("proxykey81", ret81);
        }
    }

}
