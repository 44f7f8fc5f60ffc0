/*
 * Provides the singleton PrometheusMeterRegistry bean, built by calling registry(config,
 * collectorRegistry, clock) on the declaring PrometheusMeterRegistryProvider. Four suppliers given
 * to the constructor yield the provider bean and the beans for the three arguments. create
 * resolves all four and passes the arguments on, while get hands the request to the active
 * Singleton context, which decides whether create runs. The bean is typed as
 * PrometheusMeterRegistry, MeterRegistry and Object, carries alternative priority 2100, and equals
 * any bean sharing its identifier.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.core.instrument.Clock;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    private final Supplier declaringProviderSupplier;

    private final Supplier configSupplier;

    private final Supplier clockSupplier;

    private final Supplier collectorRegistrySupplier;

    /**
     * Parameters arrive as provider, config, collector registry, clock, an order that differs from
     * the field declarations; callers must follow this parameter order.
     */
    public PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(
            Supplier declaringProviderSupplier, Supplier configSupplier,
            Supplier collectorRegistrySupplier, Supplier clockSupplier) {
        Set types;
        ClassLoader classLoader;
        Class typeClass;
        try {
            classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.configSupplier = configSupplier;
            this.collectorRegistrySupplier = collectorRegistrySupplier;
            this.clockSupplier = clockSupplier;
            types = new HashSet();
            typeClass = Class.forName("io.micrometer.core.instrument.MeterRegistry", true, classLoader);
            types.add(typeClass);
            typeClass = Class.forName("java.lang.Object", true, classLoader);
            types.add(typeClass);
            typeClass = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, classLoader);
            types.add(typeClass);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "677db15258bf2416d93aa8464a95db189fc77f84";
    }

    public Object get() {
        return this;
    }

    public PrometheusMeterRegistry create(CreationalContext context) {
        // The provider is resolved with its own context, not attached to the caller's.
        CreationalContextImpl providerContext = new CreationalContextImpl(this);
        Object provider = ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(providerContext);
        InjectableReferenceProvider referenceProvider = (InjectableReferenceProvider) this.configSupplier.get();
        // Each argument bean is resolved in a child of the caller's context, so any dependents it
        // creates are recorded under that context.
        CreationalContextImpl childContext = CreationalContextImpl.child(referenceProvider, context);
        Object config = referenceProvider.get(childContext);
        referenceProvider = (InjectableReferenceProvider) this.collectorRegistrySupplier.get();
        childContext = CreationalContextImpl.child(referenceProvider, context);
        Object collectorRegistry = referenceProvider.get(childContext);
        referenceProvider = (InjectableReferenceProvider) this.clockSupplier.get();
        childContext = CreationalContextImpl.child(referenceProvider, context);
        Object clock = referenceProvider.get(childContext);
        // Each argument is cast to the matching parameter type of registry; a supplier yielding
        // the wrong bean fails here with ClassCastException.
        return ((PrometheusMeterRegistryProvider) provider).registry((PrometheusConfig) config,
                (CollectorRegistry) collectorRegistry, (Clock) clock);
    }

    public PrometheusMeterRegistry get(CreationalContext context) {
        // The incoming context is ignored. A fresh context owned by this bean goes to the
        // Singleton context, which keeps one registry instance and calls create only when it has
        // none.
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (PrometheusMeterRegistry) container.getActiveContext(Singleton.class)
                .get(this, creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Integer getAlternativePriority() {
        // A non-null priority makes this an enabled alternative, chosen over non-alternative beans
        // of the same type and ranked against other alternatives by this value.
        return Integer.valueOf(2100);
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public InjectableBean.Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Two beans are equal whenever their identifiers match, regardless of class.
            return other instanceof InjectableBean
                    ? "677db15258bf2416d93aa8464a95db189fc77f84".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        return -811365346;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable keeps its type and
        // stack trace.
        throw (T) thrown;
    }
}
