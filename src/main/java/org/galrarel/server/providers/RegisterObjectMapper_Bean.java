/*
 * Registers RegisterObjectMapper as a singleton bean with no dependencies. The constructor
 * collects the types the bean can be injected as, and create just calls the no-argument
 * constructor. get hands out the single instance held by the active Singleton context, which calls
 * create on first access.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterObjectMapper_Bean
    implements InjectableBean<RegisterObjectMapper>, Supplier<Object> {

  /**
   * Bean types used for resolution; set once in the constructor and returned read-only by
   * getTypes.
   */
  private final Set<Type> types;

  public RegisterObjectMapper_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set<Type> types = new HashSet();
      Class<?> implType =
          Class.forName(
              "org.galrarel.server.providers.RegisterObjectMapper", true, classLoader);
      types.add(implType);
      Type objectMapperCustomizer =
          Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, classLoader);
      Class<?> comparableType = Class.forName("java.lang.Comparable", true, classLoader);
      // Registers Comparable parameterized with ObjectMapperCustomizer, so an injection point of
      // that exact generic type also resolves here.
      java.lang.reflect.ParameterizedType parameterizedType =
          new ParameterizedTypeImpl(comparableType, objectMapperCustomizer);
      types.add(parameterizedType);
      Class<?> objectType = Class.forName("java.lang.Object", true, classLoader);
      types.add(objectType);
      Class<?> customizerType =
          Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, classLoader);
      types.add(customizerType);
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      // Class loading failures propagate unwrapped; the throw marks the constructor as ending, so
      // the final field counts as assigned on every normal path.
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
    return "594a7f70391c98c55bf76a1f79673131fe6a0dec";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public RegisterObjectMapper create(CreationalContext ctx) {
    return new RegisterObjectMapper();
  }

  @Override
  public RegisterObjectMapper get(CreationalContext ctx) {
    ArcContainer arcContainer = Arc.container();
    return (RegisterObjectMapper)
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
    return RegisterObjectMapper.class;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Equal to any InjectableBean reporting the same identifier; hashCode is a constant, so equal
    // beans of this class hash alike.
    if (other instanceof InjectableBean) {
      String id = ((InjectableBean) other).getIdentifier();
      return "594a7f70391c98c55bf76a1f79673131fe6a0dec".equals(id);
    }
    return false;
  }

  public int hashCode() {
    return 1402825723;
  }
}
