/*
 * Publishes the authorization mapping as a synthetic bean with the mapping interface as its single
 * bean type. Construction loads that interface and prepares the prefix and type parameters.
 * get(CreationalContext) has ConfigMappingCreator build the instance from them and records it as a
 * dependent of the caller's context. Two beans compare equal whenever their identifiers match.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Map params;

    public QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            final HashSet<Class> set = new HashSet<Class>();
            // Passing true runs the interface's static initialization during this lookup, through
            // the thread's context class loader.
            Class<?> forName = Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", true, classLoader);
            set.add(forName);
            this.types = Collections.unmodifiableSet(set);
            final HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("prefix", "nessie.server.authorization");
            map.put("type", QuarkusNessieAuthorizationConfig.class);
            this.params = map;
        }
        catch (Throwable t) {
            // Any failure, checked or not, leaves the constructor as the original Throwable.
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "0ca97866ea5e27af15088e5fa91e08dfc77f2fb9";
    }

    public Object get() {
        return this;
    }

    public QuarkusNessieAuthorizationConfig create(final CreationalContext creationalContext) {
        // A new ConfigMappingCreator is made for every call and receives only the prefix and type
        // entries.
        return (QuarkusNessieAuthorizationConfig) new ConfigMappingCreator().create(creationalContext, params);
    }

    public QuarkusNessieAuthorizationConfig get(final CreationalContext creationalContext) {
        final QuarkusNessieAuthorizationConfig instance = this.create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return QuarkusNessieAuthorizationConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(final Object o) {
        // The identity check returns early; otherwise null and objects that are not beans are
        // unequal.
        if (this != o) {
            return o != null && o instanceof InjectableBean && "0ca97866ea5e27af15088e5fa91e08dfc77f2fb9".equals(((InjectableBean)o).getIdentifier());
        }
        return true;
    }

    /**
     * A constant value, so every instance hashes alike.
     */
    public int hashCode() {
        return -2105970192;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
