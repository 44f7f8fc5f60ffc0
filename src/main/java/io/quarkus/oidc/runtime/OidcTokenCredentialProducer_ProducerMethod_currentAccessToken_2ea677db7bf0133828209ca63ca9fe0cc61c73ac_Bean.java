/*
 * Registers the AccessTokenCredential returned by the producer's currentAccessToken as a
 * request-scoped bean, marked as an alternative with priority 1. When the container needs a new
 * value, create obtains the producer through declaringProviderSupplier, unwraps its client proxy
 * to reach the producer instance of the request, and returns what currentAccessToken gives.
 * Injection points get a shared client proxy from get(ctx) instead, which forwards each call to
 * the credential held for the active request.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.oidc.AccessTokenCredential;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped alternative bean of the {@link AccessTokenCredential} produced by {@link OidcTokenCredentialProducer#currentAccessToken()}.
 */
public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Must yield an object that is both an InjectableReferenceProvider and an InjectableBean,
     * since create and getDeclaringBean cast it to each.
     */
    private final Supplier declaringProviderSupplier;
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy;

    /**
     * Lazily builds the one proxy; a race may build two, but each holds only this bean and acts
     * the same.
     */
    private OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy() {
        OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // An injection point typed as any of these five classes can match this bean; each
            // forName call initializes its class, and any failure is rethrown unchanged.
            types.add(Class.forName("io.quarkus.oidc.AccessTokenCredential", true, cl));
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
        return "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63";
    }

    /**
     * Returns the bean itself so it can be handed over where a Supplier is expected.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * ctx is not used; a new context tied to this bean is passed to the provider. Its result must
     * be a ClientProxy or the cast throws, and arc_contextualInstance unwraps it so
     * currentAccessToken runs on the producer instance itself. Whatever that method returns, null
     * included, is returned as is.
     */
    @Override
    public AccessTokenCredential create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        OidcTokenCredentialProducer declaring = (OidcTokenCredentialProducer) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.currentAccessToken();
    }

    @Override
    public AccessTokenCredential get(CreationalContext ctx) {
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
     * Reports the declaring producer class, not AccessTokenCredential.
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

    /**
     * With isAlternative true and priority 1, the container chooses among alternatives for one
     * injection point by their priority.
     */
    @Override
    public boolean isAlternative() {
        return true;
    }

    @Override
    public Integer getAlternativePriority() {
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Fixed constant shared by every instance of this class.
        return -1701818482;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
