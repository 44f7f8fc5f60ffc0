/*
 * Publishes the HttpClientConfig runtime config root as a synthetic bean. create hands out the
 * object stored in Config.HttpClientConfig, and fails with a CreationException if that field is
 * still null. This means the bean must not be resolved before the runtime config has been set. get
 * calls create and records the result as a dependency of the caller's creational context.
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
 * Synthetic bean exposing the {@link HttpClientConfig} config root.
 */
public class HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds the single type HttpClientConfig; Collections.singleton makes the set immutable.
     */
    private final Set types;

    public HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean() {
        try {
            this.types = Collections.singleton(Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0";
    }

    public Object get() {
        return this;
    }

    public HttpClientConfig create(CreationalContext creationalContext) {
        // The same stored config object is returned on every call. Nothing is built here.
        if (Config.HttpClientConfig != null) {
            return Config.HttpClientConfig;
        }
        // Reached when Config.HttpClientConfig is still null, meaning runtime config
        // initialization has not run yet.
        throw new CreationException("Config root [io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig] with config phase [RUN_TIME] not initialized yet.");
    }

    public HttpClientConfig get(CreationalContext creationalContext) {
        HttpClientConfig instance = create(creationalContext);
        // The container does not cache the instance here. Each get calls create again and
        // registers the result with the parent context.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return HttpClientConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        // Equality is by the identifier string alone.
        return this == other ? true : (other instanceof InjectableBean ? "2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 823367276;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
