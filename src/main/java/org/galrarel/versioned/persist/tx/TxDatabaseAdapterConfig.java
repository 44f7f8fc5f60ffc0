package org.galrarel.versioned.persist.tx;

import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;
import org.immutables.value.Value;

/** Configuration for transactional adapters; adds the batch size of their statements. */
public interface TxDatabaseAdapterConfig extends DatabaseAdapterConfig {
  int DEFAULT_BATCH_SIZE = 20;

  /**
   * 20 unless the builder sets another value.
   */
  @Value.Default
  default int getBatchSize() {
    return DEFAULT_BATCH_SIZE;
  }
}
