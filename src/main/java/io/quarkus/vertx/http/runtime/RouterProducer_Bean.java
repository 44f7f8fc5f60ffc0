/*
 * Tells the container about a singleton RouterProducer bean, which create builds with the
 * no-argument constructor and no injected fields. get goes straight to the active Singleton
 * context. That context returns the instance it already holds or builds one through create, so
 * callers receive the real object rather than a client proxy.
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
 * Bean of {@link RouterProducer}.
 */
public class RouterProducer_Bean implements InjectableBean, Supplier {

    /**
     * Holds RouterProducer and Object, both loaded once in the constructor.
     */
    private final Set types;

    public RouterProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.vertx.http.runtime.RouterProducer", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RouterProducer create(CreationalContext creationalContext) {
        return new RouterProducer();
    }

    @Override
    public RouterProducer get(CreationalContext creationalContext) {
        // A fresh CreationalContextImpl is made on every call, but the context uses it only when
        // it has to create the instance.
        return (RouterProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return RouterProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier string alone.
        return this == other || other instanceof InjectableBean && "9668042d4e9a29d5b4421f8667371f65e67c4c7a".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value that does not depend on instance state.
        return 1336116664;
    }

    /**
     * Rethrows any Throwable unchecked and unwrapped. The return type only lets the constructor
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
