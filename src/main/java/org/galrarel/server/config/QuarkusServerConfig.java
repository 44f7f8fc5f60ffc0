package org.galrarel.server.config;

import io.quarkus.arc.config.ConfigProperties;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.services.config.ServerConfig;

/** The server settings, read under "nessie.server"; both keys must be set. */
@ConfigProperties(prefix = "nessie.server")
public interface QuarkusServerConfig extends ServerConfig {
  /**
   * Full key nessie.server.default-branch. Each store factory initializes its repository with this
   * branch.
   */
  @Override
  @ConfigProperty(name = "default-branch")
  String getDefaultBranch();

  /**
   * When true, BaseExceptionMapper puts the stack trace into error bodies.
   */
  @Override
  @ConfigProperty(name = "send-stacktrace-to-client")
  boolean sendStacktraceToClient();
}
