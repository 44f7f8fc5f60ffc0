/*
 * Sets up the RESTEasy injector factory through a new recorder and stores the result in the
 * StartupContext under a key that later tasks read. The recorder lives in slot 0 of a one-slot
 * array, and setup takes no arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[0] = new ResteasyInjectorFactoryRecorder();
        }
        {
            Object target;
            target = os[0];
            // Any task that reads this key must run after this one.
            context.putValue("proxykey225",
                    ((ResteasyInjectorFactoryRecorder) target)
                    .setup());
        }
    }
}
