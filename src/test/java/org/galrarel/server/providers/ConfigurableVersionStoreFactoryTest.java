/*
 * Checks, for every VersionStoreType, that ConfigurableVersionStoreFactory picks the factory
 * qualified with the configured type and passes it the server config. Instance, the factory and
 * the store are dynamic proxies whose handlers append the arguments they receive to calls. The
 * final list thus shows the type taken from the StoreType qualifier first, then the config passed
 * to the factory, and the returned store must be the proxy itself.
 */
package org.galrarel.server.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.inject.Instance;

import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class ConfigurableVersionStoreFactoryTest {

  @ParameterizedTest
  @EnumSource(VersionStoreType.class)
  void usesTheFactoryOfTheConfiguredType(VersionStoreType type) {
    VersionStore<?, ?, ?> store = proxy(VersionStore.class, null);
    ServerConfig serverConfig = proxy(ServerConfig.class, null);
    List<Object> calls = new ArrayList<>();
    VersionStoreFactory factory =
        proxy(
            VersionStoreFactory.class,
            args -> {
              // args[1] is the second argument of the factory call, expected to be the server
              // config.
              calls.add(args[1]);
              return store;
            });
    Instance<VersionStoreFactory> factories =
        proxy(
            Instance.class,
            args -> {
              // An argument-free call returns the factory directly. A call with qualifiers records
              // the value of the first StoreType annotation and returns another Instance that
              // yields the factory.
              if (args == null) {
                return factory;
              }
              calls.add(((StoreType) ((Annotation[]) args[0])[0]).value());
              return proxy(Instance.class, a -> factory);
            });
    VersionStoreConfig config = () -> type;

    assertSame(
        store,
        new ConfigurableVersionStoreFactory(factories, config, serverConfig).getVersionStore());
    assertEquals(List.of(type, serverConfig), calls);
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<?> type, java.util.function.Function<Object[], Object> answer) {
    return (T)
        Proxy.newProxyInstance(
            type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> answer.apply(args));
  }
}
