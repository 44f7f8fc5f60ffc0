/*
 * Observes the platform's StartupEvent. On each notification it resolves the bean with the same
 * identifier as the getVersionStore producer bean. This makes the singleton VersionStore get built
 * while the application starts rather than on first injection.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

public class ConfigurableVersionStoreFactory_Observer_Synthetic_42f8331a820008947cbb9b25e9d5197c7029bb70 implements InjectableObserverMethod {
   private final Type observedType;

   private Supplier declaringProviderSupplier;

   public ConfigurableVersionStoreFactory_Observer_Synthetic_42f8331a820008947cbb9b25e9d5197c7029bb70() {
      try {
         // The event class is loaded through the thread context class loader. A failure is
         // rethrown as-is.
         this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", true,
                 Thread.currentThread().getContextClassLoader());
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public Type getObservedType() {
      return observedType;
   }

   public Class getBeanClass() {
      return ConfigurableVersionStoreFactory.class;
   }

   public void notify(EventContext eventContext) {
      ArcContainer container = Arc.container();
      // The returned instance handle is discarded. Only the side effect of creating the singleton
      // is wanted.
      container.instance(container.bean("ebce75351a4b5af036cfef5c3651b7d5b10a61d5"));
   }

   public String getDeclaringBeanIdentifier() {
      // Returns null instead of any bean identifier.
      return null;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
