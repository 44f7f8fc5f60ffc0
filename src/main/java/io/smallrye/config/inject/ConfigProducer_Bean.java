/*
 * Describes the application-scoped ConfigProducer bean. create makes a plain ConfigProducer, while
 * get(ctx) hands out one ConfigProducer_ClientProxy, built on first request and cached in a
 * volatile field. Injection points thus receive the proxy, and the proxy fetches the real instance
 * from the application context on each call.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of {@link ConfigProducer}.
 */
public class ConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile makes a proxy cached by one thread visible to the others. If two threads race
     * through get, each may build a proxy, and either one works because both delegate through this
     * bean.
     */
    private volatile ConfigProducer_ClientProxy proxy;

    public ConfigProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.smallrye.config.inject.ConfigProducer", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            // getTypes returns this set directly, so it is wrapped as read-only.
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "6e980d12296da10b0091be87bd6d39b111ac5923";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ConfigProducer create(CreationalContext creationalContext) {
        // Only the no-argument constructor is used, and the creational context is ignored.
        return new ConfigProducer();
    }

    @Override
    public ConfigProducer get(CreationalContext creationalContext) {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        ConfigProducer_ClientProxy v = proxy;
        if (v == null) {
            v = new ConfigProducer_ClientProxy(this);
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
        return ConfigProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier string, not on object identity.
        return this == other || other instanceof InjectableBean && "6e980d12296da10b0091be87bd6d39b111ac5923".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -907900896;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The unchecked cast lets a checked Throwable from Class.forName escape the constructor
        // without being declared.
        throw (T) throwable;
    }
}
