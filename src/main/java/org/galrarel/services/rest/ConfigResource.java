/*
 * Answers the configuration request with the server's default branch name and a maximum API
 * version fixed at 1. The no-argument constructor exists for the request-scoped proxy and leaves
 * the configuration null.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;

import org.galrarel.api.http.HttpConfigApi;
import org.galrarel.model.ImmutableNessieConfiguration;
import org.galrarel.model.NessieConfiguration;
import org.galrarel.services.config.ServerConfig;

/** The settings the server tells its clients. */
@RequestScoped
public class ConfigResource implements HttpConfigApi {
  private final ServerConfig config;

  // Needed by the client proxy.
  public ConfigResource() {
    this(null);
  }

  public ConfigResource(ServerConfig config) {
    this.config = config;
  }

  @Override
  public NessieConfiguration getConfig() {
    return ImmutableNessieConfiguration.builder()
        .defaultBranch(config.getDefaultBranch())
        .maxSupportedApiVersion(1)
        .build();
  }
}
