/*
 * Registers InMemVersionStoreFactory with the ArC container as a bean of types
 * InMemVersionStoreFactory, VersionStoreFactory and Object, qualified by StoreType(INMEMORY) and
 * @Any. The constructor resolves these classes and builds the immutable type and qualifier sets.
 * It also builds the suppliers that reach the config and store providers. Each create call builds
 * a new factory and fills its config field and then its store field from those providers, each
 * under a child of the caller's creational context. get wraps create and ties the new instance to
 * the caller's context when dependents were recorded.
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
import org.galrarel.versioned.persist.inmem.InmemoryStore;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class InMemVersionStoreFactory_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   /**
    * Yields a provider for the config field that also carries that field's injection point
    * metadata.
    */
   private final Supplier configProviderSupplier;
   private final Supplier storeProviderSupplier;

   public InMemVersionStoreFactory_Bean(Supplier configDelegateSupplier, Supplier storeProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet configAnnotations = new HashSet();
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         configAnnotations.add(injectLiteral);
         Field configField = Reflections.findField(InMemVersionStoreFactory.class, "config");
         // Wraps the config delegate so the lookup sees the injection point: declared type
         // NonTransactionalDatabaseAdapterConfig, default qualifiers, the @Inject annotation and
         // the reflected config field of InMemVersionStoreFactory.
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configDelegateSupplier, Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", true, classLoader), defaultQualifiers, configAnnotations, configField, -1);
         // FixedValueSupplier hands out the same wrapped provider on every get, so create never
         // rebuilds it.
         this.configProviderSupplier = new FixedValueSupplier(configProvider);
         // The store delegate is kept as given, without injection point metadata.
         this.storeProviderSupplier = storeProviderSupplier;
         HashSet beanTypes = new HashSet();
         // Class.forName uses the context class loader and initializes the class. A missing class
         // throws ClassNotFoundException, which the catch rethrows unchecked, so construction
         // fails.
         beanTypes.add(Class.forName("org.galrarel.server.providers.InMemVersionStoreFactory", true, classLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
         beanTypes.add(Class.forName("org.galrarel.server.providers.VersionStoreFactory", true, classLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
         HashSet beanQualifiers = new HashSet();
         // An injection point for VersionStoreFactory qualified with StoreType(INMEMORY) resolves
         // to this bean. The Mongo bean offers the same type under StoreType(MONGO).
         StoreType_Shared_AnnotationLiteral storeTypeLiteral = new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.INMEMORY);
         beanQualifiers.add(storeTypeLiteral);
         Any.Literal anyLiteral = Any.Literal.INSTANCE;
         beanQualifiers.add(anyLiteral);
         this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "662b965fe3d56e67a4bb9a9637e0e256915bf5b7";
   }

   /**
    * As a Supplier the bean returns itself, so it can be passed where a constructor expects a
    * supplier of a reference provider.
    */
   public Object get() {
      return this;
   }

   public InMemVersionStoreFactory create(CreationalContext creationalContext) {
      try {
         InMemVersionStoreFactory factory = new InMemVersionStoreFactory();
         try {
            // Config is injected before store. If config fails, store is never set.
            InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.configProviderSupplier.get();
            CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, creationalContext);
            factory.config = (NonTransactionalDatabaseAdapterConfig)configProvider.get(configContext);
         } catch (RuntimeException e) {
            // Wrapping keeps the cause and names the field that failed. The outer catch then
            // rethrows the wrapper unchanged.
            throw rethrow(new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.server.providers.InMemVersionStoreFactory.config", e));
         }

         try {
            InjectableReferenceProvider storeProvider = (InjectableReferenceProvider)this.storeProviderSupplier.get();
            CreationalContextImpl storeContext = CreationalContextImpl.child(storeProvider, creationalContext);
            factory.store = (InmemoryStore)storeProvider.get(storeContext);
            return factory;
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting org.galrarel.versioned.persist.inmem.InmemoryStore org.galrarel.server.providers.InMemVersionStoreFactory.store", e));
         }
      } catch (Throwable t) {
         // Rethrows anything, checked or not, exactly as thrown, so create declares no checked
         // exceptions.
         throw rethrow(t);
      }
   }

   public InMemVersionStoreFactory get(CreationalContext creationalContext) {
      InMemVersionStoreFactory factory = this.create(creationalContext);
      // The cast requires a CreationalContextImpl; any other CreationalContext implementation
      // fails here with ClassCastException.
      if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
         return factory;
      } else {
         // Registering the factory with the parent context lets the dependents created while
         // injecting it be destroyed along with the parent. When there are none, registration is
         // skipped.
         CreationalContextImpl.addDependencyToParent(this, factory, creationalContext);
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
      return InMemVersionStoreFactory.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         // Equality depends only on the identifier string, so any InjectableBean reporting this
         // identifier is equal, whatever its class.
         return "662b965fe3d56e67a4bb9a9637e0e256915bf5b7".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // A fixed value shared by every instance, so hashing agrees with the identifier-based equals
      // among instances of this class.
      return 1830912075;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
   }
}
