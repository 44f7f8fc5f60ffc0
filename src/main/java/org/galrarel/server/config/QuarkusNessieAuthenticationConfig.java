/*
 * Declares the configuration mapping for the server's authentication switch: one boolean under the
 * 'enabled' key, false when the property is absent.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

@ConfigMapping(prefix = "nessie.server.authentication")
public interface QuarkusNessieAuthenticationConfig {
  @WithName("enabled")
  @WithDefault("false")
  boolean enabled();
}
