/*
 * Registers SecurityConstrainer as a singleton bean typed as itself and Object. create injects a
 * SecurityIdentity and then a SecurityCheckStorage, each taken from the provider its supplier
 * returns and given a child context of ctx. get(ctx) goes through the active Singleton context, so
 * one constrainer is shared. Because that instance keeps its identity field for its whole life, a
 * request-scoped identity has to arrive as a client proxy, such as
 * SecurityIdentityProxy_ClientProxy, to reflect the current request.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for {@link SecurityConstrainer}.
 */
public class SecurityConstrainer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider of the SecurityIdentity injected at creation. It is read only in create,
     * so the identity is not looked up while this bean is built.
     */
    private final Supplier identitySupplier;
    /**
     * Yields the provider of the SecurityCheckStorage that create injects second.
     */
    private final Supplier storageSupplier;

    public SecurityConstrainer_Bean(Supplier identitySupplier, Supplier storageSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identitySupplier = identitySupplier;
            this.storageSupplier = storageSupplier;
            Set types = new HashSet();
            // Only SecurityConstrainer and Object are registered, so injection points of other
            // types do not resolve to this bean.
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "20276a2662fe9c7954a4032e0bcede55c7a12722";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityConstrainer create(CreationalContext ctx) {
        SecurityConstrainer instance = new SecurityConstrainer();
        InjectableReferenceProvider identityProvider = (InjectableReferenceProvider) identitySupplier.get();
        // Stored once in the singleton. When the provider returns a client proxy, each later call
        // on it resolves the identity anew.
        instance.identity = (SecurityIdentity) identityProvider.get(CreationalContextImpl.child(identityProvider, ctx));
        InjectableReferenceProvider storageProvider = (InjectableReferenceProvider) storageSupplier.get();
        instance.storage = (SecurityCheckStorage) storageProvider.get(CreationalContextImpl.child(storageProvider, ctx));
        return instance;
    }

    @Override
    public SecurityConstrainer get(CreationalContext ctx) {
        // The caller's ctx is dropped and a new CreationalContextImpl for this bean is passed. The
        // singleton context calls create only when it has no instance yet.
        return (SecurityConstrainer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return SecurityConstrainer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean that reports this identifier is treated as equal.
        return this == other || other instanceof InjectableBean && "20276a2662fe9c7954a4032e0bcede55c7a12722".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1505135745;
    }

    /**
     * The throwable passes through the unchecked cast untouched, so checked exceptions from class
     * loading escape the constructor.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
