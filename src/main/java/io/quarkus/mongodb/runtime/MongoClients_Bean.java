/*
 * Describes how the singleton MongoClients object is built and torn down. The constructor prepares
 * two suppliers. One wraps a provider for the MongodbConfig injected as the first parameter of the
 * MongoClients(MongodbConfig, MongoClientSupport) constructor; the other is passed in for
 * MongoClientSupport. create resolves the config, then the support object, each under a child
 * creational context, and calls that constructor. get routes through the active Singleton context,
 * and destroy stops the instance before releasing what its creation depended on.
 */
package io.quarkus.mongodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for {@link MongoClients}, built from the MongodbConfig root and the
 * MongoClientSupport; stop() runs when it is destroyed.
 */
public class MongoClients_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Wraps a provider that is built once here and reused by every create call.
     */
    private final Supplier configProviderSupplier;
    private final Supplier supportProviderSupplier;

    public MongoClients_Bean(Supplier configSupplier, Supplier supportProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The injection point names MongodbConfig, the default qualifiers, no further
            // annotations, the MongoClients constructor found by its two parameter types, and
            // index 0 for its first parameter. A class or constructor that cannot be found
            // surfaces through rethrow$.
            this.configProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configSupplier,
                    Class.forName("io.quarkus.mongodb.runtime.MongodbConfig", true, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS,
                    new HashSet(), Reflections.findConstructor(MongoClients.class, MongodbConfig.class, MongoClientSupport.class), 0));
            // Unlike the config supplier, this one is stored as given and unwrapped on each
            // create.
            this.supportProviderSupplier = supportProviderSupplier;
            Set types = new HashSet();
            // The bean's types are Object and MongoClients.
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.quarkus.mongodb.runtime.MongoClients", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa";
    }

    public Object get() {
        return this;
    }

    public MongoClients create(CreationalContext creationalContext) {
        // Each dependency gets a child of the passed creational context, so dependent instances
        // are tied to this creation and released with it.
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.configProviderSupplier.get();
        MongodbConfig config = (MongodbConfig) configProvider.get(CreationalContextImpl.child(configProvider, creationalContext));
        InjectableReferenceProvider supportProvider = (InjectableReferenceProvider) this.supportProviderSupplier.get();
        MongoClientSupport support = (MongoClientSupport) supportProvider
                .get(CreationalContextImpl.child(supportProvider, creationalContext));
        // The config is resolved before the support object. A failure from either provider
        // propagates out of create.
        return new MongoClients(config, support);
    }

    public MongoClients get(CreationalContext creationalContext) {
        // The singleton context keeps one instance and calls create only when it has none; the
        // passed creational context is not used.
        return (MongoClients) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    /**
     * Stops the clients first and only then releases the creational context, so the dependents
     * gathered during create are still held while stop runs.
     */
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((MongoClients) instance).stop();
        creationalContext.release();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return MongoClients.class;
    }

    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 1922920224;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
