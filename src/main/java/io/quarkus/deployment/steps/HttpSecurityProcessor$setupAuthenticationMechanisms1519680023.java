/*
 * Creates one security recorder and asks it for two handlers, which it publishes in the
 * StartupContext under separate keys. The first is an authentication-mechanism handler with
 * proactive authentication switched on, and the second is a permission-check handler. Both calls
 * use the recorder held in the one-slot array and run in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1519680023 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[0] = new HttpSecurityRecorder();
        }
        {
            Boolean proactiveAuthenticationEnabled;
            // Proactive authentication is fixed on here and is not read from config at run time.
            proactiveAuthenticationEnabled = Boolean.TRUE;
            HttpSecurityRecorder target;
            target = (HttpSecurityRecorder) os[0];
            context.putValue("proxykey63", target.authenticationMechanismHandler(proactiveAuthenticationEnabled));
        }
        {
            HttpSecurityRecorder target;
            target = (HttpSecurityRecorder) os[0];
            // Reuses the recorder in slot 0 instead of creating a second one.
            context.putValue("proxykey71", target.permissionCheckHandler());
        }
    }
}
