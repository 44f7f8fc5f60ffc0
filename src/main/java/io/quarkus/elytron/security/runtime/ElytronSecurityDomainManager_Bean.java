/*
 * Describes ElytronSecurityDomainManager to the container with a fixed type set, application scope
 * and a fixed identifier. get(ctx) always returns one lazily built client proxy, and create(ctx)
 * makes a new manager with nothing injected. The Supplier get() returns this bean itself, so the
 * bean can be passed wherever a supplier of it is expected.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for {@link ElytronSecurityDomainManager}.
 */
public class ElytronSecurityDomainManager_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile ElytronSecurityDomainManager_ClientProxy proxy;

    private ElytronSecurityDomainManager_ClientProxy proxy() {
        ElytronSecurityDomainManager_ClientProxy p = proxy;
        // The check is unlocked, so racing threads may build two proxies. The last write stays,
        // and both proxies wrap this bean.
        if (p == null) {
            p = new ElytronSecurityDomainManager_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public ElytronSecurityDomainManager_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // The set is unmodifiable, so callers of getTypes cannot change the bean's types.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "71f9f0fc3b5d28e6fec31398e8dd692ff752d8df";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ElytronSecurityDomainManager create(CreationalContext ctx) {
        // Nothing is injected, so ctx is not used.
        return new ElytronSecurityDomainManager();
    }

    @Override
    public ElytronSecurityDomainManager get(CreationalContext ctx) {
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
        return ElytronSecurityDomainManager.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any InjectableBean with this identifier. hashCode returns a fixed constant, so
        // equal beans of this class hash alike.
        return this == other || other instanceof InjectableBean && "71f9f0fc3b5d28e6fec31398e8dd692ff752d8df".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 970489191;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Rethrows the original throwable unwrapped; the throw at each call site ends that path
        // for the compiler.
        throw (T) throwable;
    }
}
