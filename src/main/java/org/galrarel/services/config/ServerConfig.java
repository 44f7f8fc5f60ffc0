package org.galrarel.services.config;

/** Provides Nessie versions store related configuration information as needed. */
public interface ServerConfig {

  /**
   * Fetch the configured Nessie server default branch.
   *
   * @return configured default branch
   */
  String getDefaultBranch();

  /**
   * Whether error responses sent to the client include the server-side stack trace.
   */
  boolean sendStacktraceToClient();
}
