/*
 * Presents the request-scoped SecurityIdentityProxy through a single long-lived object. Each
 * SecurityIdentity method asks ClientProxies for the instance belonging to the bean and forwards
 * the call to it, so the proxy itself never holds per-request state. Every forwarding method first
 * checks whether bean is null and, if it is, runs the superclass's own method instead.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.credential.Credential;
import io.smallrye.mutiny.Uni;

import java.security.Permission;
import java.security.Principal;
import java.util.Map;
import java.util.Set;

/**
 * Client proxy for the request-scoped {@link SecurityIdentityProxy}.
 */
public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements ClientProxy {

    /**
     * Null only while the SecurityIdentityProxy constructor runs, because Java assigns this field
     * after the super constructor returns. Overridable methods called from that constructor
     * therefore fall back to super.
     */
    private final SecurityIdentityProxy_Bean bean;

    public SecurityIdentityProxy_ClientProxy(SecurityIdentityProxy_Bean bean) {
        this.bean = bean;
    }

    private SecurityIdentityProxy arc$delegate() {
        // The lookup happens on every call and nothing is cached, so a proxy held by a singleton
        // still reaches the instance that is current at the moment of the call.
        return (SecurityIdentityProxy) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the looked-up instance, not the proxy, for code that needs the real contextual
        // object.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // toString also forwards, so printing the proxy shows the current instance rather than the
        // proxy.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public Uni checkPermission(Permission arg0) {
        // Returns whatever the delegate returns, so permission checks run against the identity
        // that is current for this call.
        return bean != null ? arc$delegate().checkPermission(arg0) : super.checkPermission(arg0);
    }

    public Map getAttributes() {
        return bean != null ? arc$delegate().getAttributes() : super.getAttributes();
    }

    public Object getAttribute(String arg0) {
        return bean != null ? arc$delegate().getAttribute(arg0) : super.getAttribute(arg0);
    }

    public Principal getPrincipal() {
        return bean != null ? arc$delegate().getPrincipal() : super.getPrincipal();
    }

    public boolean isAnonymous() {
        return bean != null ? arc$delegate().isAnonymous() : super.isAnonymous();
    }

    public Set getRoles() {
        return bean != null ? arc$delegate().getRoles() : super.getRoles();
    }

    public boolean hasRole(String arg0) {
        return bean != null ? arc$delegate().hasRole(arg0) : super.hasRole(arg0);
    }

    public Credential getCredential(Class arg0) {
        return bean != null ? arc$delegate().getCredential(arg0) : super.getCredential(arg0);
    }

    public Set getCredentials() {
        return bean != null ? arc$delegate().getCredentials() : super.getCredentials();
    }

    public boolean checkPermissionBlocking(Permission arg0) {
        return bean != null ? arc$delegate().checkPermissionBlocking(arg0) : super.checkPermissionBlocking(arg0);
    }
}
