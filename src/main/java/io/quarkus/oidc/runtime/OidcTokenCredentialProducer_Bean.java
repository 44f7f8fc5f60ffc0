/*
 * Describes the request-scoped OidcTokenCredentialProducer to the container: its types, scope and
 * identifier, how to build an instance, and what to hand out on injection. create builds a
 * producer and fills its identity field from the SecurityIdentity provider reached through
 * identitySupplier. get(ctx) instead returns one shared client proxy that routes each call to the
 * instance of the current request. The bean is also a Supplier of itself, so it can be passed
 * wherever a supplier of this bean is expected.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean for {@link OidcTokenCredentialProducer}.
 */
public class OidcTokenCredentialProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier identitySupplier;
    /**
     * Built lazily by proxy(); volatile so a proxy written by one thread is fully visible to
     * others.
     */
    private volatile OidcTokenCredentialProducer_ClientProxy proxy;

    /**
     * Threads racing on the first call may each build a proxy and the last write stays; a proxy
     * holds only this bean, so any of them behaves the same.
     */
    private OidcTokenCredentialProducer_ClientProxy proxy() {
        OidcTokenCredentialProducer_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcTokenCredentialProducer_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcTokenCredentialProducer_Bean(Supplier identitySupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identitySupplier = identitySupplier;
            Set types = new HashSet();
            // Loading with initialize set to true runs static initializers; any failure leaves the
            // constructor unchanged through rethrow$.
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcTokenCredentialProducer", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "d4e74ae86621eb08a0ba68b1c0766b301d188517";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * The supplier's result must be an InjectableReferenceProvider; the SecurityIdentity is
     * created in a child of ctx, not in ctx itself.
     */
    @Override
    public OidcTokenCredentialProducer create(CreationalContext ctx) {
        OidcTokenCredentialProducer instance = new OidcTokenCredentialProducer();
        InjectableReferenceProvider identityProvider = (InjectableReferenceProvider) identitySupplier.get();
        instance.identity = (SecurityIdentity) identityProvider.get(CreationalContextImpl.child(identityProvider, ctx));
        return instance;
    }

    /**
     * Returns the proxy, never an instance from create, so one injected reference serves every
     * request.
     */
    @Override
    public OidcTokenCredentialProducer get(CreationalContext ctx) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "d4e74ae86621eb08a0ba68b1c0766b301d188517".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed constant, so every instance of this class hashes alike.
        return 827296247;
    }

    /**
     * Throws the given throwable as is, even a checked one; the RuntimeException return type lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
