/*
 * Implements Principal by looking up, at each call, the request-scoped Principal that principal()
 * produced and forwarding to it. Because the proxy keeps only the bean, one proxy object serves
 * every request.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;

import javax.security.auth.Subject;

/**
 * Client proxy for the request-scoped {@link Principal}.
 */
public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy implements ClientProxy, Principal {

    private final SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean bean;

    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy(SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean bean) {
        this.bean = bean;
    }

    private Principal arc$delegate() {
        // No context is stored here, so each call is resolved by bean, which is what lets the
        // shared proxy reach the current request's Principal.
        return (Principal) ClientProxies.getDelegate(bean);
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
        // Even toString() forwards, so it reflects the principal of the active request.
        return arc$delegate().toString();
    }

    public String getName() {
        return arc$delegate().getName();
    }

    /**
     * implies forwards the Subject unchanged; the result is whatever the delegate's implementation
     * decides.
     */
    public boolean implies(Subject arg0) {
        return arc$delegate().implies(arg0);
    }
}
