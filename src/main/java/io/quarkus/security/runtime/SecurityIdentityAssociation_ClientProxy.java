/*
 * Extends SecurityIdentityAssociation so it can be injected wherever that class or its interface
 * is expected. Every method resolves the request-scoped instance through the bean at call time and
 * forwards to it. No context is stored in the proxy, so one proxy object serves every request.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

import java.security.Principal;

/**
 * Client proxy for the request-scoped {@link SecurityIdentityAssociation}.
 */
public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {

    private final SecurityIdentityAssociation_Bean bean;

    public SecurityIdentityAssociation_ClientProxy(SecurityIdentityAssociation_Bean bean) {
        this.bean = bean;
    }

    private SecurityIdentityAssociation arc$delegate() {
        // Looked up by bean on each call rather than through a context captured at construction.
        return (SecurityIdentityAssociation) ClientProxies.getDelegate(bean);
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
        // bean is null only while the superclass constructor runs; calls made then fall back to
        // the inherited behaviour instead of looking up a delegate.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * Package-private yet still overridden, because this proxy is in the same package as
     * SecurityIdentityAssociation.
     */
    Principal principal() {
        return bean != null ? arc$delegate().principal() : super.principal();
    }

    /**
     * Both setIdentity overloads forward to the current request's instance, so the identity set
     * here is seen by later getIdentity calls in that request.
     */
    public void setIdentity(Uni arg0) {
        if (bean != null) {
            arc$delegate().setIdentity(arg0);
        } else {
            super.setIdentity(arg0);
        }
    }

    public void setIdentity(SecurityIdentity arg0) {
        if (bean != null) {
            arc$delegate().setIdentity(arg0);
        } else {
            super.setIdentity(arg0);
        }
    }

    public Uni getDeferredIdentity() {
        return bean != null ? arc$delegate().getDeferredIdentity() : super.getDeferredIdentity();
    }

    public SecurityIdentity getIdentity() {
        return bean != null ? arc$delegate().getIdentity() : super.getIdentity();
    }
}
