/*
 * Registers MongoVersionStoreFactory with the ArC container as a bean of types
 * MongoVersionStoreFactory, VersionStoreFactory and Object, qualified by StoreType(MONGO) and
 * @Any. The constructor builds the type and qualifier sets and keeps one provider supplier per
 * injected field. The config and databaseName suppliers are wrapped with their injection point
 * metadata; the client supplier is not. create builds a new factory on every call and sets client,
 * then config, then databaseName, each resolved under a child of the caller's creational context.
 * get calls create and attaches the result to the caller's context when that context recorded
 * dependents.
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

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseClient;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

public class MongoVersionStoreFactory_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Set qualifiers;
   private final Supplier configProviderSupplier;
   private final Supplier databaseNameProviderSupplier;
   private final Supplier clientProviderSupplier;

   /**
    * The two delegate suppliers feed different injection points: the first feeds config and the
    * second feeds databaseName.
    */
   public MongoVersionStoreFactory_Bean(Supplier clientProviderSupplier, Supplier configDelegateSupplier, Supplier databaseNameDelegateSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // The client delegate is stored as given, without injection point metadata.
         this.clientProviderSupplier = clientProviderSupplier;
         Set defaultQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet configAnnotations = new HashSet();
         InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
         configAnnotations.add(injectLiteral);
         Field configField = Reflections.findField(MongoVersionStoreFactory.class, "config");
         // Describes the config field to the provider: declared type
         // NonTransactionalDatabaseAdapterConfig, default qualifiers and the @Inject annotation.
         CurrentInjectionPointProvider configProvider = new CurrentInjectionPointProvider(this, configDelegateSupplier, Class.forName("org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig", true, classLoader), defaultQualifiers, configAnnotations, configField, -1);
         // The wrapper is built once here and returned unchanged on every create.
         this.configProviderSupplier = new FixedValueSupplier(configProvider);
         HashSet databaseNameQualifiers = new HashSet();
         // The databaseName injection point is qualified by ConfigProperty for
         // "quarkus.mongodb.database", not by the default qualifiers. The value is therefore
         // looked up as that configuration property.
         ConfigProperty_Shared_AnnotationLiteral databaseNameQualifier = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.mongodb.database");
         databaseNameQualifiers.add(databaseNameQualifier);
         HashSet databaseNameAnnotations = new HashSet();
         ConfigProperty_Shared_AnnotationLiteral databaseNameAnnotation = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.mongodb.database");
         // The annotation set repeats the ConfigProperty literal and adds @Inject, matching how
         // the field is annotated; the qualifier set holds the ConfigProperty literal alone.
         databaseNameAnnotations.add(databaseNameAnnotation);
         InjectLiteral databaseNameInject = InjectLiteral.INSTANCE;
         databaseNameAnnotations.add(databaseNameInject);
         Field databaseNameField = Reflections.findField(MongoVersionStoreFactory.class, "databaseName");
         // Declared type String: the configured database name is injected as plain text.
         CurrentInjectionPointProvider databaseNameProvider = new CurrentInjectionPointProvider(this, databaseNameDelegateSupplier, Class.forName("java.lang.String", true, classLoader), databaseNameQualifiers, databaseNameAnnotations, databaseNameField, -1);
         this.databaseNameProviderSupplier = new FixedValueSupplier(databaseNameProvider);
         HashSet beanTypes = new HashSet();
         beanTypes.add(Class.forName("org.galrarel.server.providers.MongoVersionStoreFactory", true, classLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
         // Class.forName failures, for any of these types, are rethrown unchecked by the catch
         // below and abort construction.
         beanTypes.add(Class.forName("org.galrarel.server.providers.VersionStoreFactory", true, classLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
         HashSet beanQualifiers = new HashSet();
         // The MONGO store type separates this bean from the in-memory VersionStoreFactory bean,
         // which carries StoreType(INMEMORY).
         StoreType_Shared_AnnotationLiteral storeTypeLiteral = new StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType.MONGO);
         beanQualifiers.add(storeTypeLiteral);
         Any.Literal anyLiteral = Any.Literal.INSTANCE;
         beanQualifiers.add(anyLiteral);
         this.qualifiers = Collections.unmodifiableSet(beanQualifiers);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "652465e8f7138ecb34415317d8835609fe2ffee7";
   }

   /**
    * Returning itself lets the bean serve as the supplier that other constructors call to reach a
    * reference provider.
    */
   public Object get() {
      return this;
   }

   public MongoVersionStoreFactory create(CreationalContext creationalContext) {
      try {
         MongoVersionStoreFactory factory = new MongoVersionStoreFactory();
         try {
            // Client comes first. A failure here leaves config and databaseName unset, and the
            // message names the client field.
            InjectableReferenceProvider clientProvider = (InjectableReferenceProvider)this.clientProviderSupplier.get();
            CreationalContextImpl clientContext = CreationalContextImpl.child(clientProvider, creationalContext);
            factory.client = (MongoDatabaseClient)clientProvider.get(clientContext);
         } catch (RuntimeException e) {
            // The field name in the message tells which of the three injections failed. The cause
            // is kept.
            throw rethrow(new RuntimeException("Error injecting org.galrarel.versioned.persist.mongodb.MongoDatabaseClient org.galrarel.server.providers.MongoVersionStoreFactory.client", e));
         }

         try {
            // Resolved through the wrapper, so the config provider can see which field is being
            // injected.
            InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.configProviderSupplier.get();
            CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, creationalContext);
            factory.config = (NonTransactionalDatabaseAdapterConfig)configProvider.get(configContext);
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig org.galrarel.server.providers.MongoVersionStoreFactory.config", e));
         }

         try {
            InjectableReferenceProvider databaseNameProvider = (InjectableReferenceProvider)this.databaseNameProviderSupplier.get();
            CreationalContextImpl databaseNameContext = CreationalContextImpl.child(databaseNameProvider, creationalContext);
            // The cast assumes the provider yields a String for this property.
            factory.databaseName = (String)databaseNameProvider.get(databaseNameContext);
            // The factory is returned only after all three fields were set in order.
            return factory;
         } catch (RuntimeException e) {
            throw rethrow(new RuntimeException("Error injecting java.lang.String org.galrarel.server.providers.MongoVersionStoreFactory.databaseName", e));
         }
      } catch (Throwable t) {
         // Rethrows unchanged, including the wrappers built above.
         throw rethrow(t);
      }
   }

   public MongoVersionStoreFactory get(CreationalContext creationalContext) {
      MongoVersionStoreFactory factory = this.create(creationalContext);
      // The cast requires a CreationalContextImpl; another CreationalContext type throws
      // ClassCastException.
      if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
         return factory;
      } else {
         // Ties the new factory to the parent context so dependents created while injecting it are
         // released along with the parent. Without dependents this is skipped.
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
      return MongoVersionStoreFactory.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         // Equality depends only on the identifier string, so any InjectableBean reporting this
         // identifier is equal to this one.
         return "652465e8f7138ecb34415317d8835609fe2ffee7".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Constant for every instance, which keeps hashing consistent with identifier-based equals
      // within this class.
      return 823896305;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
   }
}
