/*
 * Describes ValidatorProvider to the container with a fixed type set, application scope and a
 * fixed identifier. get(ctx) returns one lazily built client proxy for all callers, and
 * create(ctx) makes a plain ValidatorProvider with nothing injected. Code that calls get receives
 * the proxy and reaches the real instance through it.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of {@link ValidatorProvider}, the producer of the validator and its factory.
 */
public class ValidatorProvider_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Volatile, and filled on the first get(ctx).
     */
    private volatile ValidatorProvider_ClientProxy proxy;

    public ValidatorProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.hibernate.validator.runtime.ValidatorProvider", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "2add03542ce385de9ae43b9b37d1137370f8aaf2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ValidatorProvider create(CreationalContext creationalContext) {
        return new ValidatorProvider();
    }

    @Override
    public ValidatorProvider get(CreationalContext creationalContext) {
        ValidatorProvider_ClientProxy v = proxy;
        // The check is unlocked, so racing threads may each create a proxy. The last write stays,
        // and every proxy wraps this bean.
        if (v == null) {
            v = new ValidatorProvider_ClientProxy(this);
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
        return ValidatorProvider.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identifier, so any InjectableBean reporting this identifier is equal to
        // this bean.
        return this == other || other instanceof InjectableBean && "2add03542ce385de9ae43b9b37d1137370f8aaf2".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1877181117;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast is erased, so the original throwable leaves unchanged, checked or not.
        throw (T) throwable;
    }
}
