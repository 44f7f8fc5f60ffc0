/*
 * Produces the PrometheusConfig that PrometheusMeterRegistryProvider.configure builds. The
 * constructor keeps the declaring provider supplier and wraps an injection point provider for
 * configure's PrometheusRuntimeConfig parameter. On the first get, the Singleton context calls
 * create, which obtains the provider, resolves the runtime config and passes it to configure.
 * Later lookups receive that same PrometheusConfig.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusConfig;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for the PrometheusConfig that PrometheusMeterRegistryProvider.configure builds
 * from the PrometheusRuntimeConfig root.
 */
public class PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the PrometheusMeterRegistryProvider bean, used in create and returned by
     * getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Wraps the injection point provider built in the constructor for parameter 0 of configure.
     */
    private final Supplier injectProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean(
            Supplier declaringProviderSupplier, Supplier configSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // configSupplier is the source of the PrometheusRuntimeConfig value. The method lookup
            // must match configure(PrometheusRuntimeConfig) by name and parameter type, and index
            // 0 is that parameter's position.
            this.injectProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configSupplier,
                    Class.forName("io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", true, classLoader),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(),
                    Reflections.findMethod(PrometheusMeterRegistryProvider.class, "configure", PrometheusRuntimeConfig.class), 0));
            // MeterRegistryConfig is listed alongside PrometheusConfig, so an injection point
            // asking for either type can be satisfied by this bean.
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.micrometer.core.instrument.config.MeterRegistryConfig", true, classLoader));
            types.add(Class.forName("io.micrometer.prometheus.PrometheusConfig", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "ea07253412252b0ad993bc7ed2d9bf2754ee2d12";
    }

    public Object get() {
        return this;
    }

    public PrometheusConfig create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // Step one: obtain the Singleton provider under a fresh context owned by this bean.
        PrometheusMeterRegistryProvider provider = (PrometheusMeterRegistryProvider) declaringProvider.get(new CreationalContextImpl(this));
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        // Step two: resolve the runtime config under a child of the caller's context, so its
        // dependents are recorded with this creation. Step three passes it to configure.
        PrometheusRuntimeConfig config = (PrometheusRuntimeConfig) configProvider
                .get(CreationalContextImpl.child(configProvider, creationalContext));
        return provider.configure(config);
    }

    public PrometheusConfig get(CreationalContext creationalContext) {
        // Returns the PrometheusConfig the Singleton context already holds, or triggers create for
        // the first one.
        return (PrometheusConfig) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean isDefaultBean() {
        // A default bean, so another bean providing PrometheusConfig can take its place.
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        // Beans with the same identifier string count as equal.
        return this == other ? true : (other instanceof InjectableBean ? "ea07253412252b0ad993bc7ed2d9bf2754ee2d12".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 1934038216;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
