/*
 * Registers the identity provider as an application-scoped bean that matches its own class,
 * Object, and IdentityProvider of TokenAuthenticationRequest. create builds the instance and
 * injects the default tenant config resolver into its tenantResolver field. get(ctx) hands out one
 * lazily built client proxy, through which callers reach that single instance.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for {@link OidcIdentityProvider}.
 */
public class OidcIdentityProvider_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the resolver's reference provider. It is read when create runs, so the resolver
     * bean need not exist when this bean is built.
     */
    private final Supplier tenantResolverSupplier;
    private volatile OidcIdentityProvider_ClientProxy proxy;

    private OidcIdentityProvider_ClientProxy proxy() {
        OidcIdentityProvider_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcIdentityProvider_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcIdentityProvider_Bean(Supplier tenantResolverSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.tenantResolverSupplier = tenantResolverSupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcIdentityProvider", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // ParameterizedTypeImpl records the generic type, so an injection point declared as
            // IdentityProvider of TokenAuthenticationRequest matches this bean, not only the raw
            // interface.
            types.add(new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl), Class.forName("io.quarkus.security.identity.request.TokenAuthenticationRequest", true, cl)));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "3c8eb0db4bc925cb1702d4af5a15e45b948511e4";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcIdentityProvider create(CreationalContext ctx) {
        // Field injection happens after the no-argument constructor, so the constructor must not
        // rely on tenantResolver.
        OidcIdentityProvider instance = new OidcIdentityProvider();
        InjectableReferenceProvider tenantResolverProvider = (InjectableReferenceProvider) tenantResolverSupplier.get();
        // A child of ctx is passed, so the resolver reference is tracked under the identity
        // provider's creational context and is released together with it.
        instance.tenantResolver = (DefaultTenantConfigResolver) tenantResolverProvider.get(CreationalContextImpl.child(tenantResolverProvider, ctx));
        return instance;
    }

    @Override
    public OidcIdentityProvider get(CreationalContext ctx) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Application scope means create runs for one shared instance, which every client proxy
        // lookup then returns.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcIdentityProvider.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "3c8eb0db4bc925cb1702d4af5a15e45b948511e4".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1209512447;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
