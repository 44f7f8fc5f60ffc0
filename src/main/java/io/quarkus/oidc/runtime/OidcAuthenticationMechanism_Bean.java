/*
 * Builds the application-scoped OidcAuthenticationMechanism and hands it out through a client
 * proxy. Its only dependency is a DefaultTenantConfigResolver, whose provider comes from the
 * Supplier given to the constructor and is unwrapped on each create. create assigns the resolver
 * field and then calls init, so the field is set by the time init runs. get ignores its argument
 * and returns the shared proxy.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for {@link OidcAuthenticationMechanism}.
 */
public class OidcAuthenticationMechanism_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Stored as given and unwrapped in create.
     */
    private final Supplier resolverSupplier;
    private volatile OidcAuthenticationMechanism_ClientProxy proxy;

    /**
     * Lazy and unsynchronized: concurrent first calls may each build a proxy, both wrapping this
     * bean, and the volatile field keeps the last one.
     */
    private OidcAuthenticationMechanism_ClientProxy proxy() {
        OidcAuthenticationMechanism_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcAuthenticationMechanism_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcAuthenticationMechanism_Bean(Supplier resolverSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.resolverSupplier = resolverSupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcAuthenticationMechanism", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // Because HttpAuthenticationMechanism is listed, the bean matches that interface as
            // well as its own class and Object.
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "f8992592a95b9655a9e9ffaf405c704a8f0593cb";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcAuthenticationMechanism create(CreationalContext ctx) {
        OidcAuthenticationMechanism instance = new OidcAuthenticationMechanism();
        InjectableReferenceProvider resolverProvider = (InjectableReferenceProvider) resolverSupplier.get();
        // The resolver gets a child creational context, so it is tied to this instance's creation.
        instance.resolver = (DefaultTenantConfigResolver) resolverProvider.get(CreationalContextImpl.child(resolverProvider, ctx));
        // init runs only after the resolver field is assigned.
        instance.init();
        return instance;
    }

    @Override
    public OidcAuthenticationMechanism get(CreationalContext ctx) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcAuthenticationMechanism.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "f8992592a95b9655a9e9ffaf405c704a8f0593cb".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2119973533;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
