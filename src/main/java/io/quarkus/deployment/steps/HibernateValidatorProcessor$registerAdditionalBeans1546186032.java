/*
 * Calls resteasyConfigSupportSupplier with the flag true on a new HibernateValidatorRecorder and
 * stores what it returns under proxykey25 in the StartupContext. It reads no config and no context
 * value, so it does not depend on any other task shown here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] locals0) {
        locals0[0] = new HibernateValidatorRecorder();
        java.lang.Boolean param0 = true;
        Object instance0 = locals0[0];
        Object result0 = ((HibernateValidatorRecorder)instance0).resteasyConfigSupportSupplier(((java.lang.Boolean)param0));
        context.putValue("proxykey25", result0);
    }
}
