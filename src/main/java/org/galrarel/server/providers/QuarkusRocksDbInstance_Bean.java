/*
 * Registers a singleton bean that builds a QuarkusRocksDbInstance from the
 * RocksVersionStoreConfig. The constructor wraps the config delegate so it sees the constructor's
 * parameter as the current injection point, and it collects the bean types once. create asks that
 * wrapper for the config and passes it to the constructor. get goes through the active Singleton
 * context, so create runs only when no instance exists yet and every lookup shares one instance.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.server.config.VersionStoreConfig;

public class QuarkusRocksDbInstance_Bean
    implements InjectableBean<QuarkusRocksDbInstance>,
        Supplier<Object> {

  private final Set<Type> types;
  private final Supplier<InjectableReferenceProvider> providerSupplier;

  public QuarkusRocksDbInstance_Bean(
      Supplier<InjectableReferenceProvider> configDelegateSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The parameter carries only the default qualifier, and the generalized qualifier set stays
      // empty.
      Set<Annotation> qualifiers =
          Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set<Annotation> generalizedQualifiers = new HashSet();
      Class<?>[] ctorParams = new Class[] {VersionStoreConfig.RocksVersionStoreConfig.class};
      // Index 0 of this one-argument constructor is the injection point reported to the delegate.
      Constructor<?> ctor =
          Reflections.findConstructor(QuarkusRocksDbInstance.class, ctorParams);
      Class<?> injectionPointType =
          Class.forName(
              "org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig",
              true,
              classLoader);
      CurrentInjectionPointProvider ipProvider =
          new CurrentInjectionPointProvider(
              this,
              configDelegateSupplier,
              injectionPointType,
              qualifiers,
              generalizedQualifiers,
              ctor,
              0);
      // The same wrapper is returned on every call, so create always resolves the config through
      // it.
      this.providerSupplier = new FixedValueSupplier(ipProvider);
      Set<Type> types = new HashSet();
      Type implType =
          Class.forName(
              "org.galrarel.server.providers.QuarkusRocksDbInstance", true, classLoader);
      types.add(implType);
      Type autoCloseableType = Class.forName("java.lang.AutoCloseable", true, classLoader);
      types.add(autoCloseableType);

      Type rocksDbConfigType =
          Class.forName("org.galrarel.versioned.persist.rocks.RocksDbConfig", true, classLoader);
      Type connectionProviderType =
          Class.forName(
              "org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider",
              true,
              classLoader);
      // Matches injection points typed DatabaseConnectionProvider<RocksDbConfig>, besides the raw
      // interface.
      java.lang.reflect.ParameterizedType parameterizedType =
          new ParameterizedTypeImpl(connectionProviderType, rocksDbConfigType);
      types.add(parameterizedType);

      Type objectType = Class.forName("java.lang.Object", true, classLoader);
      types.add(objectType);
      Type rocksDbInstanceType =
          Class.forName(
              "org.galrarel.versioned.persist.rocks.RocksDbInstance", true, classLoader);
      types.add(rocksDbInstanceType);
      // Unmodifiable, so callers of getTypes cannot change which lookups resolve to this bean.
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      // Errors such as ClassNotFoundException leave the constructor unwrapped and keep their
      // original type.
      throw rethrow(e);
    }
  }

  // Rethrows the throwable as is, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }

  @Override
  public String getIdentifier() {
    return "d48ca99a0abf964082d0efaf6c9072b341bbf4d4";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public QuarkusRocksDbInstance create(CreationalContext ctx) {
    InjectableReferenceProvider provider = this.providerSupplier.get();
    // The child context ties any dependent objects made for the config to ctx, so they are
    // destroyed with this instance.
    CreationalContextImpl childCtx = CreationalContextImpl.child(provider, ctx);
    Object contextualInstance = provider.get(childCtx);
    return new QuarkusRocksDbInstance((VersionStoreConfig.RocksVersionStoreConfig) contextualInstance);
  }

  @Override
  public QuarkusRocksDbInstance get(CreationalContext ctx) {
    ArcContainer arcContainer = Arc.container();
    return (QuarkusRocksDbInstance)
        arcContainer
            .getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  @Override
  public Set<Type> getTypes() {
    return this.types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override
  public Class<?> getBeanClass() {
    return QuarkusRocksDbInstance.class;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Equality rests only on the identifier string, so any InjectableBean reporting it is equal.
    if (other instanceof InjectableBean) {
      String id = ((InjectableBean) other).getIdentifier();
      return "d48ca99a0abf964082d0efaf6c9072b341bbf4d4".equals(id);
    }
    return false;
  }

  public int hashCode() {
    return -1957454624;
  }
}
