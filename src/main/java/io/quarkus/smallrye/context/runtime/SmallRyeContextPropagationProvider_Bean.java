/*
 * Registers a bean for SmallRyeContextPropagationProvider that does not override getScope, with
 * bean types Object and the provider class. Each get builds a fresh instance through create. It
 * records that instance with the parent creational context only when that context already tracks
 * dependent instances. equals and hashCode rest on a fixed identifier rather than on object
 * identity.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Dependent bean for {@link SmallRyeContextPropagationProvider}, the declaring bean of the
 * ThreadContext producer.
 */
public class SmallRyeContextPropagationProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public SmallRyeContextPropagationProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Both types are loaded and initialized through the thread context class loader. A
            // failure is rethrown unwrapped by rethrow$.
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public String getIdentifier() {
        return "ebd8d2e234fe30ef91ad56fbe22532708a21ec71";
    }

    public Object get() {
        return this;
    }

    public SmallRyeContextPropagationProvider create(CreationalContext creationalContext) {
        // Uses a plain constructor call: no injection or lifecycle callback is run here.
        return new SmallRyeContextPropagationProvider();
    }

    public SmallRyeContextPropagationProvider get(CreationalContext creationalContext) {
        SmallRyeContextPropagationProvider provider = this.create(creationalContext);
        // The cast requires the container's own CreationalContextImpl, and any other
        // implementation raises ClassCastException. When no dependent instances are tracked, the
        // provider is returned without being registered with the parent.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, provider, creationalContext);
        }
        return provider;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    public boolean equals(Object other) {
        // Any InjectableBean that reports this identifier is equal to this bean.
        return this == other ? true : (other instanceof InjectableBean ? "ebd8d2e234fe30ef91ad56fbe22532708a21ec71".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -1376124438;
    }

    /**
     * Throws the given Throwable as an unchecked exception, because T is inferred as
     * RuntimeException at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
