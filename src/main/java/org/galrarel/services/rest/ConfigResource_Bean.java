/*
 * Describes to the container how to build a request-scoped ConfigResource: the types it can be
 * injected as, how a real instance is made from a ServerConfig supplier, and what injection points
 * receive. get(CreationalContext) hands out one lazily built client proxy, while create() builds
 * the real instance that the proxy forwards to within each request.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.services.config.ServerConfig;

/**
 * Bean instance for {@link ConfigResource}.
 */
public class ConfigResource_Bean implements InjectableBean, Supplier {
    private final Supplier injectProviderSupplier1;
    private final Set types;
    private volatile ConfigResource_ClientProxy proxy;

    /**
     * Builds the proxy on first use and then reuses it. The volatile field is read once into a
     * local, so the null check and the return see the same value. Two threads racing here may each
     * build a proxy, and the last write is the one kept.
     */
    private ConfigResource_ClientProxy proxy() {
        ConfigResource_ClientProxy v = proxy;
        if (v == null) {
            v = new ConfigResource_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public ConfigResource_Bean(final Supplier injectProviderSupplier1) {
        try {
            // Classes are loaded through the current thread's context class loader. A
            // ClassNotFoundException or any other failure is rethrown as it is by sneakyThrow, not
            // wrapped.
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            final Set types = new HashSet();
            types.add(Class.forName("org.galrarel.api.http.HttpConfigApi", true, classLoader));
            types.add(Class.forName("org.galrarel.services.rest.ConfigResource", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "48ee81361ee709082677d160d82ec82972b66a9d";
    }

    public Object get() {
        return this;
    }

    /**
     * The ServerConfig is obtained under a child of the given creational context, which ties it to
     * this instance's lifecycle.
     */
    public ConfigResource create(final CreationalContext creationalContext) {
        final InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        return new ConfigResource((ServerConfig) provider.get(CreationalContextImpl.child(provider, creationalContext)));
    }

    /**
     * Returns the shared proxy rather than a new instance; the proxy looks up the current
     * request's instance on each call.
     */
    public ConfigResource get(final CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return ConfigResource.class;
    }

    /**
     * Two beans count as equal when their identifier strings match, whatever their class; hashCode
     * returns the same constant for every instance.
     */
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return obj instanceof InjectableBean ? "48ee81361ee709082677d160d82ec82972b66a9d".equals(((InjectableBean) obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -974307478;
    }

    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
