/*
 * Tells the container how to produce the application-scoped IdentityProviderManager returned by
 * IdentityProviderManagerCreator.ipm(). create() resolves the declaring bean through the supplier
 * given at construction, unwraps that bean's client proxy to the real creator, and calls ipm() on
 * it. get() returns one lazily built proxy that implements IdentityProviderManager. getBeanClass()
 * and getDeclaringBean() both point back to the creator.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Application-scoped bean of the {@link IdentityProviderManager} produced by {@link IdentityProviderManagerCreator#ipm()}.
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Read on every create() and getDeclaringBean() call rather than once, so the declaring bean
     * is resolved only when it is needed.
     */
    private final Supplier declaringProviderSupplier;
    private volatile IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy proxy;

    private IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy proxy() {
        IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy p = proxy;
        if (p == null) {
            p = new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    /**
     * Only IdentityProviderManager and Object are registered as types, so an injection point of
     * either type can match this bean.
     */
    public IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.identity.IdentityProviderManager", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "37649690a7c829cbe64bf9c20b28df60672899be";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public IdentityProviderManager create(CreationalContext ctx) {
        // The supplier's result must be both an InjectableReferenceProvider and an InjectableBean
        // for the declaring class. IdentityProviderManagerCreator_Bean.get() returns itself, so it
        // fits both.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring bean's get() returns its client proxy. arc_contextualInstance() unwraps
        // it, so ipm() runs on the real application-scoped creator and not through the proxy. The
        // context passed here is new, not a child of ctx.
        IdentityProviderManagerCreator declaring = (IdentityProviderManagerCreator) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        // Whatever ipm() returns becomes the contextual instance that this bean's proxy forwards
        // to.
        return declaring.ipm();
    }

    @Override
    public IdentityProviderManager get(CreationalContext ctx) {
        // As with the declaring bean, callers always receive the proxy; ipm() is called only when
        // the proxy first needs its delegate.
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
        // This is the class that declares the producer method, not the produced type.
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier; the fixed hashCode stays consistent with it.
        return this == other || other instanceof InjectableBean && "37649690a7c829cbe64bf9c20b28df60672899be".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1318651418;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The unchecked cast lets checked exceptions leave the constructor unwrapped.
        throw (T) throwable;
    }
}
