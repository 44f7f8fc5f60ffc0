/*
 * Tells the container how to build the request-scoped SecurityIdentityAssociation. The bean
 * registers it under its own class, Object and CurrentIdentityAssociation. create() builds a new
 * object and sets its identityProviderManager field from a provider that the constructor's
 * supplier yields only at creation time. get() returns one lazily built proxy that every request
 * shares, while each request has its own real instance.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean for {@link SecurityIdentityAssociation}.
 */
public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Unwrapped only inside create(), so the manager's provider does not need to exist yet when
     * this bean is constructed.
     */
    private final Supplier identityProviderManagerSupplier;
    private volatile SecurityIdentityAssociation_ClientProxy proxy;

    private SecurityIdentityAssociation_ClientProxy proxy() {
        SecurityIdentityAssociation_ClientProxy p = proxy;
        if (p == null) {
            p = new SecurityIdentityAssociation_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public SecurityIdentityAssociation_Bean(Supplier identityProviderManagerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityIdentityAssociation", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // Registering CurrentIdentityAssociation lets injection points of that interface
            // resolve to this bean.
            types.add(Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "aba1c02763d7b5960e5b4bb68a012c84567f5f56";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityIdentityAssociation create(CreationalContext ctx) {
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        InjectableReferenceProvider identityProviderManagerProvider = (InjectableReferenceProvider) identityProviderManagerSupplier.get();
        // A child of ctx is used, so anything dependent created for the field is destroyed with
        // this request's instance. If the provider is the ipm producer bean, the field receives
        // its application-scoped proxy.
        instance.identityProviderManager = (IdentityProviderManager) identityProviderManagerProvider.get(CreationalContextImpl.child(identityProviderManagerProvider, ctx));
        return instance;
    }

    @Override
    public SecurityIdentityAssociation get(CreationalContext ctx) {
        // ctx is ignored; the shared proxy picks the current request's instance at each call.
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
        return SecurityIdentityAssociation.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier; the fixed hashCode agrees with it.
        return this == other || other instanceof InjectableBean && "aba1c02763d7b5960e5b4bb68a012c84567f5f56".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2084252288;
    }

    /**
     * Erased generic cast, so checked exceptions pass through unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
