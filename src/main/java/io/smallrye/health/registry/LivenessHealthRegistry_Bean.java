/*
 * Tells the ArC container how to provide an application-scoped LivenessHealthRegistry qualified
 * @Liveness and @Any, whose only injected field is its AsyncHealthCheckFactory. The constructor
 * loads the bean types and fixes the qualifier set. create makes a fresh registry and fills that
 * field from factorySupplier. get returns one lazily made client proxy.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Liveness;

/**
 * Application-scoped bean for the @Liveness {@link LivenessHealthRegistry}.
 */
public class LivenessHealthRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Supplier asyncHealthCheckFactoryProviderSupplier;
    /**
     * Volatile so that a proxy stored by one thread is seen fully built by others.
     */
    private volatile LivenessHealthRegistry_ClientProxy proxy;

    /**
     * Reads the field once into a local and creates a proxy only when none has been stored.
     */
    private LivenessHealthRegistry_ClientProxy proxy() {
        LivenessHealthRegistry_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new LivenessHealthRegistry_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public LivenessHealthRegistry_Bean(Supplier factorySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Kept as passed in; create casts what it supplies to InjectableReferenceProvider.
            this.asyncHealthCheckFactoryProviderSupplier = factorySupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            // The types include HealthRegistry and AbstractHealthRegistry, so injection points of
            // any of these types that ask for @Liveness resolve to this bean.
            types.add(Class.forName("io.smallrye.health.api.HealthRegistry", true, classLoader));
            types.add(Class.forName("io.smallrye.health.registry.AbstractHealthRegistry", true, classLoader));
            types.add(Class.forName("io.smallrye.health.registry.LivenessHealthRegistry", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            qualifiers.add(Liveness.Literal.INSTANCE);
            // @Any keeps the bean visible to lookups that ask for every registry.
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable thrown) {
            // rethrow$ passes any throwable, including the checked ClassNotFoundException, on
            // unwrapped.
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "fe001ea39522cf1b4389c03c7793eaddff41b8e3";
    }

    public Object get() {
        return this;
    }

    public LivenessHealthRegistry create(CreationalContext creationalContext) {
        LivenessHealthRegistry instance = new LivenessHealthRegistry();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncHealthCheckFactoryProviderSupplier.get();
            // Resolved within a child of this bean's creational context, so anything created for
            // this injection is tied to this bean's creation.
            instance.asyncHealthCheckFactory = (io.smallrye.health.AsyncHealthCheckFactory) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            // Runtime failures are wrapped with the field name added; errors are not caught.
            throw new RuntimeException("Error injecting LivenessHealthRegistry.asyncHealthCheckFactory", e);
        }
        return instance;
    }

    public LivenessHealthRegistry get(CreationalContext creationalContext) {
        // Returns the shared proxy; create is what builds the real registry.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return LivenessHealthRegistry.class;
    }

    public boolean equals(Object other) {
        // Beans are equal when their identifier strings match.
        return this == other ? true : (other instanceof InjectableBean ? "fe001ea39522cf1b4389c03c7793eaddff41b8e3".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        // A fixed value, independent of any instance state.
        return -1436727511;
    }

    /**
     * The erased cast lets any throwable leave without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
