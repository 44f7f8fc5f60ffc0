/*
 * Exposes the authentication mapping as a synthetic injectable bean whose only bean type is the
 * mapping interface. The constructor fixes that type set and the parameters, prefix and interface,
 * that each get(CreationalContext) passes to ConfigMappingCreator. The created instance is then
 * attached to the requesting context. Equality is decided by the identifier string alone, and the
 * hash code is a constant.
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

public class QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Map params;

    public QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            final HashSet<Class> set = new HashSet<Class>();
            // Loads and initializes the interface through the context class loader; if it cannot
            // be found, the ClassNotFoundException propagates from the constructor unwrapped.
            Class<?> forName = Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", true, classLoader);
            set.add(forName);
            this.types = Collections.unmodifiableSet(set);
            final HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("prefix", "nessie.server.authentication");
            map.put("type", QuarkusNessieAuthenticationConfig.class);
            this.params = map;
        }
        catch (Throwable t) {
            // Rethrows the original Throwable as is; the RuntimeException return type only
            // satisfies the throw statement.
            throw sneakyThrow(t);
        }
    }
    
    public String getIdentifier() {
        return "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb";
    }
    
    /**
     * Returns the bean descriptor itself; configuration values come only from
     * get(CreationalContext).
     */
    public Object get() {
        return this;
    }
    
    public QuarkusNessieAuthenticationConfig create(final CreationalContext creationalContext) {
        return (QuarkusNessieAuthenticationConfig) new ConfigMappingCreator().create(creationalContext, params);
    }
    
    public QuarkusNessieAuthenticationConfig get(final CreationalContext creationalContext) {
        final QuarkusNessieAuthenticationConfig instance = this.create(creationalContext);
        // Without this step the parent context would not track the new instance as a dependent.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }
    
    /**
     * The set is unmodifiable, so callers cannot alter the bean's types.
     */
    public Set getTypes() {
        return this.types;
    }
    
    public Class getBeanClass() {
        return QuarkusNessieAuthenticationConfig.class;
    }
    
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
    
    public boolean equals(final Object o) {
        if (this != o) {
            return o != null && o instanceof InjectableBean && "10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb".equals(((InjectableBean)o).getIdentifier());
        }
        return true;
    }
    
    public int hashCode() {
        return -1528493653;
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
