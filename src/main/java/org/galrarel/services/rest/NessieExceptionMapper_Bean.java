/*
 * Describes NessieExceptionMapper to the Arc container as a singleton bean whose only types are
 * NessieExceptionMapper and Object. The constructor records those types. create() builds a new
 * mapper from a ServerConfig it resolves through the container. get() asks the active Singleton
 * context for the instance, and under the CDI context contract that context creates one only when
 * it holds none. equals and hashCode depend only on the fixed identifier, so bean objects are
 * compared by identity string.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.services.config.ServerConfig;

public class NessieExceptionMapper_Bean implements InjectableBean<NessieExceptionMapper>, Supplier {
  private final Set<Type> types;

  private final Supplier<InjectableReferenceProvider<ServerConfig>> serverConfigSupplier;

  /**
   * Classes are loaded through the thread's context class loader, and initialize=true runs their
   * static initializers. Any failure, such as a missing class, is rethrown as-is through
   * sneakyThrow, so a checked exception leaves without being wrapped or declared.
   */
  public NessieExceptionMapper_Bean(Supplier<InjectableReferenceProvider<ServerConfig>> serverConfigSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.serverConfigSupplier = serverConfigSupplier;
      Set<Type> initializerTypes = new HashSet<>();
      Class<?> cls_0 = Class.forName("java.lang.Object", true, classLoader);
      initializerTypes.add(cls_0);
      Class<?> cls_1 = Class.forName("org.galrarel.services.rest.NessieExceptionMapper", true, classLoader);
      initializerTypes.add(cls_1);
      this.types = Collections.unmodifiableSet(initializerTypes);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public String getIdentifier() {
    return "d020053ea98330ce240122924e35aa4b67e4a2a9";
  }

  /**
   * As a Supplier this bean hands out itself, so a supplier of the bean can be passed where the
   * bean is needed.
   */
  public Object get() {
    return this;
  }

  public NessieExceptionMapper create(CreationalContext creationalContext) {
    InjectableReferenceProvider<ServerConfig> reference_serverConfig = serverConfigSupplier.get();
    // A child context ties the ServerConfig instance's dependents to the mapper's creational
    // context, so they are released together with it.
    CreationalContextImpl<ServerConfig> serverConfigContext = CreationalContextImpl.child(reference_serverConfig, creationalContext);
    ServerConfig bean_serverConfig = reference_serverConfig.get(serverConfigContext);
    return new NessieExceptionMapper(
      bean_serverConfig
    );
  }

  public NessieExceptionMapper get(CreationalContext creationalContext) {
    // A fresh context is built on every call, and the Singleton context uses it only if it must
    // create the instance.
    CreationalContext singletonContext = new CreationalContextImpl<>(this);
    return (NessieExceptionMapper) Arc.container().getActiveContext(Singleton.class).get(this, singletonContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return NessieExceptionMapper.class;
  }

  /**
   * Equality rests on the identifier, not object identity, so any InjectableBean reporting the
   * same identifier counts as equal.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj != null) {
      if (obj instanceof InjectableBean) {
        return "d020053ea98330ce240122924e35aa4b67e4a2a9".equals(((InjectableBean)obj).getIdentifier());
      }
      else {
        return false;
      }
    }
    else {
      return false;
    }
  }

  /**
   * The constant hash agrees with equals, because every equal bean shares it.
   */
  public int hashCode() {
    return -1164276183;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
