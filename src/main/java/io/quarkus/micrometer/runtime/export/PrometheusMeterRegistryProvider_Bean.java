/*
 * Makes PrometheusMeterRegistryProvider a Singleton bean whose instance is built with its
 * no-argument constructor. get delegates to the Singleton context, which calls create only when it
 * has no instance yet. The collectorRegistry and configure producer beans obtain that shared
 * instance before calling their producer methods on it.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for {@link PrometheusMeterRegistryProvider}, the declaring bean of the Prometheus
 * producers.
 */
public class PrometheusMeterRegistryProvider_Bean implements InjectableBean, Supplier {

    /**
     * Immutable set of Object and PrometheusMeterRegistryProvider. A class missing from the thread
     * context class loader makes construction fail.
     */
    private final Set types;

    public PrometheusMeterRegistryProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public String getIdentifier() {
        return "9c7e865bd864c38e9fb973f1d31dd14a34b50d24";
    }

    public Object get() {
        return this;
    }

    public PrometheusMeterRegistryProvider create(CreationalContext creationalContext) {
        // Nothing is injected, so the creational context is not used.
        return new PrometheusMeterRegistryProvider();
    }

    public PrometheusMeterRegistryProvider get(CreationalContext creationalContext) {
        // A fresh CreationalContextImpl owned by this bean is passed to the Singleton context. The
        // caller's context is ignored.
        return (PrometheusMeterRegistryProvider) Arc.container().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean equals(Object other) {
        // Identity of the bean is decided by its identifier string, not by object reference.
        return this == other ? true : (other instanceof InjectableBean ? "9c7e865bd864c38e9fb973f1d31dd14a34b50d24".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 1939918691;
    }

    /**
     * Lets checked exceptions from Class.forName escape the constructor unchecked, while the
     * declared RuntimeException result allows the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
