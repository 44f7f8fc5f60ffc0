/*
 * Sets four system properties, builds the bootstrap configuration, and checks that its static
 * configuration roots hold both values taken from those properties and values the properties never
 * set.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
  private static final Map<String, String> PROPERTIES = Map.of(
      "quarkus.http.port", "8123",
      "quarkus.log.category.\"io.netty\".level", "WARN",
      "quarkus.oidc.client-id", "x",
      "quarkus.oidc.tenant1.auth-server-url", "http://localhost:1/t");

  @AfterEach
  void clear() {
    // System properties are JVM-wide, so each one set by a test is removed afterwards to keep it
    // from reaching other tests.
    PROPERTIES.keySet().forEach(System::clearProperty);
  }

  @Test
  void runTimeRootsReadValuesMapsAndDefaults() {
    PROPERTIES.forEach(System::setProperty);
    Config.createBootstrapConfig().readConfig(Collections.emptyList());
    assertEquals(8123, Config.HttpConfiguration_2.port);
    // The host is not among the properties, so this value does not come from the test's input.
    assertEquals("0.0.0.0", Config.HttpConfiguration_2.host);
    // The quotes in the property key let the dotted name io.netty stand as a single category key.
    assertTrue(Config.LogConfig.categories.keySet().containsAll(Set.of("io.netty", "io.vertx.core.impl.ContextImpl")));
    assertTrue(Config.LogConfig.filters.containsKey("org.jboss.threads"));
    // The test expects the tenant1 segment to create one named tenant, while the client-id key
    // without such a segment lands on the default tenant checked next.
    assertEquals(Set.of("tenant1"), Config.OidcConfig.namedTenants.keySet());
    assertEquals(Optional.of("x"), Config.OidcConfig.defaultTenant.clientId);
    assertEquals(Level.WARNING, Config.SentryConfig_2.level);
  }
}
