/*
 * Registers the ID token returned by the producer's currentIdToken method as a request-scoped
 * alternative bean. Its qualifiers are IdToken and Any, and its types are JsonWebToken, Principal
 * and Object. create unwraps the request's producer instance and calls currentIdToken on it, while
 * get(ctx) returns one shared client proxy. The qualifier set separates this bean from other
 * JsonWebToken beans that have the same types.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.oidc.IdToken;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Request-scoped alternative bean of the {@link IdToken} {@link JsonWebToken} produced by {@link OidcJsonWebTokenProducer#currentIdToken()}.
 */
public class OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Read-only qualifier set that getQualifiers returns directly.
     */
    private final Set qualifiers;
    private volatile OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy proxy;

    private OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy proxy() {
        OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set qualifiers = new HashSet();
            // The anonymous subclass is needed: AnnotationLiteral reads the annotation type from
            // its subclass's type argument, here IdToken.
            qualifiers.add(new AnnotationLiteral<IdToken>() {
            });
            // Default is not among the qualifiers, so under CDI rules an unqualified JsonWebToken
            // injection point does not select this bean; it must ask for IdToken (or Any).
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
            Set types = new HashSet();
            types.add(Class.forName("org.eclipse.microprofile.jwt.JsonWebToken", true, cl));
            types.add(Class.forName("java.security.Principal", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "51fc753f1a0fe7442c48334a3ab1df700bb79f9c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JsonWebToken create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The producer is request-scoped, so the provider returns its client proxy. Unwrapping it
        // makes currentIdToken run on this request's producer.
        OidcJsonWebTokenProducer declaring = (OidcJsonWebTokenProducer) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.currentIdToken();
    }

    @Override
    public JsonWebToken get(CreationalContext ctx) {
        // The proxy stands in for the token across requests, and create runs when the context
        // first needs a token.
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
    public InjectableBean getDeclaringBean() {
        // Returns the same object that create uses as the producer's reference provider.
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

    @Override
    public Integer getAlternativePriority() {
        // Priority 2 with isAlternative true enables this bean and ranks it above non-alternative
        // beans with the same type and IdToken qualifier.
        return 2;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier, not on class or qualifiers.
        return this == other || other instanceof InjectableBean && "51fc753f1a0fe7442c48334a3ab1df700bb79f9c".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1337844250;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // At the call site T becomes RuntimeException, so checked exceptions from the
        // constructor's class loading propagate as they are.
        throw (T) throwable;
    }
}
