/*
 * Exposes the TracingConfig config root as a bean without building anything. create returns the
 * static Config.TracingConfig object and throws CreationException while that field is still null.
 * The bean therefore works only after the config has been set. get passes each result through
 * create and always records it with the caller's context as a dependent. The one bean type is
 * TracingConfig, and the bean is marked as synthetic.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/**
 * Synthetic bean exposing the {@link TracingConfig} config root.
 */
public class TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean implements
        InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        Set set0 = new HashSet();
        Class cls1;
        try {
            cls1 = Class.forName(
                    "io.quarkus.smallrye.opentracing.runtime.TracingConfig",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set0.add(cls1);

        this.types = Collections.unmodifiableSet(set0);
        // No parameters are passed to this bean, so the map is empty and fixed.
        this.params = Collections.emptyMap();
    }

    public String getIdentifier() {
        return "0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7";
    }

    public Object get() {
        return this;
    }

    public TracingConfig create(CreationalContext creationalContext) {
        // Every successful call returns the same shared object from Config; no new instance is
        // made.
        if (Config.TracingConfig != null) {
            return Config.TracingConfig;
        } else {
            // Thrown while the config root is still null, for example if the bean is resolved
            // before the config field has been set.
            throw new CreationException(
                    "Config root [io.quarkus.smallrye.opentracing.runtime.TracingConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
        }
    }

    public TracingConfig get(CreationalContext creationalContext) {

        TracingConfig instance = create(creationalContext);

        // Unlike the other beans here, the instance is always linked to the parent context,
        // without first checking for dependent instances.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    @SuppressWarnings("unchecked")
    public Class getBeanClass() {
        return TracingConfig.class;
    }

    public Kind getKind() {
        // Marks the bean as synthetic, a bean that supplies an existing object rather than one
        // made from a bean class.
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return 1824769943;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
