/*
 * Registers ObjectMapperProducer as an application-scoped bean. Unlike the singleton beans beside
 * it, get hands out a client proxy instead of the instance itself. The proxy fetches the real
 * ObjectMapperProducer from the application context on each call. That context uses create, with
 * the no-argument constructor, to build it when it is first needed.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of {@link ObjectMapperProducer}.
 */
public class ObjectMapperProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The proxy, built lazily. volatile makes a proxy written by one thread visible, fully built,
     * to other threads.
     */
    private volatile ObjectMapperProducer_ClientProxy proxy;

    public ObjectMapperProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.jackson.runtime.ObjectMapperProducer", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "caf3f172e85075fd3a1f1cb884d3dc311da0636f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ObjectMapperProducer create(CreationalContext creationalContext) {
        // Called by the application context when it has no instance yet, not by get.
        return new ObjectMapperProducer();
    }

    @Override
    public ObjectMapperProducer get(CreationalContext creationalContext) {
        ObjectMapperProducer_ClientProxy v = proxy;
        // If two threads both see null, each builds a proxy and the last write stays. Both proxies
        // fetch from the same context, so either one serves.
        if (v == null) {
            v = new ObjectMapperProducer_ClientProxy(this);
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
        // This scope is why get returns a proxy: callers hold the proxy, and the context owns the
        // real instance.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ObjectMapperProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "caf3f172e85075fd3a1f1cb884d3dc311da0636f".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1935427229;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
