/*
 * Describes the request-scoped JWT producer to the container. create builds a producer and injects
 * the current token, while get only ever returns one lazily made client proxy, which resolves the
 * real producer through the bean on each call.
 */
package io.smallrye.jwt.auth.cdi;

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
 * Request-scoped bean for {@link CommonJwtProducer}.
 */
public class CommonJwtProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier currentTokenSupplier;
    private volatile CommonJwtProducer_ClientProxy proxy;

    /**
     * Creates the proxy on the first call and caches it. Reading the volatile field once into p
     * keeps the test and the return consistent.
     */
    private CommonJwtProducer_ClientProxy proxy() {
        CommonJwtProducer_ClientProxy p = proxy;
        if (p == null) {
            p = new CommonJwtProducer_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public CommonJwtProducer_Bean(Supplier currentTokenSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.currentTokenSupplier = currentTokenSupplier;
            Set types = new HashSet();
            // Only these two types are registered, each loaded and initialised through the context
            // class loader.
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "237613c1329b339f363645b826c361338c71e489";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CommonJwtProducer create(CreationalContext ctx) {
        CommonJwtProducer instance = new CommonJwtProducer();
        // The token provider is resolved here, at creation, and queried under a child creational
        // context. Unlike the health registry beans, a failure here is not wrapped and propagates
        // as thrown.
        InjectableReferenceProvider currentTokenProvider = (InjectableReferenceProvider) currentTokenSupplier.get();
        instance.currentToken = (JsonWebToken) currentTokenProvider.get(CreationalContextImpl.child(currentTokenProvider, ctx));
        return instance;
    }

    @Override
    public CommonJwtProducer get(CreationalContext ctx) {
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
        return CommonJwtProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to itself or to any InjectableBean reporting the same identifier string.
        return this == other || other instanceof InjectableBean && "237613c1329b339f363645b826c361338c71e489".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -745026586;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
