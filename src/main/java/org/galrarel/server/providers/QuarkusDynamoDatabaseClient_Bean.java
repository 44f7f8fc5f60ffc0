/*
 * Registers QuarkusDynamoDatabaseClient with the ArC container as a singleton. create resolves a
 * DynamoDbClient from its provider and passes it to the constructor. get asks the container's
 * Singleton context for the instance, passing this bean and a fresh creational context, and
 * ignores the caller's context. The bean types let injection points for the class,
 * DynamoDatabaseClient, DatabaseConnectionProvider<DynamoClientConfig>, AutoCloseable or Object
 * resolve here.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

public class QuarkusDynamoDatabaseClient_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier dbClientProviderSupplier;

   public QuarkusDynamoDatabaseClient_Bean(Supplier dbClientProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Supplier of the provider that yields the DynamoDbClient passed to the constructor.
         this.dbClientProviderSupplier = dbClientProviderSupplier;
         HashSet beanTypes = new HashSet();
         beanTypes.add(Class.forName("org.galrarel.server.providers.QuarkusDynamoDatabaseClient", true, classLoader));
         beanTypes.add(Class.forName("java.lang.AutoCloseable", true, classLoader));
         beanTypes.add(Class.forName("org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient", true, classLoader));
         Type[] typeArguments = new Type[1];
         typeArguments[0] = Class.forName("org.galrarel.versioned.persist.dynamodb.DynamoClientConfig", true, classLoader);
         // ParameterizedTypeImpl records the type argument, so only
         // DatabaseConnectionProvider<DynamoClientConfig> matches this bean. Other type arguments
         // do not.
         ParameterizedTypeImpl providerType = new ParameterizedTypeImpl(Class.forName("org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider", true, classLoader), typeArguments);
         beanTypes.add(providerType);
         beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         // A ClassNotFoundException from any lookup above is rethrown unchecked and aborts
         // construction.
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "b2fddae438c624fefcdeff9e285ac22ece0a2db7";
   }

   public Object get() {
      return this;
   }

   public QuarkusDynamoDatabaseClient create(CreationalContext creationalContext) {
      // No wrapping here: a failure to resolve the DynamoDbClient, or one thrown by the
      // constructor, propagates unchanged.
      InjectableReferenceProvider dbClientProvider = (InjectableReferenceProvider)this.dbClientProviderSupplier.get();
      // The child context tracks whatever the DynamoDbClient provider creates under the given
      // creational context.
      CreationalContextImpl dbClientContext = CreationalContextImpl.child(dbClientProvider, creationalContext);
      DynamoDbClient dbClient = (DynamoDbClient)dbClientProvider.get(dbClientContext);
      return new QuarkusDynamoDatabaseClient(dbClient);
   }

   public QuarkusDynamoDatabaseClient get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl context = new CreationalContextImpl(this);
      // Goes through the Singleton context rather than calling create directly, so the single
      // shared instance is returned. The fresh creational context is owned by this bean.
      return (QuarkusDynamoDatabaseClient)container.getActiveContext(Singleton.class).get(this, context);
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Singleton scope agrees with the Singleton context used in get.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return QuarkusDynamoDatabaseClient.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         // Equality depends only on the identifier string reported by the other bean.
         return "b2fddae438c624fefcdeff9e285ac22ece0a2db7".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Same fixed value for every instance, matching the identifier-based equals within this
      // class.
      return 1319861099;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
   }
}
