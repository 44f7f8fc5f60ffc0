/*
 * Declares a singleton SecurityContextFilter to the container, exposed also as
 * ContainerRequestFilter and Object. get(ctx) asks the active singleton context for the instance,
 * which calls create on first use. create builds the filter and fills its old field, a
 * SecurityIdentity, and then its currentIdentityAssociation field. Each value comes from the
 * reference provider its supplier returns, under a child of the given creational context.
 */
package io.quarkus.resteasy.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for the JAX-RS provider {@link SecurityContextFilter}.
 */
public class SecurityContextFilter_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier currentIdentityAssociationSupplier;
    /**
     * Supplier of the provider for the SecurityIdentity injected into the field named old.
     */
    private final Supplier oldSupplier;

    public SecurityContextFilter_Bean(Supplier currentIdentityAssociationSupplier, Supplier oldSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.currentIdentityAssociationSupplier = currentIdentityAssociationSupplier;
            this.oldSupplier = oldSupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.resteasy.runtime.SecurityContextFilter", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("javax.ws.rs.container.ContainerRequestFilter", true, cl));
            // The filter can be found as SecurityContextFilter, Object or ContainerRequestFilter.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "b0199774d40f61a31a7759e187d375cf907da6a2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityContextFilter create(CreationalContext ctx) {
        SecurityContextFilter instance = new SecurityContextFilter();
        // Both suppliers are dereferenced here at creation, not in the constructor.
        InjectableReferenceProvider oldProvider = (InjectableReferenceProvider) oldSupplier.get();
        instance.old = (SecurityIdentity) oldProvider.get(CreationalContextImpl.child(oldProvider, ctx));
        InjectableReferenceProvider currentIdentityAssociationProvider = (InjectableReferenceProvider) currentIdentityAssociationSupplier.get();
        instance.currentIdentityAssociation = (CurrentIdentityAssociation) currentIdentityAssociationProvider.get(CreationalContextImpl.child(currentIdentityAssociationProvider, ctx));
        return instance;
    }

    @Override
    public SecurityContextFilter get(CreationalContext ctx) {
        // The ctx argument is not used; a fresh CreationalContextImpl for this bean goes to the
        // singleton context, which needs it only when it has to create the instance.
        return (SecurityContextFilter) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityContextFilter.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by identifier only, matching the constant hashCode below.
        return this == other || other instanceof InjectableBean && "b0199774d40f61a31a7759e187d375cf907da6a2".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 436728381;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
