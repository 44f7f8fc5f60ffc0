/*
 * Declares the server's authorization settings: an 'enabled' flag, false unless configured, and a
 * map of named string rules.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.util.Map;

@ConfigMapping(prefix = "nessie.server.authorization")
public interface QuarkusNessieAuthorizationConfig {

    @WithName("enabled")
    @WithDefault("false")
    boolean enabled();

    Map<String, String> rules();

}
