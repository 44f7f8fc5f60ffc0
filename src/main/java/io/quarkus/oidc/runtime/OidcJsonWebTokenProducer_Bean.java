/*
 * Registers the JWT producer as a request-scoped alternative bean. create builds the producer and
 * injects the current SecurityIdentity into its identity field. get(ctx) returns one lazily built
 * client proxy, which reaches each request's own producer.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped alternative bean for {@link OidcJsonWebTokenProducer}.
 */
public class OidcJsonWebTokenProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Provides the SecurityIdentity reference provider. It is fetched only inside create, so the
     * identity is resolved when a request's producer is actually made.
     */
    private final Supplier identitySupplier;
    private volatile OidcJsonWebTokenProducer_ClientProxy proxy;

    private OidcJsonWebTokenProducer_ClientProxy proxy() {
        OidcJsonWebTokenProducer_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcJsonWebTokenProducer_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcJsonWebTokenProducer_Bean(Supplier identitySupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identitySupplier = identitySupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcJsonWebTokenProducer", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "a195b60e2fc6bdfb7e7f96cdb27425644f9ec216";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcJsonWebTokenProducer create(CreationalContext ctx) {
        // The identity is assigned to the field after construction, so the constructor cannot read
        // it.
        OidcJsonWebTokenProducer instance = new OidcJsonWebTokenProducer();
        InjectableReferenceProvider identityProvider = (InjectableReferenceProvider) identitySupplier.get();
        // A child creational context ties the identity reference to this producer's lifecycle
        // within the request.
        instance.identity = (SecurityIdentity) identityProvider.get(CreationalContextImpl.child(identityProvider, ctx));
        return instance;
    }

    @Override
    public OidcJsonWebTokenProducer get(CreationalContext ctx) {
        // Callers keep the proxy, while create runs at most once per request context that uses
        // this bean.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcJsonWebTokenProducer.class;
    }

    @Override
    public boolean isAlternative() {
        // Together with priority 2 below, this enables the bean as an alternative. Under CDI rules
        // it is chosen over non-alternative beans of the same type and over alternatives of lower
        // priority.
        return true;
    }

    @Override
    public Integer getAlternativePriority() {
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "a195b60e2fc6bdfb7e7f96cdb27425644f9ec216".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1737776107;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
