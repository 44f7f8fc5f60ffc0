/*
 * Exposes the Prometheus duration naming convention as an injectable bean whose instance comes
 * from calling durationNamingConvention() on the declaring PrometheusMeterRegistryProvider. The
 * constructor keeps a supplier for that provider bean and loads the bean's types once. create
 * looks up the provider through that supplier and asks it for the convention. get wraps create and
 * links the result to the caller's creational context when that context already has dependents.
 * equals compares only identifier strings.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusDurationNamingConvention;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean(
            Supplier declaringProviderSupplier) {
        // Each type name is loaded and initialized through the thread context class loader. Any
        // failure, such as a missing class, leaves the constructor through rethrow, so no
        // half-built bean is returned.
        Set types;
        ClassLoader classLoader;
        Class typeClass;
        try {
            classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            types = new HashSet();
            typeClass = Class.forName("io.micrometer.prometheus.PrometheusDurationNamingConvention", true, classLoader);
            types.add(typeClass);
            typeClass = Class.forName("io.micrometer.core.instrument.config.NamingConvention", true, classLoader);
            types.add(typeClass);
            typeClass = Class.forName("java.lang.Object", true, classLoader);
            types.add(typeClass);
            typeClass = Class.forName("io.micrometer.prometheus.PrometheusNamingConvention", true, classLoader);
            types.add(typeClass);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends, so
            // the final fields need no assignment here.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "9d45b6141c75778eb1c72244920eb45c950dc7de";
    }

    public Object get() {
        return this;
    }

    public PrometheusDurationNamingConvention create(CreationalContext context) {
        // The provider is fetched with a fresh context owned by this bean rather than a child of
        // the caller's context, so the caller's context records nothing for the provider itself.
        CreationalContextImpl providerContext = new CreationalContextImpl(this);
        return ((PrometheusMeterRegistryProvider) ((InjectableReferenceProvider) this.declaringProviderSupplier
                .get()).get(providerContext)).durationNamingConvention();
    }

    public PrometheusDurationNamingConvention get(CreationalContext context) {
        PrometheusDurationNamingConvention convention = this.create(context);
        // The cast requires the caller to pass a CreationalContextImpl. When that context already
        // tracks dependents, the new convention is registered with it too, so it is released along
        // with them.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return convention;
        } else {
            CreationalContextImpl.addDependencyToParent(this, convention, context);
            return convention;
        }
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
        // As a default bean, it is used only when no other bean of a matching type is present.
        return true;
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
            // Any InjectableBean with the same identifier counts as equal, even a different
            // object.
            return other instanceof InjectableBean
                    ? "9d45b6141c75778eb1c72244920eb45c950dc7de".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        return -1962377674;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
