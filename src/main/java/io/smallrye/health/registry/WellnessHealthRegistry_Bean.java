/*
 * Registers the wellness health registry with the container. Construction records its types and
 * its @Wellness and @Any qualifiers, and create builds a registry and fills in its async health
 * check factory from a provider reached through a Supplier. Callers of get never see that registry
 * directly; they receive a single proxy that is made lazily and cached in a volatile field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.health.api.Wellness;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

/**
 * Application-scoped bean for the @Wellness {@link WellnessHealthRegistry}.
 */
public class WellnessHealthRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Supplier asyncHealthCheckFactoryProviderSupplier;
    private volatile WellnessHealthRegistry_ClientProxy proxy;

    /**
     * Builds the proxy on the first call and caches it. The field is read once into a local, so
     * the check and the returned value agree.
     */
    private WellnessHealthRegistry_ClientProxy proxy() {
        WellnessHealthRegistry_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new WellnessHealthRegistry_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public WellnessHealthRegistry_Bean(Supplier factorySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.asyncHealthCheckFactoryProviderSupplier = factorySupplier;
            Set types = new HashSet();
            // Each name is loaded and initialised through the thread's context class loader. A
            // missing class throws, and rethrow$ propagates it unchanged.
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.smallrye.health.api.HealthRegistry", true, classLoader));
            types.add(Class.forName("io.smallrye.health.registry.AbstractHealthRegistry", true, classLoader));
            types.add(Class.forName("io.smallrye.health.registry.WellnessHealthRegistry", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            // Because @Default is absent, unqualified injection points do not resolve to this
            // bean; @Wellness or @Any ones do.
            qualifiers.add(Wellness.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "fa5f80a4c03dc4eb87903e7fc6f919efad394997";
    }

    /**
     * The bean supplies itself, so it can be handed to another bean's constructor as the Supplier
     * that constructor expects.
     */
    public Object get() {
        return this;
    }

    public WellnessHealthRegistry create(CreationalContext creationalContext) {
        WellnessHealthRegistry instance = new WellnessHealthRegistry();
        try {
            // The provider is fetched from the supplier only now, at creation, and queried with a
            // child of this registry's creational context. A RuntimeException is wrapped with a
            // message naming the injected field.
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncHealthCheckFactoryProviderSupplier.get();
            instance.asyncHealthCheckFactory = (io.smallrye.health.AsyncHealthCheckFactory) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting WellnessHealthRegistry.asyncHealthCheckFactory", e);
        }
        return instance;
    }

    /**
     * Hands out the shared proxy; create, not this method, makes the actual registry.
     */
    public WellnessHealthRegistry get(CreationalContext creationalContext) {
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
        return WellnessHealthRegistry.class;
    }

    public boolean equals(Object other) {
        // Two beans are equal when they are the same object or the other reports the same
        // identifier string.
        return this == other ? true : (other instanceof InjectableBean ? "fa5f80a4c03dc4eb87903e7fc6f919efad394997".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 132433845;
    }

    /**
     * Throws the argument unchanged whatever its type, because T is inferred as RuntimeException
     * where it is called. The declared return type lets the constructor write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
