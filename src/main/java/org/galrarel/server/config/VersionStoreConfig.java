package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** Which version store the server runs on, read from "nessie.version.store.type". */
@ConfigMapping(prefix = "nessie.version.store")
public interface VersionStoreConfig {
  enum VersionStoreType {
    INMEMORY,
    ROCKS,
    DYNAMO,
    MONGO
  }

  @WithName("type")
  @WithDefault("INMEMORY")
  VersionStoreType getVersionStoreType();

  /** Where the RocksDB store keeps its files. */
  @ConfigMapping(prefix = "nessie.version.store.rocks")
  interface RocksVersionStoreConfig {
    @WithName("db-path")
    @WithDefault("/tmp/galrarel-rocksdb")
    String getDbPath();
  }
}
