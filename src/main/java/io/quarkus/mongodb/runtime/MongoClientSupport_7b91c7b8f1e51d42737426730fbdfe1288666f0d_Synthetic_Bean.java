/*
 * Registers MongoClientSupport as a singleton bean whose instance is not built here but handed
 * over through ArcRecorder.supplierMap under a fixed key. Requests go through
 * get(CreationalContext), which asks the active Singleton context for the instance; that context
 * calls create when it holds none yet, and create pulls the value from the stored Supplier. The
 * map entry therefore has to be filled before the first lookup, or creation fails with a
 * CreationException.
 */
package io.quarkus.mongodb.runtime;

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
 * Synthetic bean of the {@link MongoClientSupport} the static-init step registers.
 */
public class MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * The bean types, loaded once in the constructor: only MongoClientSupport, in a set that
     * cannot be modified afterwards.
     */
    private final Set types;

    public MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.mongodb.runtime.MongoClientSupport", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            // If Class.forName fails, rethrow$ lets that exception leave the constructor unchanged
            // rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "7b91c7b8f1e51d42737426730fbdfe1288666f0d";
    }

    /**
     * Returns the bean itself, so it can be passed wherever a Supplier of a reference provider is
     * expected, as MongoClients_Bean's constructor takes.
     */
    public Object get() {
        return this;
    }

    public MongoClientSupport create(CreationalContext creationalContext) {
        // The key must match exactly. The map lookup runs on each create call, but the Singleton
        // context calls create only when it has no instance yet.
        Object supplier = ArcRecorder.supplierMap.get("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier != null) {
            return (MongoClientSupport) ((Supplier) supplier).get();
        }
        throw new CreationException("Synthetic bean instance for io.quarkus.mongodb.runtime.MongoClientSupport not initialized yet: io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c");
    }

    public MongoClientSupport get(CreationalContext creationalContext) {
        // The passed context is ignored and a fresh CreationalContextImpl for this bean is built.
        // The singleton context returns its stored instance or makes one through create.
        return (MongoClientSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return MongoClientSupport.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        // Two beans count as equal when their identifiers match, whatever their classes.
        return this == other ? true : (other instanceof InjectableBean ? "7b91c7b8f1e51d42737426730fbdfe1288666f0d".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        // A constant, so all instances of this class, which are equal to each other, also hash
        // alike.
        return 272893262;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown as
     * it is. The RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
