/*
 * Registers X509IdentityProvider as a singleton bean that can be injected as itself, as Object, or
 * as IdentityProvider parameterized with CertificateAuthenticationRequest. The provider has no
 * injected fields, so create simply calls its constructor. get(ctx) hands lookup to the active
 * Singleton context, which keeps one instance for this bean.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for {@link X509IdentityProvider}.
 */
public class X509IdentityProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public X509IdentityProvider_Bean() {
        try {
            // Loading happens with initialization through the thread context class loader. A
            // missing class aborts construction through rethrow$ with the original exception.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.runtime.X509IdentityProvider", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // Registering the parameterized type is what lets an injection point typed
            // IdentityProvider<CertificateAuthenticationRequest> match this bean. The raw
            // IdentityProvider type is not in the set.
            types.add(new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl), Class.forName("io.quarkus.security.identity.request.CertificateAuthenticationRequest", true, cl)));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "9da2729e68d675a9ef5ce0d8a7169968b3905185";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public X509IdentityProvider create(CreationalContext ctx) {
        // There are no dependencies to inject, so ctx is unused here.
        return new X509IdentityProvider();
    }

    @Override
    public X509IdentityProvider get(CreationalContext ctx) {
        // The caller's ctx is replaced by a fresh CreationalContextImpl owned by this bean. The
        // singleton context returns its stored instance, calling create only when it has none yet.
        return (X509IdentityProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return X509IdentityProvider.class;
    }

    @Override
    public boolean equals(Object other) {
        // Two beans are equal when their identifiers match, whatever their classes.
        return this == other || other instanceof InjectableBean && "9da2729e68d675a9ef5ce0d8a7169968b3905185".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -451584263;
    }

    /**
     * The unchecked cast throws the original throwable as it is, checked or not, without wrapping
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
