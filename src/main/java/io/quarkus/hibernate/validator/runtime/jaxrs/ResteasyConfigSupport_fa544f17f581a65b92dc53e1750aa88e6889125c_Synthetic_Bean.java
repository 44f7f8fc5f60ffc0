/*
 * Registers ResteasyConfigSupport with the Arc container as a singleton synthetic bean. Its
 * instance comes from a supplier stored in ArcRecorder.supplierMap, not from a constructor. The
 * constructor resolves the bean's only type through the context class loader.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create on first use. create fails until a supplier has been put under the expected key.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

/**
 * Synthetic bean of {@link ResteasyConfigSupport}, handed over at static init.
 */
public class ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Immutable set of types this bean can be injected as. Here it holds only
     * ResteasyConfigSupport itself, not Object.
     */
    private final Set types;

    public ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            // Passing true also initializes the class. If the class cannot be found, the
            // ClassNotFoundException leaves the constructor unwrapped through rethrow$.
            typeSet.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "fa544f17f581a65b92dc53e1750aa88e6889125c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ResteasyConfigSupport create(CreationalContext creationalContext) {
        // The key must match the one used when the supplier was stored. A missing or mismatched
        // entry looks the same as an instance that is not ready yet.
        Object supplier = ArcRecorder.supplierMap.get("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier != null) {
            return (ResteasyConfigSupport) ((Supplier) supplier).get();
        }
        throw new CreationException("Synthetic bean instance for io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport not initialized yet: io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
    }

    @Override
    public ResteasyConfigSupport get(CreationalContext creationalContext) {
        // A fresh CreationalContextImpl is built on each call, but the context only uses it when
        // it holds no instance yet and has to call create.
        return (ResteasyConfigSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return ResteasyConfigSupport.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier string, so any InjectableBean reporting the same
        // identifier counts as equal to this one.
        return this == other || other instanceof InjectableBean && "fa544f17f581a65b92dc53e1750aa88e6889125c".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, so the hash never depends on state and does not change between calls.
        return 1415609603;
    }

    /**
     * Throws the given throwable as it is, without wrapping it. The unchecked cast to T lets
     * checked exceptions pass without a throws clause. The return type only allows the form "throw
     * rethrow$(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
