/*
 * Implements IdentityProviderManager by forwarding each call to the instance produced by ipm().
 * That instance is held in the application context, which is captured once when the proxy is
 * built. Holders of the proxy keep one reference while the real manager is created on first use.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

/**
 * Client proxy for the application-scoped {@link IdentityProviderManager}.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy implements ClientProxy, IdentityProviderManager {

    private final IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean;
    private final InjectableContext context;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean bean) {
        this.bean = bean;
        // The application context is captured here, so it must be active when the bean first
        // builds this proxy.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private IdentityProviderManager arc$delegate() {
        // The first lookup triggers the producer bean's create(), and therefore ipm(), if no
        // instance exists yet.
        return (IdentityProviderManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // There is no superclass constructor that could run before bean is set, so unlike the
        // subclass proxies no null check is needed.
        return arc$delegate().toString();
    }

    public Uni authenticate(AuthenticationRequest arg0) {
        // Both authenticate variants pass the request through unchanged; any failure comes from
        // the delegate.
        return arc$delegate().authenticate(arg0);
    }

    public SecurityIdentity authenticateBlocking(AuthenticationRequest arg0) {
        return arc$delegate().authenticateBlocking(arg0);
    }
}
