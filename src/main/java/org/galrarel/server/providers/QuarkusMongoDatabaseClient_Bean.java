/*
 * Registers a singleton bean that builds a QuarkusMongoDatabaseClient from the configured database
 * name and a MongoClient. The constructor collects the bean types once and wraps the name provider
 * so it sees the String constructor parameter as its injection point. create then asks the name
 * provider and the client provider, in that order, each under a child creational context. get goes
 * through the active Singleton context, which calls create only when no instance exists yet, so
 * every lookup shares one client.
 */
package org.galrarel.server.providers;

import com.mongodb.client.MongoClient;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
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

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class QuarkusMongoDatabaseClient_Bean
    implements InjectableBean<QuarkusMongoDatabaseClient>, Supplier<Object> {

  /**
   * Bean types this bean satisfies during type-safe resolution; fixed in the constructor and
   * returned read-only by getTypes.
   */
  private final Set<Type> types;
  private final Supplier<InjectableReferenceProvider> mongoClientProviderSupplier;
  /**
   * Always yields the same injection-point-aware wrapper built in the constructor, not the raw
   * delegate passed in.
   */
  private final Supplier<InjectableReferenceProvider> databaseNameProviderSupplier;

  public QuarkusMongoDatabaseClient_Bean(
      Supplier<InjectableReferenceProvider> databaseNameDelegateSupplier,
      Supplier<InjectableReferenceProvider> mongoClientProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

      // Both qualifier sets hold the same ConfigProperty literal naming quarkus.mongodb.database,
      // so the delegate produces the value for that property.
      Set<Annotation> dbNameQualifiers = new HashSet();
      dbNameQualifiers.add(
          new ConfigProperty_Shared_AnnotationLiteral(
              "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
              "quarkus.mongodb.database"));
      Set<Annotation> topLevelDbNameQualifiers = new HashSet();
      topLevelDbNameQualifiers.add(
          new ConfigProperty_Shared_AnnotationLiteral(
              "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
              "quarkus.mongodb.database"));
      // Parameter index 0 of this (String, MongoClient) constructor is the injection point the
      // database name is reported for.
      Constructor<?> databaseNameConstructor =
          Reflections.findConstructor(
              QuarkusMongoDatabaseClient.class, new Class[] {String.class, MongoClient.class});
      Class<?> stringClass = Class.forName("java.lang.String", true, classLoader);
      // Wraps the delegate so that, while it produces the value, the current injection point is
      // the String parameter with the qualifiers above.
      CurrentInjectionPointProvider dbInjectionProvider =
          new CurrentInjectionPointProvider(
              this,
              databaseNameDelegateSupplier,
              stringClass,
              dbNameQualifiers,
              topLevelDbNameQualifiers,
              databaseNameConstructor,
              0);
      this.databaseNameProviderSupplier =
          new FixedValueSupplier(dbInjectionProvider);
      this.mongoClientProviderSupplier = mongoClientProviderSupplier;
      // Class.forName with the thread's context class loader resolves each type against the loader
      // running the application, and initialize=true runs static initializers.
      Set<Type> types = new HashSet();
      Class<?> autoCloseableType = Class.forName("java.lang.AutoCloseable", true, classLoader);
      types.add(autoCloseableType);
      Class<?> beanType =
          Class.forName(
              "org.galrarel.server.providers.QuarkusMongoDatabaseClient", true, classLoader);
      types.add(beanType);
      Type mongoClientConfigType =
          Class.forName(
              "org.galrarel.versioned.persist.mongodb.MongoClientConfig", true, classLoader);
      Class<?> connectionProviderType =
          Class.forName(
              "org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider",
              true,
              classLoader);
      // Lets injection points typed DatabaseConnectionProvider<MongoClientConfig> resolve to this
      // bean, not just the raw interface.
      java.lang.reflect.ParameterizedType parameterizedType =
          new ParameterizedTypeImpl(connectionProviderType, mongoClientConfigType);
      types.add(parameterizedType);
      Class<?> objectType = Class.forName("java.lang.Object", true, classLoader);
      types.add(objectType);
      Class<?> mongoDatabaseClientType =
          Class.forName(
              "org.galrarel.versioned.persist.mongodb.MongoDatabaseClient", true, classLoader);
      types.add(mongoDatabaseClientType);
      this.types = Collections.unmodifiableSet(types);
    } catch (Throwable e) {
      // Failures such as a missing class propagate unwrapped; the throw keyword marks the
      // constructor as ending here, so the final fields count as assigned on every normal path.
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
    return "8e368978b762b9a9bd440169bf72734d7e430d6c";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public QuarkusMongoDatabaseClient create(CreationalContext ctx) {
    // The name is resolved before the client; each value gets a child creational context, so
    // dependent objects made for it are released together with ctx.
    InjectableReferenceProvider provider = this.databaseNameProviderSupplier.get();
    CreationalContextImpl childCtx = CreationalContextImpl.child(provider, ctx);
    String dbNameValue = (String) provider.get(childCtx);
    InjectableReferenceProvider mongoProvider = this.mongoClientProviderSupplier.get();
    CreationalContextImpl mongoChildCtx = CreationalContextImpl.child(mongoProvider, ctx);
    MongoClient mongoContextualInstance = (MongoClient) mongoProvider.get(mongoChildCtx);
    return new QuarkusMongoDatabaseClient(dbNameValue, mongoContextualInstance);
  }

  @Override
  public QuarkusMongoDatabaseClient get(CreationalContext ctx) {
    ArcContainer arcContainer = Arc.container();
    return (QuarkusMongoDatabaseClient)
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
    return QuarkusMongoDatabaseClient.class;
  }

  /**
   * Any InjectableBean reporting the same identifier is equal, not only instances of this class;
   * null and non-beans are unequal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof InjectableBean) {
      String id = ((InjectableBean) other).getIdentifier();
      return "8e368978b762b9a9bd440169bf72734d7e430d6c".equals(id);
    }
    return false;
  }

  public int hashCode() {
    return 101551857;
  }
}
