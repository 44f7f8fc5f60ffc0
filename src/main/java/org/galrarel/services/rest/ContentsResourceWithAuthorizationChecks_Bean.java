/*
 * Describes to the container how to build a request-scoped contents resource that is injectable as
 * its class, its two supertypes, its API interface and Object, under the Default and Any
 * qualifiers. create() pulls a ServerConfig, a VersionStore and an AccessChecker from three
 * suppliers and builds the intercepted subclass, passing the fourth supplier's provider as the
 * interceptor. get(CreationalContext) hands out one lazily built client proxy, which forwards each
 * call to the instance for the current request.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Bean instance for {@link ContentsResourceWithAuthorizationChecks}.
 */
public class ContentsResourceWithAuthorizationChecks_Bean implements InjectableBean, Supplier {
    /**
     * Suppliers 1, 2 and 3 supply the ServerConfig, the VersionStore and the AccessChecker, in
     * that order, in create(); supplier 4 supplies the interceptor.
     */
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier interceptorProviderSupplier4;
    private final Set qualifiers;
    private final Set types;
    private volatile ContentsResourceWithAuthorizationChecks_ClientProxy proxy;

    /**
     * Builds the proxy on first use and then reuses it. The volatile field is read once into a
     * local so the check and the return agree. Racing threads may each build a proxy, and the last
     * one stored is kept.
     */
    private ContentsResourceWithAuthorizationChecks_ClientProxy proxy() {
        ContentsResourceWithAuthorizationChecks_ClientProxy v = proxy;
        if (v == null) {
            v = new ContentsResourceWithAuthorizationChecks_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public ContentsResourceWithAuthorizationChecks_Bean(final Supplier injectProviderSupplier1, final Supplier injectProviderSupplier2, final Supplier injectProviderSupplier3, final Supplier interceptorProviderSupplier4) {
        try {
            // Any failure while loading a type class is rethrown unchanged through sneakyThrow.
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            final Set types = new HashSet();
            types.add(Class.forName("org.galrarel.services.rest.ContentsResource", true, classLoader));
            types.add(Class.forName("org.galrarel.api.http.HttpContentsApi", true, classLoader));
            types.add(Class.forName("org.galrarel.services.rest.BaseResource", true, classLoader));
            types.add(Class.forName("org.galrarel.services.rest.ContentsResourceWithAuthorizationChecks", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            // Both the Default and the Any qualifiers are declared, so the bean matches an
            // unqualified injection point and one that asks for Any.
            final Set qualifiers = new HashSet();
            qualifiers.add(Default.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "a5ba9552ea1147d9e6722242f4397f7c51eef0b9";
    }

    public Object get() {
        return this;
    }

    /**
     * Each dependency is resolved under a child of the given creational context, tying it to this
     * instance. The interceptor provider itself is passed on, cast to InjectableInterceptor,
     * rather than an instance from it; the subclass constructor makes the interceptor instance.
     * The arguments must follow the subclass constructor's order: config, store, access checker.
     */
    public ContentsResourceWithAuthorizationChecks create(final CreationalContext creationalContext) {
        final InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        final InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        final InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        final InjectableReferenceProvider provider4 = (InjectableReferenceProvider) interceptorProviderSupplier4.get();
        return new ContentsResourceWithAuthorizationChecks_Subclass((ServerConfig) provider.get(CreationalContextImpl.child(provider, creationalContext)), (VersionStore) provider2.get(CreationalContextImpl.child(provider2, creationalContext)), (AccessChecker) provider3.get(CreationalContextImpl.child(provider3, creationalContext)), creationalContext, (InjectableInterceptor) provider4);
    }

    /**
     * Returns the shared proxy, not a new instance.
     */
    public ContentsResourceWithAuthorizationChecks get(final CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return ContentsResourceWithAuthorizationChecks.class;
    }

    /**
     * Beans count as equal when their identifier strings match; hashCode is one constant for every
     * instance.
     */
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            return obj instanceof InjectableBean ? "a5ba9552ea1147d9e6722242f4397f7c51eef0b9".equals(((InjectableBean) obj).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -1304260810;
    }

    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
