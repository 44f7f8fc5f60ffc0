/*
 * Describes the access token returned by the producer's currentAccessToken method as a
 * request-scoped alternative bean of types JsonWebToken, Principal and Object. Injection points
 * get one shared client proxy. The token itself is made in create by unwrapping the producer's
 * current instance and calling its method. The producer's bean, from the constructor's supplier,
 * serves as both reference provider and declaring bean.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Request-scoped alternative bean of the {@link JsonWebToken} produced by {@link OidcJsonWebTokenProducer#currentAccessToken()}.
 */
public class OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Volatile so the proxy built in proxy() is fully visible to other threads.
     */
    private volatile OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy proxy;

    private OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy proxy() {
        OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy p = proxy;
        // A race may build two proxies, but they are interchangeable because each holds only this
        // bean.
        if (p == null) {
            p = new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // Principal is listed because JsonWebToken extends it, so Principal injection points
            // can also match this bean.
            types.add(Class.forName("org.eclipse.microprofile.jwt.JsonWebToken", true, cl));
            types.add(Class.forName("java.security.Principal", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            // Rethrows load failures as they are, checked or not, via rethrow$.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "08f8ad3807046c8f7a5d15c697e2f86e06a9bf82";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JsonWebToken create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The producer provider returns a client proxy because the producer is request-scoped. It
        // is unwrapped so currentAccessToken runs on this request's producer instance.
        OidcJsonWebTokenProducer declaring = (OidcJsonWebTokenProducer) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.currentAccessToken();
    }

    @Override
    public JsonWebToken get(CreationalContext ctx) {
        // The proxy is returned, not a token, so a single injected reference serves every request.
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

    /**
     * The same supplier as in create, so the declaring bean and the provider are one object.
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
    public boolean isAlternative() {
        return true;
    }

    /**
     * With isAlternative true, priority 2 enables this bean globally and makes it win over
     * non-alternative JsonWebToken beans with matching qualifiers.
     */
    @Override
    public Integer getAlternativePriority() {
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is by identifier alone, so another InjectableBean of any class with this
        // identifier compares equal.
        return this == other || other instanceof InjectableBean && "08f8ad3807046c8f7a5d15c697e2f86e06a9bf82".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 187610240;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Unchecked cast of the Throwable; at the call site T is RuntimeException, so checked
        // exceptions pass unwrapped.
        throw (T) throwable;
    }
}
