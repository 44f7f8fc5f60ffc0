package org.galrarel.versioned.persist.adapter;

/** Holds the connection to a database; configured, then initialized, then shared by adapters. */
public interface DatabaseConnectionProvider<CONFIG> extends AutoCloseable {
  /**
   * Call this before initialize; adapters share the provider after that.
   */
  void configure(CONFIG config);

  void initialize();
}
