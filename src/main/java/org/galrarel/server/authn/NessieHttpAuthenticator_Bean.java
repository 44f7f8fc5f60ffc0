/*
 * Describes NessieHttpAuthenticator to the Arc container. The constructor finds, by reflection,
 * the constructor and field it will inject, and wraps the given suppliers into a provider for each
 * injection point. create builds an instance from those providers and then writes two inherited
 * fields. get returns one lazily made client proxy in place of the instance. Equality rests on a
 * fixed identifier string.
 */
package org.galrarel.server.authn;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;

/**
 * Application-scoped alternative (priority 1) to the Quarkus HttpAuthenticator bean, so lookups
 * of HttpAuthenticator resolve to this bean; callers receive its client proxy.
 */
public class NessieHttpAuthenticator_Bean implements InjectableBean, Supplier {
   /**
    * The bean types that lookups can match: the class itself, HttpAuthenticator and Object.
    */
   private final Set types;
   private final Supplier identityProviderSupplier;
   private final Supplier configSupplier;
   private final Supplier identityProviderManagerSupplier;
   private final InstanceProvider mechanismsProvider;
   private final InstanceProvider providersProvider;
   private final InstanceProvider pathMatchingPolicyProvider;
   /**
    * Volatile, so a proxy stored by one thread is seen fully built by others.
    */
   private volatile NessieHttpAuthenticator_ClientProxy proxy;

   /**
    * The first two suppliers feed the constructor; the third feeds the identityProviderManager
    * field of HttpAuthenticator.
    */
   public NessieHttpAuthenticator_Bean(Supplier identityProviderSupplier, Supplier configSupplier,
         Supplier identityProviderManagerSupplier) {
      try {
         // Used below to load the type classes through the thread's context loader rather than
         // this class's loader.
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.identityProviderSupplier = identityProviderSupplier;

         this.identityProviderManagerSupplier = identityProviderManagerSupplier;
         // Must match the constructor's four parameter types in order; the positions 1 to 3 passed
         // below refer to its parameters.
         Constructor constructor = Reflections.findConstructor(NessieHttpAuthenticator.class,
               IdentityProviderManager.class, QuarkusNessieAuthenticationConfig.class, Instance.class, Instance.class);
         // The config mapping bean reads its prefix from the current injection point.
         this.configSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configSupplier,
               QuarkusNessieAuthenticationConfig.class, Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), constructor, 1));
         // The Instance injection points take their types from the reflected constructor and field.
         Type[] parameterTypes = constructor.getGenericParameterTypes();
         // The generic parameter type keeps the element type HttpAuthenticationMechanism, which a
         // raw Instance.class would lose.
         this.mechanismsProvider = new InstanceProvider(parameterTypes[2], Qualifiers.IP_DEFAULT_QUALIFIERS, this,
               new HashSet(), constructor, 2);
         this.providersProvider = new InstanceProvider(parameterTypes[3], Qualifiers.IP_DEFAULT_QUALIFIERS, this,
               new HashSet(), constructor, 3);
         // Holds @Inject for the field injection point; the constructor injection points above get
         // empty sets.
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         // The field is declared on HttpAuthenticator, so it is looked up there, and its generic
         // type feeds the provider just as the constructor types do.
         Field field = Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy");
         this.pathMatchingPolicyProvider = new InstanceProvider(field.getGenericType(), Qualifiers.IP_DEFAULT_QUALIFIERS,
               this, annotations, field, -1);
         Set types = new HashSet();
         types.add(Class.forName("org.galrarel.server.authn.NessieHttpAuthenticator", true, cl));
         types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticator", true, cl));
         types.add(Class.forName("java.lang.Object", true, cl));
         this.types = Collections.unmodifiableSet(types);
      } catch (Throwable e) {
         // Rethrows any failure, checked or not, unwrapped. The throw keyword tells Java the
         // constructor ends here, so the final fields need no value on this path.
         throw rethrow(e);
      }
   }

   private NessieHttpAuthenticator_ClientProxy proxy() {
      // Reads the field once; null means no proxy exists yet, so one is made and stored for later
      // calls.
      NessieHttpAuthenticator_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new NessieHttpAuthenticator_ClientProxy(this);
         this.proxy = proxy;
      }
      return proxy;
   }

   public String getIdentifier() {
      return "a879ae5ad94411eaeae3dd64befdec3ea577d371";
   }

   public Set getTypes() {
      return types;
   }

   /**
    * As a Supplier the bean hands out itself, so it can be passed wherever a supplier of the bean
    * is expected.
    */
   public Object get() {
      return this;
   }

   public NessieHttpAuthenticator get(CreationalContext creationalContext) {
      // Every call returns the same cached proxy and never a new NessieHttpAuthenticator; real
      // instances come from create.
      return proxy();
   }

   /**
    * The super-class fields are package-private in another package, so they are written
    * reflectively after construction.
    */
   public NessieHttpAuthenticator create(CreationalContext creationalContext) {
      // Each dependency is fetched with a child of the given creational context, which ties it to
      // this instance's context.
      InjectableReferenceProvider provider = (InjectableReferenceProvider) identityProviderSupplier.get();
      IdentityProviderManager identityProvider = (IdentityProviderManager) provider.get(CreationalContextImpl.child(provider, creationalContext));
      InjectableReferenceProvider configProvider = (InjectableReferenceProvider) configSupplier.get();
      QuarkusNessieAuthenticationConfig config = (QuarkusNessieAuthenticationConfig) configProvider.get(CreationalContextImpl.child(configProvider, creationalContext));
      // The constructor's own identityProvider comes from the first supplier; the inherited
      // identityProviderManager is set separately, from the third.
      NessieHttpAuthenticator instance = new NessieHttpAuthenticator(identityProvider, config,
            (Instance) mechanismsProvider.get(CreationalContextImpl.child(mechanismsProvider, creationalContext)),
            (Instance) providersProvider.get(CreationalContextImpl.child(providersProvider, creationalContext)));
      InjectableReferenceProvider managerProvider = (InjectableReferenceProvider) identityProviderManagerSupplier.get();
      // Needs the built instance, so this write must come after the constructor call.
      Reflections.writeField(HttpAuthenticator.class, "identityProviderManager", instance,
            managerProvider.get(CreationalContextImpl.child(managerProvider, creationalContext)));
      Reflections.writeField(HttpAuthenticator.class, "pathMatchingPolicy", instance,
            pathMatchingPolicyProvider.get(CreationalContextImpl.child(pathMatchingPolicyProvider, creationalContext)));
      return instance;
   }

   public Class getScope() {
      // One instance for the whole application, reached through the proxy that get returns.
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return NessieHttpAuthenticator.class;
   }

   public Integer getAlternativePriority() {
      // Matches @Priority(1) on the class; an alternative with a higher priority would be chosen
      // over this one.
      return 1;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // Any InjectableBean with the same identifier counts as equal, not only this class.
      return obj instanceof InjectableBean && getIdentifier().equals(((InjectableBean) obj).getIdentifier());
   }

   public int hashCode() {
      // A constant hash keeps the hashes of equal beans equal, since equals compares only
      // identifiers.
      return -1243836592;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The unchecked cast to T lets a checked Throwable escape without a throws clause naming it;
      // the method never returns normally.
      throw (T) t;
   }
}
