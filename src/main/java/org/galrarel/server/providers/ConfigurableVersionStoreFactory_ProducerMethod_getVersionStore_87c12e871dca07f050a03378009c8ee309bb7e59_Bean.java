/*
 * Registers the return value of ConfigurableVersionStoreFactory.getVersionStore() as a singleton
 * bean of type VersionStore<Contents, CommitMeta, Contents.Type>. get routes through the Singleton
 * context, which calls create once. create takes the factory from the declaring bean's provider,
 * unwraps its proxy and invokes the method. The declaring bean is never cached here; it is read
 * from the supplier on each use.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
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

import org.galrarel.versioned.VersionStore;

public class ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean implements InjectableBean, Supplier {
   private final Set types;

   private final Supplier declaringProviderSupplier;

   public ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean(
         Supplier declaringProviderSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.declaringProviderSupplier = declaringProviderSupplier;
         Set types = new HashSet();
         Class clazz = Class.forName("java.lang.Object", true, cl);
         types.add(clazz);
         // The type arguments are in the declared order Contents, CommitMeta, Contents$Type. An
         // injection point must match all three to resolve to this bean.
         Type[] actualTypeArguments0 = new Type[3];
         actualTypeArguments0[0] = Class.forName("org.galrarel.model.Contents", true,
                 cl);

         actualTypeArguments0[1] = Class.forName("org.galrarel.model.CommitMeta", true, cl);
         actualTypeArguments0[2] = Class.forName("org.galrarel.model.Contents$Type", true, cl);
         Class type = Class.forName("org.galrarel.versioned.VersionStore", true, cl);
         Type type0 = new ParameterizedTypeImpl(type, actualTypeArguments0);
         types.add(type0);
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "ebce75351a4b5af036cfef5c3651b7d5b10a61d5";
   }

   public Set getTypes() {
      return types;
   }

   public Object get() {
      return this;
   }

   /**
    * The caller's creational context is ignored. A new one bound to this bean is handed to the
    * Singleton context, which only uses it when it must create the instance.
    */
   public VersionStore get(CreationalContext creationalContext) {
      ArcContainer container = Arc.container();
      CreationalContextImpl ctx = new CreationalContextImpl(this);
      return (VersionStore) container.getActiveContext(Singleton.class).get(this, ctx);
   }

   /**
    * The declaring bean is application-scoped, so its provider returns a client proxy. The proxy
    * is cast to ClientProxy before it is unwrapped.
    */
   public VersionStore create(CreationalContext creationalContext) {
      ClientProxy declaringProvider = (ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(this));
      // Calling the method on the unwrapped contextual instance runs it on the real factory
      // object, not through the proxy's forwarding.
      ConfigurableVersionStoreFactory declaringProviderInstance = (ConfigurableVersionStoreFactory) declaringProvider.arc_contextualInstance();

      return declaringProviderInstance.getVersionStore();
   }

   public Class getScope() {
      return Singleton.class;
   }

   @Override
   public InjectableBean getDeclaringBean() {
      // The supplier yields the declaring bean itself, which the constructor takes as a provider.
      // That same object is also cast to InjectableReferenceProvider in create.
      return (InjectableBean) declaringProviderSupplier.get();
   }

   @Override
   public Class getBeanClass() {
      return ConfigurableVersionStoreFactory.class;
   }

   @Override
   public InjectableBean.Kind getKind() {
      return InjectableBean.Kind.PRODUCER_METHOD;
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
      return -192336839;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
