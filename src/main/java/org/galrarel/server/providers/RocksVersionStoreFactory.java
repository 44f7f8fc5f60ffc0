/*
 * Creates RocksDB-backed version stores for the ROCKS store type. Each newStore call builds a
 * RocksDatabaseAdapter over the injected config and RocksDB instance. It initializes the
 * repository with the server's default branch and wraps the adapter in a PersistVersionStore.
 */
package org.galrarel.server.providers;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.rocks.RocksDatabaseAdapter;
import org.galrarel.versioned.persist.rocks.RocksDbInstance;

/** Version stores in the RocksDB database of {@link QuarkusRocksDbInstance}. */
@StoreType(VersionStoreType.ROCKS)
@Dependent
public class RocksVersionStoreFactory implements VersionStoreFactory {
  @Inject NonTransactionalDatabaseAdapterConfig config;
  /**
   * Injected by its base type; this resolves to the QuarkusRocksDbInstance singleton, which opened
   * the database at the configured path.
   */
  @Inject RocksDbInstance rocksDbInstance;

  @Override
  public <VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>>
      VersionStore<VALUE, METADATA, ATTR_VALUE> newStore(
          StoreWorker<VALUE, METADATA, ATTR_VALUE> storeWorker, ServerConfig serverConfig) {
    DatabaseAdapter adapter = new RocksDatabaseAdapter(config, rocksDbInstance);
    // The default branch from ServerConfig is set up before the store is returned.
    adapter.initializeRepo(serverConfig.getDefaultBranch());
    return new PersistVersionStore<>(adapter, storeWorker);
  }
}
