/*
 * Exposes the IdTokenCredential from the producer's currentIdToken as a request-scoped
 * producer-method bean. Injection points typed as any of its listed classes can resolve to it.
 * create fetches the producer through declaringProviderSupplier, unwraps the proxy the provider
 * returns and calls currentIdToken on the real instance. get(ctx) instead hands out a single
 * lazily built client proxy that forwards to the current request's credential.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.oidc.IdTokenCredential;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean of the {@link IdTokenCredential} produced by {@link OidcTokenCredentialProducer#currentIdToken()}.
 */
public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The supplied object is cast to InjectableReferenceProvider in create and to InjectableBean
     * in getDeclaringBean, so it must implement both.
     */
    private final Supplier declaringProviderSupplier;
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy;

    /**
     * Racing first calls may each create a proxy and the last write stays; any of them works,
     * since a proxy keeps only this bean.
     */
    private OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy() {
        OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // Initializing load through the context class loader; any Throwable, checked or not,
            // leaves the constructor unchanged through rethrow$.
            types.add(Class.forName("io.quarkus.oidc.IdTokenCredential", true, cl));
            types.add(Class.forName("io.quarkus.oidc.OidcTokenCredential", true, cl));
            types.add(Class.forName("io.quarkus.security.credential.TokenCredential", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            types.add(Class.forName("io.quarkus.security.credential.Credential", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "4f77e5be354912e31393ecaf756d77e207ea1969";
    }

    /**
     * Returns the bean itself, so the bean can serve as its own Supplier.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Creating with new CreationalContextImpl(this) ignores ctx. Unwrapping with
     * arc_contextualInstance sends the call to the producer instance itself, not back through its
     * proxy; a result that is not a ClientProxy fails the cast.
     */
    @Override
    public IdTokenCredential create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        OidcTokenCredentialProducer declaring = (OidcTokenCredentialProducer) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.currentIdToken();
    }

    @Override
    public IdTokenCredential get(CreationalContext ctx) {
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

    /**
     * Names the declaring producer class rather than IdTokenCredential.
     */
    @Override
    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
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
        return this == other || other instanceof InjectableBean && "4f77e5be354912e31393ecaf756d77e207ea1969".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant hash for all instances of this class.
        return -1372458783;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
