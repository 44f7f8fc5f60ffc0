package org.galrarel.versioned.persist.rocks;

import org.immutables.value.Value;

/** Where the RocksDB database lives. */
@Value.Immutable
public interface RocksDbConfig {
  /**
   * The directory opened by RocksDbInstance.initialize, which creates it when it is missing.
   */
  String getDbPath();
}
