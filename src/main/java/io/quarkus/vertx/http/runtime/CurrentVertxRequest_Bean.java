/*
 * Registers a request-scoped bean for CurrentVertxRequest, with bean types CurrentVertxRequest and
 * Object. create makes a new instance with the no-argument constructor. get returns one client
 * proxy, built on the first call and kept in a volatile field, and callers reach the instance for
 * the current request through it.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of {@link CurrentVertxRequest}, the routing context of the current request.
 */
public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile CurrentVertxRequest_ClientProxy proxy;

    public CurrentVertxRequest_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            // Both types are loaded and initialized through the thread context class loader.
            // Failures are rethrown unwrapped by rethrow$.
            typeSet.add(Class.forName("io.quarkus.vertx.http.runtime.CurrentVertxRequest", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "9260aa608251c44230eeb9b234f605844a7622bf";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CurrentVertxRequest create(CreationalContext creationalContext) {
        // No injection or post-construct callback runs; the instance starts in whatever state its
        // constructor leaves.
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext creationalContext) {
        // Reads the volatile field once, so the check and the return use the same value. The proxy
        // is built here, not in the constructor.
        CurrentVertxRequest_ClientProxy v = proxy;
        if (v == null) {
            v = new CurrentVertxRequest_ClientProxy(this);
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
        // Because the scope is request scope, get hands out a proxy rather than an instance, so
        // one injected reference can serve every request.
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean that reports this identifier counts as equal, whatever its class.
        return this == other || other instanceof InjectableBean && "9260aa608251c44230eeb9b234f605844a7622bf".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so all instances of this class hash alike, consistent with
        // equals.
        return -1162635560;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions leave without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
