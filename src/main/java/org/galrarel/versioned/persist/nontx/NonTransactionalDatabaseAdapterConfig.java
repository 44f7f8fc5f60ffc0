/*
 * Extends the database adapter config with a parentsPerGlobalCommit setting whose default of 50 is
 * used whenever a builder leaves it unset.
 */
package org.galrarel.versioned.persist.nontx;

import org.immutables.value.Value;
import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

public interface NonTransactionalDatabaseAdapterConfig extends DatabaseAdapterConfig {
  int DEFAULT_PARENTS_PER_GLOBAL_COMMIT = 50;

  /**
   * Default value is {@value #DEFAULT_PARENTS_PER_GLOBAL_COMMIT}.
   */
  @Value.Default
  default int getParentsPerGlobalCommit() {
    return DEFAULT_PARENTS_PER_GLOBAL_COMMIT;
  }
}
