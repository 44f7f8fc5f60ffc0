/*
 * Registers a request-scoped bean named vertxRequest whose instance is the HttpServerRequest
 * returned by CurrentRequestProducer.getCurrentRequest. create resolves the declaring producer and
 * a RoutingContext from two suppliers, each under a child of the incoming creational context, then
 * passes the routing context to the producer method. get returns one client proxy, built lazily,
 * which resolves the request-scoped instance on each call. The bean types are HttpServerRequest,
 * ReadStream<Buffer>, StreamBase and Object. The qualifiers are Default, Any and
 * Named("vertxRequest").
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.streams.ReadStream;
import io.vertx.ext.web.RoutingContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;

/**
 * Bean of the request-scoped {@link HttpServerRequest} named {@code vertxRequest}.
 */
public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    /**
     * Supplies the CurrentRequestProducer bean. It is only stored in the constructor and called
     * later, in create and getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Supplies the provider of the RoutingContext that create passes to the producer method.
     */
    private final Supplier routingContextProviderSupplier;
    private volatile CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy proxy;

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(Supplier declaringProviderSupplier, Supplier routingContextProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.routingContextProviderSupplier = routingContextProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.vertx.core.http.HttpServerRequest", true, classLoader));
            // ReadStream is registered with its type argument, as ReadStream<Buffer>, so injection
            // points of that parameterized type match this bean.
            typeSet.add(new ParameterizedTypeImpl(ReadStream.class, Class.forName("io.vertx.core.buffer.Buffer", true, classLoader)));
            typeSet.add(Class.forName("io.vertx.core.streams.StreamBase", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            // Default and Any are added explicitly next to Named, so unqualified injection points
            // still resolve to this bean.
            qualifierSet.add(Default.Literal.INSTANCE);
            qualifierSet.add(Any.Literal.INSTANCE);
            // Uses the same name that getName returns, so lookup by name and lookup by qualifier
            // agree.
            qualifierSet.add(NamedLiteral.of("vertxRequest"));
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "c786212c50efeac37ecc96f8570579f64be3bb5b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpServerRequest create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The declaring producer is resolved under its own child of the caller's creational
        // context, not under that context directly.
        CurrentRequestProducer provider = (CurrentRequestProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        InjectableReferenceProvider routingContextProvider = (InjectableReferenceProvider) routingContextProviderSupplier.get();
        // The routing context is resolved the same way, through a child context of its own
        // provider.
        RoutingContext routingContext = (RoutingContext) routingContextProvider.get(CreationalContextImpl.child(routingContextProvider, creationalContext));
        // The request comes only from the routing context resolved above. What is returned for it
        // is up to the producer method.
        return provider.getCurrentRequest(routingContext);
    }

    @Override
    public HttpServerRequest get(CreationalContext creationalContext) {
        // Reads the volatile field once, so the null check and the return see the same proxy
        // reference.
        CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy v = proxy;
        if (v == null) {
            v = new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return CurrentRequestProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Calls the supplier on every invocation instead of keeping the declaring bean in a field.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public String getName() {
        // Must stay equal to the Named qualifier value added in the constructor.
        return "vertxRequest";
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "c786212c50efeac37ecc96f8570579f64be3bb5b".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1446910217;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
