/*
 * Describes TracerProducer to the ArC container: its two bean types, its bean class and its
 * identifier. Each create call returns a new TracerProducer from a plain constructor call, because
 * the class has no injected members. get calls create each time and links the result to the
 * caller's context when that context already tracks dependent instances. Two instances of this
 * bean compare equal through their identifier.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * @see TracerProducer
 */
public class TracerProducer_Bean implements InjectableBean, Supplier {

    /**
     * TracerProducer and Object, each loaded through the context class loader and then wrapped so
     * the set cannot be changed.
     */
    private final Set types;

    /**
     * Takes no supplier because no fields are injected into TracerProducer.
     */
    public TracerProducer_Bean() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        Set set0 = new HashSet();
        Class cls1;
        try {
            cls1 = Class.forName(
                    "io.quarkus.smallrye.opentracing.runtime.TracerProducer",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set0.add(cls1);
        Class cls2;
        try {
            cls2 = Class.forName(
                    "java.lang.Object",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set0.add(cls2);

        this.types = Collections.unmodifiableSet(set0);
    }

    public String getIdentifier() {
        return "973a1beddeae237cee4e617764c3aa39ccd87595";
    }

    public Object get() {
        return this;
    }

    public TracerProducer create(CreationalContext creationalContext) {
        // TracerProducer has nothing to inject, so the context is not used to build the instance.
        return new TracerProducer();
    }

    public TracerProducer get(CreationalContext creationalContext) {

        TracerProducer instance = create(creationalContext);
        // The context must be a CreationalContextImpl. The link to the parent is made only when it
        // already holds dependents, so the instance is destroyed along with them.
        if (((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }

        // A new object is returned each time; nothing is cached.
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    @SuppressWarnings("unchecked")
    public Class getBeanClass() {
        return TracerProducer.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Any InjectableBean with a matching identifier counts as equal.
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return 336303516;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
