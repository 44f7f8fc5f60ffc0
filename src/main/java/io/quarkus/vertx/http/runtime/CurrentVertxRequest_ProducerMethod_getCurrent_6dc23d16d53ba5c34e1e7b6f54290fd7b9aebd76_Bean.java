/*
 * Tells the container about a request-scoped RoutingContext bean whose value comes from calling
 * getCurrent on the CurrentVertxRequest bean. create fetches that declaring bean through the
 * supplier passed to the constructor and calls getCurrent on it. get hands out one shared client
 * proxy, which resolves the real context on each use. equals and hashCode depend only on fixed
 * values, so any InjectableBean reporting the same identifier counts as equal.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of the request-scoped {@link RoutingContext} held by {@link CurrentVertxRequest}.
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Built lazily by get. It is volatile so that a proxy written on one thread is seen fully by
     * other threads.
     */
    private volatile CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy proxy;

    /**
     * Each type is loaded and initialised through the thread's context class loader. A failure
     * such as ClassNotFoundException leaves through rethrow$ without being wrapped.
     */
    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.vertx.ext.web.RoutingContext", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "829d4c411ba464dc4404d780931853771c3a2740";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RoutingContext create(CreationalContext creationalContext) {
        // The declaring bean is resolved with a child creational context, which ties it to the
        // RoutingContext being created. The result is whatever getCurrent returns at that moment.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        CurrentVertxRequest provider = (CurrentVertxRequest) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        return provider.getCurrent();
    }

    @Override
    public RoutingContext get(CreationalContext creationalContext) {
        CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy v = proxy;
        // Two threads may both see null here and each build a proxy. Both proxies delegate through
        // this bean, so the last write simply wins.
        if (v == null) {
            v = new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Request scope means the container keeps one result of create per request.
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        // Reports the declaring class, not RoutingContext, which getTypes covers instead.
        return CurrentVertxRequest.class;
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
        return this == other || other instanceof InjectableBean && "829d4c411ba464dc4404d780931853771c3a2740".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 907082657;
    }

    /**
     * Casting to the inferred T, which is RuntimeException at the call site, lets a checked
     * Throwable be thrown without being declared or wrapped. The return type exists only so
     * callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
