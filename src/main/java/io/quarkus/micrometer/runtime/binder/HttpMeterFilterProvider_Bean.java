/*
 * Lets the container build and share one HttpMeterFilterProvider. The constructor stores a
 * supplier for the HttpBinderConfiguration lookup and fixes the bean's types. get asks the
 * Singleton context for the instance. That context calls create only when it holds none yet, and
 * create resolves the configuration and passes it to the HttpMeterFilterProvider constructor.
 */
package io.quarkus.micrometer.runtime.binder;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for {@link HttpMeterFilterProvider}; its constructor gets the
 * HttpBinderConfiguration.
 */
public class HttpMeterFilterProvider_Bean implements InjectableBean, Supplier {

    /**
     * Immutable set of java.lang.Object and HttpMeterFilterProvider. Both are loaded and
     * initialized through the thread context class loader, and a class that cannot be found makes
     * the constructor throw.
     */
    private final Set types;
    private final Supplier injectProviderSupplier;

    public HttpMeterFilterProvider_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public String getIdentifier() {
        return "edd4f3e977fdd224a1df2ae52af734138d40e038";
    }

    /**
     * Returning the bean itself lets this object be handed to any constructor that expects a
     * Supplier of it.
     */
    public Object get() {
        return this;
    }

    /**
     * The configuration is resolved with a child of the caller's creational context, so dependents
     * created for it are recorded under this bean's creation. A null from the supplier fails the
     * cast-free call with a NullPointerException.
     */
    public HttpMeterFilterProvider create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        return new HttpMeterFilterProvider(
                (HttpBinderConfiguration) provider.get(CreationalContextImpl.child(provider, creationalContext)));
    }

    public HttpMeterFilterProvider get(CreationalContext creationalContext) {
        return (HttpMeterFilterProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }

    /**
     * Two beans count as equal when they report the same identifier string, even when they are
     * different objects.
     */
    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "edd4f3e977fdd224a1df2ae52af734138d40e038".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 1312010474;
    }

    /**
     * The unchecked cast lets checked exceptions such as ClassNotFoundException leave the
     * constructor without a throws clause. Declaring a RuntimeException result lets callers write
     * throw, so Java treats the final fields as definitely assigned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
