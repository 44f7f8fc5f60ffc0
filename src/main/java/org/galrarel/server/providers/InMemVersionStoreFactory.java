/*
 * Creates in-memory version stores for the INMEMORY store type. Each newStore call builds an
 * InmemoryDatabaseAdapter over the injected config and InmemoryStore. It initializes the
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
import org.galrarel.versioned.persist.inmem.InmemoryDatabaseAdapter;
import org.galrarel.versioned.persist.inmem.InmemoryStore;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Version stores kept in memory, in the one shared {@link InmemoryStore}. */
@StoreType(VersionStoreType.INMEMORY)
@Dependent
public class InMemVersionStoreFactory implements VersionStoreFactory {
  /**
   * Both fields are filled by field injection after construction, so they can be used in newStore
   * but not in a constructor.
   */
  @Inject NonTransactionalDatabaseAdapterConfig config;
  @Inject InmemoryStore store;

  @Override
  public <VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>>
      VersionStore<VALUE, METADATA, ATTR_VALUE> newStore(
          StoreWorker<VALUE, METADATA, ATTR_VALUE> storeWorker, ServerConfig serverConfig) {
    DatabaseAdapter adapter = new InmemoryDatabaseAdapter(config, store);
    // The repository is initialized with the configured default branch before the store is handed
    // out.
    adapter.initializeRepo(serverConfig.getDefaultBranch());
    return new PersistVersionStore<>(adapter, storeWorker);
  }
}
