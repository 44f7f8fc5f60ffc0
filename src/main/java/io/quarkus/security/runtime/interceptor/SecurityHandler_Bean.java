/*
 * Registers SecurityHandler as a singleton bean typed as SecurityHandler and Object. Its one
 * dependency is a SecurityConstrainer, which create fetches from the provider that
 * constrainerSupplier returns. get(ctx) asks the active Singleton context, which keeps one
 * handler. The interceptor beans in this package inject this handler in their own create methods.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for {@link SecurityHandler}.
 */
public class SecurityHandler_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider of the SecurityConstrainer. Since that provider is also a singleton
     * bean, every handler instance receives the same constrainer.
     */
    private final Supplier constrainerSupplier;

    public SecurityHandler_Bean(Supplier constrainerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.constrainerSupplier = constrainerSupplier;
            Set types = new HashSet();
            // The class is loaded and initialized with the thread context class loader. A missing
            // class makes construction fail through rethrow$.
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "c0a4a0bcb4fe9fab090277d77752bad39d5502f6";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityHandler create(CreationalContext ctx) {
        SecurityHandler instance = new SecurityHandler();
        InjectableReferenceProvider constrainerProvider = (InjectableReferenceProvider) constrainerSupplier.get();
        // The constrainer is obtained with a child context of ctx, so anything it creates as a
        // dependent object belongs to this handler's context.
        instance.constrainer = (SecurityConstrainer) constrainerProvider.get(CreationalContextImpl.child(constrainerProvider, ctx));
        return instance;
    }

    @Override
    public SecurityHandler get(CreationalContext ctx) {
        // Ignores the passed ctx. A new CreationalContextImpl for this bean goes to the singleton
        // context, which creates the handler once and returns it after that.
        return (SecurityHandler) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return SecurityHandler.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares identifiers only.
        return this == other || other instanceof InjectableBean && "c0a4a0bcb4fe9fab090277d77752bad39d5502f6".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2008422485;
    }

    /**
     * The cast to the erased T is unchecked, so the original throwable is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
