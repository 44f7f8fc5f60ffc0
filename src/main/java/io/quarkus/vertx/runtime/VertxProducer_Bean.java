/*
 * Describes the application-scoped VertxProducer bean. create makes a plain VertxProducer, while
 * get(ctx) hands out a VertxProducer_ClientProxy that is built on first request and cached in a
 * volatile field. Injection points receive that proxy, and the proxy looks up the real instance in
 * the application context on each call.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of {@link VertxProducer}.
 */
public class VertxProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile makes a proxy written by one thread visible to the others. If two threads race
     * through get, each may build a proxy, and either one works because both delegate through this
     * same bean.
     */
    private volatile VertxProducer_ClientProxy proxy;

    public VertxProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.vertx.runtime.VertxProducer", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public VertxProducer create(CreationalContext creationalContext) {
        // Uses only the no-argument constructor and ignores the creational context.
        return new VertxProducer();
    }

    @Override
    public VertxProducer get(CreationalContext creationalContext) {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        VertxProducer_ClientProxy v = proxy;
        if (v == null) {
            v = new VertxProducer_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier string, the same one the undeploy observer reports as
        // its declaring bean.
        return this == other || other instanceof InjectableBean && "26151128ac38f9bc3bae39c3d74d2b62ff51e516".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -973823790;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The unchecked cast lets a checked Throwable from Class.forName escape the constructor
        // without being declared.
        throw (T) throwable;
    }
}
