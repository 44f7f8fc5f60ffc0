/*
 * Sets up OIDC from the OIDC and TLS configs plus a supplier that an earlier task published, and
 * stores the result in the StartupContext. deploy_0 loads both configs and a new OidcRecorder into
 * a three-slot array, reads them back and passes the supplier as the second argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[1] = Config.OidcConfig;
            os[2] = Config.TlsConfig;
            os[0] = new OidcRecorder();
        }
        {
            OidcConfig oidcConfig;
            Object supplierValue;
            TlsConfig tlsConfig;
            Object target;
            oidcConfig = (OidcConfig) os[1];
            // The supplier is read as Object and cast to a raw Supplier only at the call.
            supplierValue = context.getValue("proxykey76");
            tlsConfig = (TlsConfig) os[2];
            target = os[0];
            context.putValue("proxykey83",
                    ((OidcRecorder) target)
                    .setup(oidcConfig, (Supplier) supplierValue, tlsConfig));
        }
    }
}
