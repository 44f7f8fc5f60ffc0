/*
 * Exposes the CollectorRegistry produced by PrometheusMeterRegistryProvider.collectorRegistry. It
 * does so without a scope context: get calls create directly. create looks up the shared provider
 * through the declaring provider supplier and calls the producer on it. It is marked as a default
 * bean of kind PRODUCER_METHOD.
 */
package io.quarkus.micrometer.runtime.export;

import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean for the collectorRegistry producer on PrometheusMeterRegistryProvider; it is not scoped, so
 * every get builds a new registry.
 */
public class PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the PrometheusMeterRegistryProvider bean. create casts it to
     * InjectableReferenceProvider, and getDeclaringBean casts it to InjectableBean.
     */
    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.prometheus.client.CollectorRegistry", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "f9e59e2e0ef393d38d230f23feb2e42698e30f5f";
    }

    public Object get() {
        return this;
    }

    public CollectorRegistry create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // The provider is fetched under a new context owned by this bean. The caller's
        // creationalContext is not used for the producer call.
        return ((PrometheusMeterRegistryProvider) declaringProvider.get(new CreationalContextImpl(this))).collectorRegistry();
    }

    public CollectorRegistry get(CreationalContext creationalContext) {
        CollectorRegistry registry = this.create(creationalContext);
        // The caller's context must be a CreationalContextImpl, or this cast throws. The registry
        // is attached to the parent only when that context already records dependent instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, registry, creationalContext);
        }
        return registry;
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean isDefaultBean() {
        // Marks this as a default bean, which the container can set aside when another bean of the
        // same type exists.
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        // Equality compares identifier strings only.
        return this == other ? true : (other instanceof InjectableBean ? "f9e59e2e0ef393d38d230f23feb2e42698e30f5f".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 491864103;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
