/*
 * Tells the container how to produce the request-scoped Principal returned by
 * SecurityIdentityAssociation.principal(). create() resolves the declaring bean through the
 * supplier, unwraps its client proxy to the current request's association, and calls principal()
 * on it. get() hands out a single Principal proxy, so each request sees the principal produced
 * from its own association.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.security.Principal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean of the {@link Principal} produced by {@link SecurityIdentityAssociation#principal()}.
 */
public class SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The declaring bean's provider, resolved on each create() and getDeclaringBean() call.
     */
    private final Supplier declaringProviderSupplier;
    private volatile SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy;

    private SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy proxy() {
        SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy p = proxy;
        if (p == null) {
            p = new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    /**
     * Only Principal and Object are registered as types, so Principal injection points can match
     * this bean.
     */
    public SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.security.Principal", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Principal create(CreationalContext ctx) {
        // The supplier's result is cast to both InjectableReferenceProvider and InjectableBean, so
        // it must be the declaring bean itself. SecurityIdentityAssociation_Bean.get() returning
        // itself fits that.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring bean's get() yields its client proxy. Unwrapping it reaches the real
        // request-scoped association, so principal() is not routed through the proxy's override.
        // The context used here is new, not a child of ctx.
        SecurityIdentityAssociation declaring = (SecurityIdentityAssociation) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        // The value is fixed for the life of this request's Principal instance; a later
        // setIdentity in the same request does not replace it.
        return declaring.principal();
    }

    @Override
    public Principal get(CreationalContext ctx) {
        // ctx is ignored; the proxy reaches the current request's produced Principal when it is
        // used.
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
        // This is the declaring class, not Principal.
        return SecurityIdentityAssociation.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier; the fixed hashCode agrees with it.
        return this == other || other instanceof InjectableBean && "6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 580061243;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Erased cast lets checked exceptions pass through unwrapped.
        throw (T) throwable;
    }
}
