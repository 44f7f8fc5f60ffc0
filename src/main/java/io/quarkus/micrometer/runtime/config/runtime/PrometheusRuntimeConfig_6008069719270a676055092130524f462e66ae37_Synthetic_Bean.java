/*
 * Provides the PrometheusRuntimeConfig runtime config root as a synthetic bean. create reads the
 * object stored in Config.PrometheusRuntimeConfig and throws a CreationException while that field
 * is null, so this bean is usable only after runtime config is initialized. get calls create each
 * time and adds the config to the caller's creational context. The configure producer bean
 * resolves its parameter through this type.
 */
package io.quarkus.micrometer.runtime.config.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/**
 * Synthetic bean exposing the {@link PrometheusRuntimeConfig} config root.
 */
public class PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * A single immutable entry, PrometheusRuntimeConfig, forms the bean's type set.
     */
    private final Set types;

    public PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean() {
        try {
            this.types = Collections.singleton(Class.forName("io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "6008069719270a676055092130524f462e66ae37";
    }

    public Object get() {
        return this;
    }

    public PrometheusRuntimeConfig create(CreationalContext creationalContext) {
        // Returns the config object already held in Config. Repeated calls give the same
        // reference.
        if (Config.PrometheusRuntimeConfig != null) {
            return Config.PrometheusRuntimeConfig;
        }
        // Signals that Config.PrometheusRuntimeConfig has not been assigned yet, so the runtime
        // config is not initialized.
        throw new CreationException("Config root [io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
    }

    public PrometheusRuntimeConfig get(CreationalContext creationalContext) {
        PrometheusRuntimeConfig instance = create(creationalContext);
        // get holds no cached instance; it calls create on every lookup and records the result
        // with the parent context.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return PrometheusRuntimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        // Two beans are equal exactly when their identifier strings match.
        return this == other ? true : (other instanceof InjectableBean ? "6008069719270a676055092130524f462e66ae37".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 728550480;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
