/*
 * Registers the database adapter configuration mapping as an injectable bean of synthetic kind.
 * The constructor resolves the four interfaces the bean can be injected as and records the mapping
 * prefix and type. Each call to get(CreationalContext) passes these parameters to
 * ConfigMappingCreator to obtain a mapping instance, then ties that instance to the caller's
 * creational context. Equality rests only on the identifier string.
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

public class QuarkusDatabaseAdapterConfig_791f56dcef7987a6118d7ee646d72f4553551931_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Map params;

    /**
     * Each Class.forName call initializes the class and loads it through the thread's context
     * class loader; a missing class aborts construction.
     */
    public QuarkusDatabaseAdapterConfig_791f56dcef7987a6118d7ee646d72f4553551931_Synthetic_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            final HashSet<Class> set = new HashSet<Class>();
            Class<?> forName = Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", true, classLoader);
            set.add(forName);
            forName = Class.forName("org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig", true, classLoader);
            set.add(forName);
            forName = Class.forName("org.galrarel.server.config.QuarkusDatabaseAdapterConfig", true, classLoader);
            set.add(forName);
            forName = Class.forName("org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig", true, classLoader);
            set.add(forName);
            this.types = Collections.unmodifiableSet(set);
            final HashMap<String, Object> map = new HashMap<String, Object>();
            // These two entries are the whole input ConfigMappingCreator receives: the property
            // prefix and the mapping interface.
            map.put("prefix", "nessie.adapter");
            map.put("type", QuarkusDatabaseAdapterConfig.class);
            this.params = map;
        }
        catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked ones included, unchanged and unwrapped,
            // because the generic cast is erased at run time.
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "791f56dcef7987a6118d7ee646d72f4553551931";
    }

    /**
     * The Supplier view returns this same bean object, not a configuration instance.
     */
    public Object get() {
        return this;
    }

    public QuarkusDatabaseAdapterConfig create(final CreationalContext creationalContext) {
        return (QuarkusDatabaseAdapterConfig) new ConfigMappingCreator().create(creationalContext, params);
    }

    public QuarkusDatabaseAdapterConfig get(final CreationalContext creationalContext) {
        final QuarkusDatabaseAdapterConfig instance = this.create(creationalContext);
        // Registers the new instance as a dependent of the parent context, so it is released
        // together with it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return QuarkusDatabaseAdapterConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            return o != null && o instanceof InjectableBean && "791f56dcef7987a6118d7ee646d72f4553551931".equals(((InjectableBean)o).getIdentifier());
        }
        return true;
    }

    /**
     * A fixed constant, independent of any state.
     */
    public int hashCode() {
        return 1174883431;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
