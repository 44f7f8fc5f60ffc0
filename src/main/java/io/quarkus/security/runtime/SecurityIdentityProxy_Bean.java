/*
 * Registers SecurityIdentityProxy as a request-scoped bean that can be injected as
 * SecurityIdentityProxy, Object or SecurityIdentity. Injection points receive a single
 * SecurityIdentityProxy_ClientProxy from get(ctx), built lazily and held in a volatile field. The
 * real instance is built only by create, which fills its association field from the provider that
 * associationSupplier yields. The client proxy calls back into this bean on every method call to
 * reach the real instance.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean for {@link SecurityIdentityProxy}, the injectable current {@link io.quarkus.security.identity.SecurityIdentity}.
 */
public class SecurityIdentityProxy_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider of the SecurityIdentityAssociation that create injects; it is only read
     * inside create, so it is not asked for when the bean is constructed.
     */
    private final Supplier associationSupplier;
    /**
     * Set on the first proxy() call and reused by every later get(ctx).
     */
    private volatile SecurityIdentityProxy_ClientProxy proxy;

    private SecurityIdentityProxy_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value. Two threads racing on the first call may each build a proxy, and the later
        // write replaces the earlier one.
        SecurityIdentityProxy_ClientProxy p = proxy;
        if (p == null) {
            p = new SecurityIdentityProxy_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public SecurityIdentityProxy_Bean(Supplier associationSupplier) {
        try {
            // Classes are loaded and initialized through the thread context class loader. Any
            // failure, such as ClassNotFoundException, leaves through rethrow$ unwrapped.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.associationSupplier = associationSupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityIdentityProxy", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("io.quarkus.security.identity.SecurityIdentity", true, cl));
            // The set is unmodifiable, so callers of getTypes cannot change which types this bean
            // matches.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "3fe7767cea7608ae785d5ac61e84fcc0f58d1622";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityIdentityProxy create(CreationalContext ctx) {
        SecurityIdentityProxy instance = new SecurityIdentityProxy();
        // The supplier returns a provider rather than the association itself, so the association
        // bean is looked up at creation time.
        InjectableReferenceProvider associationProvider = (InjectableReferenceProvider) associationSupplier.get();
        // A child creational context of ctx ties any dependent objects made for the association to
        // this instance's context.
        instance.association = (SecurityIdentityAssociation) associationProvider.get(CreationalContextImpl.child(associationProvider, ctx));
        return instance;
    }

    @Override
    public SecurityIdentityProxy get(CreationalContext ctx) {
        // The passed ctx is ignored. The shared proxy is returned, and the instance for the
        // current request is resolved only when a proxy method runs.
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
        return SecurityIdentityProxy.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier alone, so any InjectableBean that reports the same
        // identifier counts as equal, not just this object.
        return this == other || other instanceof InjectableBean && "3fe7767cea7608ae785d5ac61e84fcc0f58d1622".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value that is the same for every instance of this class, so two equal instances
        // of this class hash alike.
        return -946022112;
    }

    /**
     * T is erased, so the cast is unchecked and the throwable is thrown unchanged, including
     * checked exceptions. The RuntimeException return type only lets callers write "throw
     * rethrow$(...)" to satisfy definite assignment of final fields.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
