/*
 * Registers TreeResourceWithAuthorizationChecks as a request-scoped bean with the Default and Any
 * qualifiers. Its types are TreeResource, BaseResource, HttpTreeApi, Object and the class itself.
 * Lookups through get() receive one shared client proxy rather than a real instance. The container
 * calls create() to build the actual per-request object, which is a _Subclass wired with the
 * resolved ServerConfig, VersionStore, AccessChecker, the creational context and an interceptor.
 * The proxy holds this bean and, on each call, fetches the instance that belongs to the current
 * request.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class TreeResourceWithAuthorizationChecks_Bean implements InjectableBean<TreeResourceWithAuthorizationChecks>, Supplier {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  /**
   * The proxy is built lazily on first get(). If two threads race, each may build one and the last
   * write wins, but both proxies hold only this bean, so they behave the same.
   */
  private volatile TreeResourceWithAuthorizationChecks_ClientProxy proxy;

  private final Supplier<InjectableReferenceProvider<ServerConfig>> serverConfigSupplier;

  private final Supplier<InjectableReferenceProvider<AccessChecker>> accessCheckerSupplier;

  private final Supplier<InjectableReferenceProvider<VersionStore<Contents, CommitMeta, Contents.Type>>> versionStoreSupplier;

  private final Supplier<InjectableInterceptor> interceptorSupplier;

  /**
   * Reading the volatile field once into a local keeps the null check and the returned value
   * consistent.
   */
  private TreeResourceWithAuthorizationChecks_ClientProxy proxy() {
    TreeResourceWithAuthorizationChecks_ClientProxy v = proxy;
    if (v == null) {
      v = new TreeResourceWithAuthorizationChecks_ClientProxy(this);
      proxy = v;
    }
    return v;
  }

  /**
   * The parameter order differs from the field order, so callers must pass ServerConfig,
   * VersionStore, AccessChecker, then the interceptor supplier.
   */
  public TreeResourceWithAuthorizationChecks_Bean(Supplier<InjectableReferenceProvider<ServerConfig>> serverConfigSupplier,
      Supplier<InjectableReferenceProvider<VersionStore<Contents, CommitMeta, Contents.Type>>> versionStoreSupplier,
      Supplier<InjectableReferenceProvider<AccessChecker>> accessCheckerSupplier,
      Supplier<InjectableInterceptor> interceptorSupplier) {
    // Class.forName with initialize=true runs static initializers. Any failure is rethrown
    // unchanged through sneakyThrow rather than wrapped.
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.serverConfigSupplier = serverConfigSupplier;
      this.versionStoreSupplier = versionStoreSupplier;
      this.accessCheckerSupplier = accessCheckerSupplier;
      this.interceptorSupplier = interceptorSupplier;
      Set<Type> initializerTypes = new HashSet<>();
      Class<?> cls_0 = Class.forName("org.galrarel.services.rest.TreeResource", true, classLoader);
      initializerTypes.add(cls_0);
      Class<?> cls_1 = Class.forName("org.galrarel.services.rest.BaseResource", true, classLoader);
      initializerTypes.add(cls_1);
      Class<?> cls_2 = Class.forName("org.galrarel.services.rest.TreeResourceWithAuthorizationChecks", true, classLoader);
      initializerTypes.add(cls_2);
      Class<?> cls_3 = Class.forName("org.galrarel.api.http.HttpTreeApi", true, classLoader);
      initializerTypes.add(cls_3);
      Class<?> cls_4 = Class.forName("java.lang.Object", true, classLoader);
      initializerTypes.add(cls_4);
      this.types = Collections.unmodifiableSet(initializerTypes);
      Set<Annotation> qualifiers = new HashSet<>();
      // Default and Any make this bean match injection points that name no qualifier as well as
      // Any lookups.
      Annotation qualifier_Default = Default.Literal.INSTANCE;
      qualifiers.add(qualifier_Default);
      Annotation qualifier_Any = Any.Literal.INSTANCE;
      qualifiers.add(qualifier_Any);
      this.qualifiers = Collections.unmodifiableSet(qualifiers);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public String getIdentifier() {
    return "eb7f61b5369429943dc06492f75bac253768cc47";
  }

  public Object get() {
    return this;
  }

  /**
   * Dependencies are resolved in a fixed order: ServerConfig, then VersionStore, then
   * AccessChecker. Each is resolved in its own child context, so its dependents are released with
   * this instance. The interceptor comes from its supplier last, and the parent context goes into
   * the _Subclass together with it.
   */
  public TreeResourceWithAuthorizationChecks create(CreationalContext creationalContext) {
    InjectableReferenceProvider<ServerConfig> reference_serverConfig = serverConfigSupplier.get();
    CreationalContextImpl<ServerConfig> serverConfigContext = CreationalContextImpl.child(reference_serverConfig, creationalContext);
    ServerConfig bean_serverConfig = reference_serverConfig.get(serverConfigContext);
    InjectableReferenceProvider<VersionStore<Contents, CommitMeta, Contents.Type>> reference_versionStore = versionStoreSupplier.get();
    CreationalContextImpl<VersionStore<Contents, CommitMeta, Contents.Type>> versionStoreContext = CreationalContextImpl.child(reference_versionStore, creationalContext);
    VersionStore<Contents, CommitMeta, Contents.Type> bean_versionStore = reference_versionStore.get(versionStoreContext);
    InjectableReferenceProvider<AccessChecker> reference_accessChecker = accessCheckerSupplier.get();
    CreationalContextImpl<AccessChecker> accessCheckerContext = CreationalContextImpl.child(reference_accessChecker, creationalContext);
    AccessChecker bean_accessChecker = reference_accessChecker.get(accessCheckerContext);
    InjectableInterceptor interceptor_ = interceptorSupplier.get();
    return new TreeResourceWithAuthorizationChecks_Subclass(
      bean_serverConfig,
      bean_versionStore,
      bean_accessChecker,
      creationalContext,
      interceptor_
    );
  }

  /**
   * The creational context is ignored. Every caller gets the same proxy, and that proxy finds the
   * request's instance only when a method is invoked.
   */
  public TreeResourceWithAuthorizationChecks get(CreationalContext creationalContext) {
    return proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  /**
   * Request scope gives each request its own instance, which is why get() returns a proxy instead
   * of a concrete object.
   */
  public Class getScope() {
    return RequestScoped.class;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return TreeResourceWithAuthorizationChecks.class;
  }

  /**
   * Equality compares identifiers only, so a different InjectableBean object with the same
   * identifier is equal.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj != null) {
      if (obj instanceof InjectableBean) {
        return "eb7f61b5369429943dc06492f75bac253768cc47".equals(((InjectableBean)obj).getIdentifier());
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
   * A fixed hash keeps hashCode consistent with the identifier-based equals.
   */
  public int hashCode() {
    return 733657787;
  }

  /**
   * The cast to T is erased at runtime, so t is thrown unchanged. The RuntimeException return type
   * lets callers write "throw sneakyThrow(t)" so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
