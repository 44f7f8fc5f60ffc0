/*
 * Registers ResteasyExceptionMapper as a singleton bean whose constructor takes the ServerConfig.
 * The ServerConfig provider supplier is kept as given, with no injection-point wrapper, and is
 * resolved only inside create. get goes through the active Singleton context, so create runs once
 * and every lookup returns the same mapper.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

public class ResteasyExceptionMapper_Bean
    implements InjectableBean<ResteasyExceptionMapper>,
        Supplier<Object> {

  /**
   * Holds only the class itself and Object, so type-safe lookups find this bean only by those two
   * types.
   */
  private final Set<java.lang.reflect.Type> types;
  private final Supplier<InjectableReferenceProvider> providerSupplier;

  public ResteasyExceptionMapper_Bean(
      Supplier<InjectableReferenceProvider> serverConfigProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Stored as passed; the provider is fetched on each create call, not here.
      this.providerSupplier = serverConfigProviderSupplier;
      Set<java.lang.reflect.Type> types = new HashSet();
      Class<?> implType =
          Class.forName(
              "org.galrarel.server.providers.ResteasyExceptionMapper", true, classLoader);
      types.add(implType);
      Class<?> objectType = Class.forName("java.lang.Object", true, classLoader);
      types.add(objectType);
      // Unmodifiable, so callers of getTypes cannot alter which lookups resolve to this bean.
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows the throwable as is, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable e)
      throws T {
    throw (T) e;
  }

  @Override
  public String getIdentifier() {
    return "a78b44c3c6f226f39de6c2527bb2efa920ef0f64";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ResteasyExceptionMapper create(CreationalContext ctx) {
    InjectableReferenceProvider provider = this.providerSupplier.get();
    // The child context ties any dependent objects created for the ServerConfig to ctx, so they
    // are destroyed along with the mapper.
    CreationalContextImpl childCtx = CreationalContextImpl.child(provider, ctx);
    ServerConfig contextualInstance = (ServerConfig) provider.get(childCtx);
    return new ResteasyExceptionMapper(contextualInstance);
  }

  @Override
  public ResteasyExceptionMapper get(CreationalContext ctx) {
    ArcContainer arcContainer = Arc.container();
    return (ResteasyExceptionMapper)
        arcContainer
            .getActiveContext(Singleton.class)
            .get(this, new CreationalContextImpl(this));
  }

  @Override
  public Set<java.lang.reflect.Type> getTypes() {
    return this.types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override
  public Class<?> getBeanClass() {
    return ResteasyExceptionMapper.class;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Only the identifier decides equality, so any InjectableBean reporting it matches; null and
    // non-beans are unequal.
    if (other instanceof InjectableBean) {
      String id = ((InjectableBean) other).getIdentifier();
      return "a78b44c3c6f226f39de6c2527bb2efa920ef0f64".equals(id);
    }
    return false;
  }

  public int hashCode() {
    return -1734813905;
  }
}
