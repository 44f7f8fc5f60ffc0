/*
 * Registers a singleton bean for CurrentRequestProducer, with bean types CurrentRequestProducer
 * and Object. get asks the active Singleton context for the instance. create, a plain constructor
 * call, is what produces that instance. equals and hashCode rest on a fixed identifier rather than
 * on object identity.
 */
package io.quarkus.vertx.http.runtime;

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
 * Bean of {@link CurrentRequestProducer}.
 */
public class CurrentRequestProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CurrentRequestProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            // Each type is loaded and initialized through the thread context class loader.
            // Failures are rethrown unwrapped by rethrow$.
            typeSet.add(Class.forName("io.quarkus.vertx.http.runtime.CurrentRequestProducer", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "644cfbcdf9c6f343806516ad6195202eaf01fa5a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CurrentRequestProducer create(CreationalContext creationalContext) {
        // No injection or lifecycle callback runs for this instance.
        return new CurrentRequestProducer();
    }

    @Override
    public CurrentRequestProducer get(CreationalContext creationalContext) {
        // The incoming creational context is ignored, and a fresh one tied to this bean is handed
        // to the Singleton context. Unlike the request-scoped beans here, no client proxy is
        // involved.
        return (CurrentRequestProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return CurrentRequestProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean reporting this identifier counts as equal, whatever its class.
        return this == other || other instanceof InjectableBean && "644cfbcdf9c6f343806516ad6195202eaf01fa5a".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1679376624;
    }

    /**
     * Throws the given Throwable as unchecked, because T is inferred as RuntimeException. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
