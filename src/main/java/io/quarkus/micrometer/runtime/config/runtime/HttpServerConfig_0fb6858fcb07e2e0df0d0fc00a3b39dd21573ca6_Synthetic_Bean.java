/*
 * Makes the HttpServerConfig runtime config root injectable as a synthetic bean. Its create step
 * returns the value held in Config.HttpServerConfig, so resolving the bean before that field is
 * populated throws a CreationException. Each get runs create and attaches the returned config to
 * the caller's creational context as a dependency.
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
 * Synthetic bean exposing the {@link HttpServerConfig} config root.
 */
public class HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Immutable one-element set naming HttpServerConfig, loaded through the thread context class
     * loader.
     */
    private final Set types;

    public HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean() {
        try {
            this.types = Collections.singleton(Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6";
    }

    public Object get() {
        return this;
    }

    public HttpServerConfig create(CreationalContext creationalContext) {
        // Hands back the existing config object from Config rather than creating a new one. The
        // same reference is returned on each call.
        if (Config.HttpServerConfig != null) {
            return Config.HttpServerConfig;
        }
        // Thrown while the runtime config phase has not yet filled Config.HttpServerConfig.
        throw new CreationException("Config root [io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig] with config phase [RUN_TIME] not initialized yet.");
    }

    public HttpServerConfig get(CreationalContext creationalContext) {
        HttpServerConfig instance = create(creationalContext);
        // Every lookup goes through create again; the result is only recorded under the parent
        // context, not stored in this bean.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return HttpServerConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        // Beans are compared solely by their identifier string.
        return this == other ? true : (other instanceof InjectableBean ? "0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -1880581352;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
