/*
 * Registers DynamoVersionStoreFactory as a bean of types DynamoVersionStoreFactory,
 * VersionStoreFactory and Object. It carries the qualifiers @StoreType(DYNAMO) and @Any. Each get
 * builds a new instance from a DynamoDatabaseClient and a NonTransactionalDatabaseAdapterConfig.
 * If any dependency created during construction must be released later, the instance is registered
 * with the caller's creational context.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class DynamoVersionStoreFactory_Bean implements InjectableBean, Supplier {
   private final Set types;

   private final Set qualifiers;

   private final Supplier databaseClientProviderSupplier;

   private final Supplier configProviderSupplier;

   public DynamoVersionStoreFactory_Bean(Supplier databaseClientProviderSupplier,
         Supplier configDelegateSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The database-client supplier is kept unchanged. Only the config parameter gets an
         // injection-point wrapper.
         this.databaseClientProviderSupplier = databaseClientProviderSupplier;
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;

         Class[] paramTypes = new Class[2];
         paramTypes[0] = DynamoDatabaseClient.class;
         paramTypes[1] = NonTransactionalDatabaseAdapterConfig.class;
         // Finds the two-argument constructor. Its parameter at position 1, the adapter config, is
         // passed to the injection-point provider below.
         Constructor constructor = Reflections.findConstructor(
               DynamoVersionStoreFactory.class, paramTypes);
         Type type = Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig",
               true, cl);

         // The config is resolved with default qualifiers and no injection-point annotations.
         // Position 1 identifies it as the constructor's second parameter.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
               configDelegateSupplier, type, qualifiers, new HashSet(), constructor, 1);
         this.configProviderSupplier = new FixedValueSupplier(provider);

         Set types = new HashSet();
         Class clazz = Class.forName("org.galrarel.server.providers.DynamoVersionStoreFactory",
               true, cl);

         types.add(clazz);
         clazz = Class.forName("java.lang.Object", true, cl);
         types.add(clazz);
         clazz = Class.forName("org.galrarel.server.providers.VersionStoreFactory",
               true, cl);

         types.add(clazz);
         this.types = Collections.unmodifiableSet(types);

         // The StoreType literal carrying DYNAMO is what selects this factory among
         // VersionStoreFactory beans. @Any keeps it visible to Instance lookups that carry @Any.
         HashSet beanQualifiers = new HashSet();
         StoreType_Shared_AnnotationLiteral storeTypeLiteral = new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.DYNAMO);
         beanQualifiers.add(storeTypeLiteral);
         Any.Literal anyLiteral = Any.Literal.INSTANCE;
         beanQualifiers.add(anyLiteral);
         this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "433d038b0626bb9ee39c852779d45897d205a02c";
   }

   public Set getTypes() {
      return types;
   }

   public Object get() {
      return this;
   }

   /**
    * Every call runs create, so callers never share an instance.
    */
   public DynamoVersionStoreFactory get(CreationalContext creationalContext) {
      DynamoVersionStoreFactory instance = create(creationalContext);
      // The cast assumes the container passes its own CreationalContextImpl. The instance is
      // recorded with the parent only when the context holds dependents, for example ones added by
      // the child contexts in create.
      if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
         CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
      }
      return instance;
   }

   /**
    * The client is resolved before the config, each under its own child of the caller's context.
    * That order matches the constructor's parameter order.
    */
   public DynamoVersionStoreFactory create(CreationalContext creationalContext) {
      Object databaseClientProvider = databaseClientProviderSupplier.get();
      CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) databaseClientProvider, creationalContext);
      DynamoDatabaseClient databaseClient = (DynamoDatabaseClient) ((InjectableReferenceProvider) databaseClientProvider).get(ctx);

      Object configProvider = configProviderSupplier.get();
      ctx = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, creationalContext);
      NonTransactionalDatabaseAdapterConfig config = (NonTransactionalDatabaseAdapterConfig) ((InjectableReferenceProvider) configProvider).get(ctx);

      return new DynamoVersionStoreFactory(databaseClient, config);
   }

   public Set getQualifiers() {
      return qualifiers;
   }

   @Override
   public Class getBeanClass() {
      return DynamoVersionStoreFactory.class;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (obj instanceof InjectableBean) {
         InjectableBean bean = (InjectableBean) obj;
         return getIdentifier().equals(bean.getIdentifier());
      }
      return false;
   }

   @Override
   public int hashCode() {
      return -345618701;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
