/*
 * Declares DefaultTokenStateManager as an application-scoped bean with no injected dependencies.
 * create just calls the no-argument constructor, while get hands out one lazily built client proxy
 * that reaches the instance through the application context. Its type set includes the
 * TokenStateManager interface, so the bean can serve lookups of that interface, such as the
 * Instance provider that DefaultTenantConfigResolver_Bean builds.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for {@link DefaultTokenStateManager}.
 */
public class DefaultTokenStateManager_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Volatile, so other threads see the proxy once it is assigned.
     */
    private volatile DefaultTokenStateManager_ClientProxy proxy;

    /**
     * Creates the proxy lazily. A race may build two, but both wrap this bean and the later write
     * is kept.
     */
    private DefaultTokenStateManager_ClientProxy proxy() {
        DefaultTokenStateManager_ClientProxy p = proxy;
        if (p == null) {
            p = new DefaultTokenStateManager_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public DefaultTokenStateManager_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            // The three types are the class, Object and TokenStateManager. A failed class load is
            // rethrown unchanged by rethrow$.
            types.add(Class.forName("io.quarkus.oidc.runtime.DefaultTokenStateManager", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("io.quarkus.oidc.TokenStateManager", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "d96b52b02f005c565c5f929aa8805b982e04d476";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultTokenStateManager create(CreationalContext ctx) {
        // No fields are injected and no initializer is called.
        return new DefaultTokenStateManager();
    }

    @Override
    public DefaultTokenStateManager get(CreationalContext ctx) {
        // The passed context is ignored; every caller gets the same proxy.
        return proxy();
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
        return DefaultTokenStateManager.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "d96b52b02f005c565c5f929aa8805b982e04d476".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 218200784;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
