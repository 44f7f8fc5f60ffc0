/*
 * Registers QuarkusInmemoryStore with the ArC container as a singleton. create makes a new store
 * through the no-argument constructor, with nothing to inject. get looks the instance up in the
 * container's Singleton context with a fresh creational context, so callers share one store. The
 * types let injection points for QuarkusInmemoryStore, InmemoryStore,
 * DatabaseConnectionProvider<InmemoryConfig>, AutoCloseable or Object resolve here.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class QuarkusInmemoryStore_Bean implements InjectableBean, Supplier {
   private final Set types;

   public QuarkusInmemoryStore_Bean() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         HashSet beanTypes = new HashSet();
         Type[] typeArguments = new Type[1];
         typeArguments[0] = Class.forName("org.galrarel.versioned.persist.inmem.InmemoryConfig", true, classLoader);
         // The parameterized form makes the bean match DatabaseConnectionProvider<InmemoryConfig>
         // specifically, not other type arguments.
         ParameterizedTypeImpl providerType = new ParameterizedTypeImpl(Class.forName("org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider", true, classLoader), typeArguments);
         beanTypes.add(providerType);
         beanTypes.add(Class.forName("java.lang.AutoCloseable", true, classLoader));
         beanTypes.add(Class.forName("java.lang.Object", true, classLoader));
         beanTypes.add(Class.forName("org.galrarel.server.providers.QuarkusInmemoryStore", true, classLoader));
         // Listing InmemoryStore lets the in-memory factory's store field, typed InmemoryStore,
         // resolve to this bean.
         beanTypes.add(Class.forName("org.galrarel.versioned.persist.inmem.InmemoryStore", true, classLoader));
         this.types = Collections.unmodifiableSet(beanTypes);
      } catch (Throwable t) {
         // A ClassNotFoundException from these lookups is rethrown unchecked and aborts
         // construction.
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "89a2116d3acd323bc740e45f80b59a22e03ac924";
   }

   public Object get() {
      return this;
   }

   public QuarkusInmemoryStore create(CreationalContext creationalContext) {
      return new QuarkusInmemoryStore();
   }

   public QuarkusInmemoryStore get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl context = new CreationalContextImpl(this);
      // The caller's creational context is not used. The Singleton context receives this bean and
      // a new context owned by it.
      return (QuarkusInmemoryStore)container.getActiveContext(Singleton.class).get(this, context);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      // Matches the Singleton context used in get.
      return Singleton.class;
   }

   public Class getBeanClass() {
      return QuarkusInmemoryStore.class;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         // Equality depends only on the identifier string of the other bean.
         return "89a2116d3acd323bc740e45f80b59a22e03ac924".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Fixed for every instance, so hashing agrees with identifier-based equals within this
      // class.
      return 1232442065;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
   }
}
