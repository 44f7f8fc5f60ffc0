/*
 * Makes the Prometheus naming convention injectable by delegating to namingConvention() on the
 * declaring PrometheusMeterRegistryProvider, which is fetched from the supplier passed to the
 * constructor. Construction loads the three resolvable types (the convention, its NamingConvention
 * interface and Object) into an unmodifiable set. get calls create and attaches the new convention
 * to the caller's context when that context already holds dependents. It is a default
 * producer-method bean whose equality rests on its identifier.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusNamingConvention;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean(
            Supplier declaringProviderSupplier) {
        Set types;
        ClassLoader classLoader;
        Class typeClass;
        try {
            // The class loader current at construction time decides which copies of these classes
            // make up the type set, and loading initializes each class.
            classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            types = new HashSet();
            typeClass = Class.forName("io.micrometer.core.instrument.config.NamingConvention", true, classLoader);
            types.add(typeClass);
            typeClass = Class.forName("java.lang.Object", true, classLoader);
            types.add(typeClass);
            typeClass = Class.forName("io.micrometer.prometheus.PrometheusNamingConvention", true, classLoader);
            types.add(typeClass);
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            // Class-loading errors propagate unchanged through rethrow; the surrounding throw only
            // marks the path as ending.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "8f480f70510e6f76cd0db94dd491b459ee37ca6a";
    }

    public Object get() {
        // Returning this lets the bean act as its own supplier when other beans are wired to it.
        return this;
    }

    public PrometheusNamingConvention create(CreationalContext context) {
        CreationalContextImpl providerContext = new CreationalContextImpl(this);
        // Every call builds a new convention; nothing here caches it, and the declaring supplier
        // is queried again each time.
        return ((PrometheusMeterRegistryProvider) ((InjectableReferenceProvider) this.declaringProviderSupplier
                .get()).get(providerContext)).namingConvention();
    }

    public PrometheusNamingConvention get(CreationalContext context) {
        PrometheusNamingConvention convention = this.create(context);
        // The cast requires a CreationalContextImpl. If that context has no dependents, the
        // convention is returned without being tracked.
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
            // Equality ignores the concrete class and compares identifiers only. hashCode is a
            // fixed constant, so equal instances of this class hash alike.
            return other instanceof InjectableBean
                    ? "8f480f70510e6f76cd0db94dd491b459ee37ca6a".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        return 119552296;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
