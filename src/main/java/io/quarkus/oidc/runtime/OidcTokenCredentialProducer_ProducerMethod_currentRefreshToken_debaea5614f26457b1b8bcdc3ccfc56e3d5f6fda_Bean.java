/*
 * Turns the RefreshToken returned by the producer's currentRefreshToken into a request-scoped bean
 * that injection points of its four listed types can resolve to. Building a value goes through
 * declaringProviderSupplier: its provider yields a client proxy, which is unwrapped so
 * currentRefreshToken runs on the producer instance of the current request. Callers of get(ctx)
 * never see that value directly; they get one lazily created proxy that finds the request's token
 * on each call.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.oidc.RefreshToken;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean of the {@link RefreshToken} produced by {@link OidcTokenCredentialProducer#currentRefreshToken()}.
 */
public class OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Cast to InjectableReferenceProvider in create and to InjectableBean in getDeclaringBean, so
     * the supplied object must be both.
     */
    private final Supplier declaringProviderSupplier;
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy proxy;

    /**
     * First callers may race and each build a proxy; the later write wins, and both hold only this
     * bean.
     */
    private OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy proxy() {
        OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // Each class is loaded and initialized through the thread's context class loader; a
            // ClassNotFoundException or any other failure is rethrown unchanged.
            types.add(Class.forName("io.quarkus.oidc.RefreshToken", true, cl));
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
        return "a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4";
    }

    /**
     * Hands back the bean itself, so it doubles as a Supplier.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * ctx goes unused; the provider gets a new context tied to this bean. Its result must be a
     * ClientProxy, and arc_contextualInstance yields the producer instance on which
     * currentRefreshToken is called, with its result returned as is.
     */
    @Override
    public RefreshToken create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        OidcTokenCredentialProducer declaring = (OidcTokenCredentialProducer) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.currentRefreshToken();
    }

    @Override
    public RefreshToken get(CreationalContext ctx) {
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
     * The class declaring the producer method, not RefreshToken.
     */
    @Override
    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
    }

    /**
     * Casts the supplier's result; a supplier yielding anything but an InjectableBean makes this
     * throw.
     */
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
        return this == other || other instanceof InjectableBean && "a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Same constant for every instance of this class.
        return -241125797;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
