/*
 * Exposes the runtime MongodbConfig root, held in the static Config.MongodbConfig field, as an
 * injectable bean. Every get call runs create, which returns that field directly, and then records
 * the object as a dependency of the caller's creational context. Nothing is cached here, so the
 * field must be set before the config is injected anywhere; otherwise create throws a
 * CreationException.
 */
package io.quarkus.mongodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/**
 * Synthetic bean exposing the {@link MongodbConfig} config root.
 */
public class MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean() {
        try {
            // Collections.singleton already yields an unmodifiable one-element set, so no further
            // wrapping is done.
            this.types = Collections.singleton(Class.forName("io.quarkus.mongodb.runtime.MongodbConfig", true, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "e6169e0a353725386a3d60b0c9b8bad5cc194712";
    }

    public Object get() {
        return this;
    }

    public MongodbConfig create(CreationalContext creationalContext) {
        // A null field means the RUN_TIME config root has not been initialized yet.
        if (Config.MongodbConfig != null) {
            return Config.MongodbConfig;
        }
        throw new CreationException("Config root [io.quarkus.mongodb.runtime.MongodbConfig] with config phase [RUN_TIME] not initialized yet.");
    }

    public MongodbConfig get(CreationalContext creationalContext) {
        MongodbConfig instance = create(creationalContext);
        // Registers the config object with the parent context. As long as the static field is
        // unchanged, every call returns the same object.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return MongodbConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "e6169e0a353725386a3d60b0c9b8bad5cc194712".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -353010163;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
