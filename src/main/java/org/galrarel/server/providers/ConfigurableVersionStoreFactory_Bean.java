/*
 * Registers ConfigurableVersionStoreFactory with the container as an application-scoped bean. The
 * constructor sets up three providers, one for each parameter of the factory's (Instance,
 * VersionStoreConfig, ServerConfig) constructor. get hands out a lazily built client proxy that is
 * shared by all callers. create, which the container's application context calls, pulls one value
 * from each provider in parameter order and builds the real factory from them. Equality between
 * beans depends only on the identifier string.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.services.config.ServerConfig;

public class ConfigurableVersionStoreFactory_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Holds the one client proxy, built on first use. The field is volatile so a proxy published by
    * one thread is seen by others. There is no lock, so concurrent first calls may each construct
    * a proxy.
    */
   private volatile ConfigurableVersionStoreFactory_ClientProxy proxy;

   private final Supplier instanceProviderSupplier;

   private final Supplier configProviderSupplier;

   private final Supplier serverConfigProviderSupplier;

   /**
    * Copies the field into a local so the null check and the return read the same value.
    */
   private ConfigurableVersionStoreFactory_ClientProxy proxy() {
      ConfigurableVersionStoreFactory_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new ConfigurableVersionStoreFactory_ClientProxy(this);

         this.proxy = proxy;
      }
      return proxy;
   }

   /**
    * The config delegate is wrapped so the config knows its injection point. The server-config
    * supplier is stored unchanged. Any checked exception thrown during setup escapes unwrapped
    * through rethrow.
    */
   public ConfigurableVersionStoreFactory_Bean(Supplier configDelegateSupplier,
         Supplier serverConfigProviderSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         {
            // Parameter 0 is an Instance<VersionStoreFactory> with the @Any qualifier, so it can
            // reach factory beans whatever their qualifiers. For example, the DYNAMO-qualified
            // DynamoVersionStoreFactory also carries @Any.
            Set qualifiers = new HashSet();
            qualifiers.add(Any.Literal.INSTANCE);

            Type[] actualTypeArguments = new Type[1];
            actualTypeArguments[0] = Class.forName("org.galrarel.server.providers.VersionStoreFactory",
                  true, Thread.currentThread().getContextClassLoader());

            Class rawType = Class.forName("javax.enterprise.inject.Instance", true,
                  Thread.currentThread().getContextClassLoader());
            Type type = new ParameterizedTypeImpl(rawType, actualTypeArguments);

            Set anns = new HashSet();
            Any_Shared_AnnotationLiteral literal = new Any_Shared_AnnotationLiteral();
            anns.add(literal);

            Class[] paramTypes = new Class[3];
            paramTypes[0] = Instance.class;
            paramTypes[1] = VersionStoreConfig.class;
            paramTypes[2] = ServerConfig.class;
            // The constructor is looked up by its exact parameter list. It is passed to the
            // provider together with the parameter position, 0 here and 1 for the config.
            Constructor constructor = Reflections.findConstructor(
                  ConfigurableVersionStoreFactory.class, paramTypes);

            InstanceProvider instanceProvider = new InstanceProvider(
                  type, qualifiers, this, anns, constructor, 0);
            // The provider is built once and then returned on every call through
            // FixedValueSupplier.
            this.instanceProviderSupplier = new FixedValueSupplier(instanceProvider);
         }
         {
            // Parameter 1 is the VersionStoreConfig with default qualifiers. Its provider records
            // this bean, the constructor and position 1 as the current injection point before it
            // delegates.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;

            Class[] paramTypes = new Class[3];
            paramTypes[0] = Instance.class;
            paramTypes[1] = VersionStoreConfig.class;
            paramTypes[2] = ServerConfig.class;
            Constructor constructor = Reflections.findConstructor(
                  ConfigurableVersionStoreFactory.class, paramTypes);
            Type type = Class.forName("org.galrarel.server.config.VersionStoreConfig",
                  true, cl);

           CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
                 configDelegateSupplier, type, qualifiers, new HashSet(),
           constructor, 1);
           this.configProviderSupplier = new FixedValueSupplier(provider);
         }
         this.serverConfigProviderSupplier = serverConfigProviderSupplier;

         // The bean is exposed only as ConfigurableVersionStoreFactory and Object, not as
         // VersionStoreFactory. An Instance<VersionStoreFactory> therefore never resolves to this
         // bean itself.
         Set types = new HashSet();
         Class clazz = Class.forName("org.galrarel.server.providers.ConfigurableVersionStoreFactory",
               true, cl);
         types.add(clazz);
         clazz = Class.forName("java.lang.Object", true, cl);
         types.add(clazz);
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "baa6e231c5764bd48211e8e8d01c536cc58b44ac";
   }

   public Set getTypes() {
      return types;
   }

   public Object get() {
      return this;
   }

   /**
    * Returns the proxy, never a fresh instance. The real object is created by create through the
    * scope's context.
    */
   public ConfigurableVersionStoreFactory get(CreationalContext creationalContext) {
      return proxy();
   }

   /**
    * Each dependency gets a child creational context of the caller's context, so its dependents
    * are released together with this bean. The order instance, config, serverConfig matches the
    * constructor's parameters.
    */
   public ConfigurableVersionStoreFactory create(CreationalContext creationalContext) {
      Object instanceProvider = instanceProviderSupplier.get();
      CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) instanceProvider, creationalContext);
      Instance instance = (Instance) ((InjectableReferenceProvider) instanceProvider).get(ctx);

      Object configProvider = configProviderSupplier.get();
      ctx = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, creationalContext);
      VersionStoreConfig config = (VersionStoreConfig) ((InjectableReferenceProvider) configProvider).get(ctx);

      Object serverConfigProvider = serverConfigProviderSupplier.get();
      ctx = CreationalContextImpl.child((InjectableReferenceProvider) serverConfigProvider, creationalContext);
      ServerConfig serverConfig = (ServerConfig) ((InjectableReferenceProvider) serverConfigProvider).get(ctx);

      return new ConfigurableVersionStoreFactory(instance, config, serverConfig);
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   @Override
   public Class getBeanClass() {
      return ConfigurableVersionStoreFactory.class;
   }

   /**
    * Any InjectableBean with the same identifier string counts as equal, whatever its class.
    * hashCode returns a fixed number.
    */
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
      return 1954432373;
   }

   /**
    * Throws the given Throwable as-is. The unchecked generic cast lets checked exceptions leave a
    * constructor that declares none.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
