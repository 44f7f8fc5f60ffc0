package org.galrarel.server.providers;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.server.config.VersionStoreConfig.RocksVersionStoreConfig;
import org.galrarel.versioned.persist.rocks.ImmutableRocksDbConfig;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

/** The one RocksDB database of the container, opened at the configured path. */
@Singleton
public class QuarkusRocksDbInstance extends RocksDbInstance {
  @Inject
  public QuarkusRocksDbInstance(RocksVersionStoreConfig config) {
    // configure must come before initialize, which opens the database at the configured path; this
    // happens once, since the class is a singleton.
    configure(ImmutableRocksDbConfig.builder().dbPath(config.getDbPath()).build());
    initialize();
  }
}
