/*
 * Publishes the UserInfo returned by the producer's currentUserInfo as a request-scoped bean,
 * typed as UserInfo, AbstractJsonObjectResponse and Object. create gets the producer through
 * declaringProviderSupplier, unwraps the client proxy returned by its provider, and asks that
 * producer instance for the user info. get(ctx) returns one lazily made proxy that looks up the
 * user info of the current request on every call.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.oidc.UserInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean of the {@link UserInfo} produced by {@link OidcTokenCredentialProducer#currentUserInfo()}.
 */
public class OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Cast to InjectableReferenceProvider in create and to InjectableBean in getDeclaringBean, so
     * the object supplied must be both.
     */
    private final Supplier declaringProviderSupplier;
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy proxy;

    /**
     * A race on the first call can build two proxies; the last write is kept, and each holds only
     * this bean.
     */
    private OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy proxy() {
        OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // Loading initializes each class through the context class loader; any failure is
            // rethrown unchanged by rethrow$.
            types.add(Class.forName("io.quarkus.oidc.UserInfo", true, cl));
            types.add(Class.forName("io.quarkus.oidc.runtime.AbstractJsonObjectResponse", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "2800eef68bb2c64164f2fe38a20c1762afecfd4d";
    }

    /**
     * The bean returns itself, acting as its own Supplier.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * ctx is unused; a new context tied to this bean goes to the provider. A result that is not a
     * ClientProxy fails the cast, and the unwrapped producer's currentUserInfo result is returned
     * as is.
     */
    @Override
    public UserInfo create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        OidcTokenCredentialProducer declaring = (OidcTokenCredentialProducer) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.currentUserInfo();
    }

    @Override
    public UserInfo get(CreationalContext ctx) {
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
     * The producer class, not UserInfo.
     */
    @Override
    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
    }

    /**
     * Throws if the supplier yields anything but an InjectableBean.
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
        return this == other || other instanceof InjectableBean && "2800eef68bb2c64164f2fe38a20c1762afecfd4d".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant for every instance of this class.
        return 2101001733;
    }

    /**
     * Rethrows the throwable unchanged, checked or not; the RuntimeException return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
