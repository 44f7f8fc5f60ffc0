/*
 * Makes RocksVersionStoreFactory available for injection. The constructor records the bean types
 * (Object, RocksVersionStoreFactory and VersionStoreFactory) and the qualifiers (StoreType ROCKS
 * and Any). It also wraps the config supplier in an injection-point provider bound to the
 * factory's config field. create builds a new factory and fills its config and rocksDbInstance
 * fields from the two providers, each resolved in a child of the caller's creational context. get
 * calls create and, when that context holds dependent instances, records the factory as a
 * dependency of the parent context. Bean equality rests on a fixed identifier string.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.literal.InjectLiteral;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

public class RocksVersionStoreFactory_Bean implements InjectableBean, Supplier {

    /**
     * Unmodifiable after construction, so the same set is handed to every getTypes caller.
     */
    private final Set types;
    private final Set qualifiers;
    /**
     * Holds one provider, built once in the constructor, so every create call reuses the same
     * config provider.
     */
    private final Supplier configProviderSupplier;
    private final Supplier rocksDbInstanceProviderSupplier;

    public RocksVersionStoreFactory_Bean(Supplier configDelegateSupplier, Supplier rocksDbInstanceProviderSupplier) {
        // Class.forName can throw checked ClassNotFoundException; the catch passes any throwable
        // on unchanged through rethrow instead of wrapping it.
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            Field configField = Reflections.findField(RocksVersionStoreFactory.class, "config");
            // The provider is given the factory's config field so that the config being injected
            // can see which injection point it is for.
            CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configDelegateSupplier, Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", true, classLoader), defaultQualifiers, annotations, configField, -1);
            this.configProviderSupplier = new FixedValueSupplier(configProvider);
            this.rocksDbInstanceProviderSupplier = rocksDbInstanceProviderSupplier;
            HashSet beanTypes = new HashSet();
            beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
            beanTypes.add(Class.forName("org.galrarel.server.providers.RocksVersionStoreFactory", true, classLoader));
            beanTypes.add(Class.forName("org.galrarel.server.providers.VersionStoreFactory", true, classLoader));
            this.types = Collections.unmodifiableSet(beanTypes);
            HashSet beanQualifiers = new HashSet();
            // With this qualifier, an injection point asking for StoreType ROCKS resolves to this
            // bean rather than to another VersionStoreFactory.
            beanQualifiers.add(new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.ROCKS));
            beanQualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "288f41c702f48cfbbe92de67300c1e8fbc7be7c1";
    }

    /**
     * Returns the bean itself, so it can be handed out wherever a Supplier of this bean is
     * expected.
     */
    public Object get() {
        return this;
    }

    public RocksVersionStoreFactory create(CreationalContext context) {
        {
            // Each call builds a fresh factory; its fields are assigned directly rather than
            // through a constructor.
            RocksVersionStoreFactory factory = new RocksVersionStoreFactory();
            try {
                InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.configProviderSupplier.get();
                CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, context);
                factory.config = (NonTransactionalDatabaseAdapterConfig)configProvider.get(configContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.server.providers.RocksVersionStoreFactory.config", e);
            }

            // Runs only after config was injected, so a config failure stops create before the
            // RocksDB instance is requested.
            try {
                InjectableReferenceProvider rocksDbInstanceProvider = (InjectableReferenceProvider)this.rocksDbInstanceProviderSupplier.get();
                CreationalContextImpl rocksDbInstanceContext = CreationalContextImpl.child(rocksDbInstanceProvider, context);
                factory.rocksDbInstance = (RocksDbInstance)rocksDbInstanceProvider.get(rocksDbInstanceContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.galrarel.versioned.persist.rocks.RocksDbInstance org.galrarel.server.providers.RocksVersionStoreFactory.rocksDbInstance", e);
            }

            return factory;
        }
    }

    public RocksVersionStoreFactory get(CreationalContext context) {
        RocksVersionStoreFactory factory = this.create(context);
        // The cast requires the caller to pass a CreationalContextImpl; any other context type
        // fails with ClassCastException.
        CreationalContextImpl contextImpl = (CreationalContextImpl)context;
        if (!contextImpl.hasDependentInstances()) {
            return factory;
        } else {
            CreationalContextImpl.addDependencyToParent(this, factory, context);
            return factory;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return RocksVersionStoreFactory.class;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            return other instanceof InjectableBean ? "288f41c702f48cfbbe92de67300c1e8fbc7be7c1".equals(((InjectableBean)other).getIdentifier()) : false;
        } else {
            return false;
        }
    }

    /**
     * A fixed value, so the hash never varies between instances of this bean.
     */
    public int hashCode() {
        return -740558792;
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged; the declared
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
