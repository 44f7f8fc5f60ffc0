/*
 * Declares OidcConfigurationMetadataProducer as a request-scoped bean. The constructor only stores
 * two Suppliers, one for the TenantConfigBean and one for the SecurityIdentity, and records the
 * bean types. create builds a new producer, resolves the tenant config and then the identity, each
 * under a child creational context, and assigns them to its fields. get returns one client proxy,
 * built on first use and shared by all callers, rather than the instance that create builds.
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
 * Request-scoped bean for {@link OidcConfigurationMetadataProducer}.
 */
public class OidcConfigurationMetadataProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Unwrapped in create to reach the SecurityIdentity provider; the constructor never calls it.
     */
    private final Supplier identitySupplier;
    /**
     * Unwrapped in create to reach the TenantConfigBean provider.
     */
    private final Supplier tenantConfigSupplier;
    /**
     * Volatile, so the reference is visible to other threads once assigned.
     */
    private volatile OidcConfigurationMetadataProducer_ClientProxy proxy;

    /**
     * Concurrent first calls may each build a proxy around this bean; the last assignment is the
     * one that stays.
     */
    private OidcConfigurationMetadataProducer_ClientProxy proxy() {
        OidcConfigurationMetadataProducer_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcConfigurationMetadataProducer_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcConfigurationMetadataProducer_Bean(Supplier identitySupplier, Supplier tenantConfigSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identitySupplier = identitySupplier;
            this.tenantConfigSupplier = tenantConfigSupplier;
            Set types = new HashSet();
            // The types are the producer class and Object. A class-loading error is rethrown as it
            // is through rethrow$.
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "e45c8e303edf247e1d082c9a6a35217c9610c7b7";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcConfigurationMetadataProducer create(CreationalContext ctx) {
        OidcConfigurationMetadataProducer instance = new OidcConfigurationMetadataProducer();
        // The tenant config is injected before the identity. Each gets a child creational context
        // of ctx, so both are tied to this instance.
        InjectableReferenceProvider tenantConfigProvider = (InjectableReferenceProvider) tenantConfigSupplier.get();
        instance.tenantConfig = (TenantConfigBean) tenantConfigProvider.get(CreationalContextImpl.child(tenantConfigProvider, ctx));
        InjectableReferenceProvider identityProvider = (InjectableReferenceProvider) identitySupplier.get();
        instance.identity = (SecurityIdentity) identityProvider.get(CreationalContextImpl.child(identityProvider, ctx));
        // No initializer method is called after injection.
        return instance;
    }

    @Override
    public OidcConfigurationMetadataProducer get(CreationalContext ctx) {
        // The passed context is ignored, and the same proxy object is returned on every call.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // The scope is RequestScoped, unlike the application-scoped beans around it, so each
        // instance that create builds belongs to a single request.
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcConfigurationMetadataProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "e45c8e303edf247e1d082c9a6a35217c9610c7b7".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -796442340;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Throws the given Throwable unchanged. The generic cast is erased, so checked exceptions
        // pass through without wrapping.
        throw (T) throwable;
    }
}
