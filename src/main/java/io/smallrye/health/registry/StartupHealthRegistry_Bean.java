/*
 * Describes the startup health registry to the container and builds it. The constructor fixes the
 * bean's types and qualifiers, create makes a real registry and injects its async health check
 * factory, and get hands out one lazily made client proxy instead. The factory's provider comes
 * through a Supplier that is read only in create, not at construction.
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

import org.eclipse.microprofile.health.Startup;

/**
 * Application-scoped bean for the @Startup {@link StartupHealthRegistry}.
 */
public class StartupHealthRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;
    private final Supplier asyncHealthCheckFactoryProviderSupplier;
    private volatile StartupHealthRegistry_ClientProxy proxy;

    /**
     * Makes the proxy on first use and keeps it. The volatile field is read once into a local, so
     * the null test and the return see the same value.
     */
    private StartupHealthRegistry_ClientProxy proxy() {
        StartupHealthRegistry_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new StartupHealthRegistry_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public StartupHealthRegistry_Bean(Supplier factorySupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.asyncHealthCheckFactoryProviderSupplier = factorySupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.smallrye.health.api.HealthRegistry", true, classLoader));
            types.add(Class.forName("io.smallrye.health.registry.AbstractHealthRegistry", true, classLoader));
            types.add(Class.forName("io.smallrye.health.registry.StartupHealthRegistry", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            // No @Default is among these, so an injection point without a qualifier does not match
            // this bean, while one asking for @Startup or @Any does.
            qualifiers.add(Startup.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "31402479e5b1e2a03ee6e4db13c67666fbd7e11b";
    }

    /**
     * Returns the bean itself, so it can serve as the Supplier another bean's constructor takes,
     * just as this constructor takes one for the factory.
     */
    public Object get() {
        return this;
    }

    public StartupHealthRegistry create(CreationalContext creationalContext) {
        StartupHealthRegistry instance = new StartupHealthRegistry();
        try {
            // The supplier yields the factory's provider, and the reference is taken under a child
            // of this registry's creational context. Any runtime failure is rewrapped with the
            // field name.
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncHealthCheckFactoryProviderSupplier.get();
            instance.asyncHealthCheckFactory = (io.smallrye.health.AsyncHealthCheckFactory) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting StartupHealthRegistry.asyncHealthCheckFactory", e);
        }
        return instance;
    }

    /**
     * Always returns the one proxy, not a new registry; create is what builds a real one.
     */
    public StartupHealthRegistry get(CreationalContext creationalContext) {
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
        return StartupHealthRegistry.class;
    }

    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "31402479e5b1e2a03ee6e4db13c67666fbd7e11b".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -446076983;
    }

    /**
     * Throws the throwable as it is, checked or not, since T is inferred as RuntimeException at
     * the call site. The return type lets callers write throw rethrow$(...), so a
     * ClassNotFoundException from Class.forName leaves the constructor unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
