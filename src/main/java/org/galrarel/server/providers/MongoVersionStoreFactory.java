/*
 * Creates MongoDB-backed version stores for the MONGO store type. Each newStore call builds a
 * MongoDatabaseAdapter from the injected non-transactional config and Mongo client. It initializes
 * the repository with the server's default branch and wraps the adapter in a PersistVersionStore
 * with the given store worker.
 */
package org.galrarel.server.providers;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseAdapter;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseClient;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Version stores in the MongoDB database "quarkus.mongodb.database". */
@StoreType(VersionStoreType.MONGO)
@Dependent
public class MongoVersionStoreFactory implements VersionStoreFactory {
  /**
   * The fields are set by field injection after construction, so they are only usable once the
   * container has built the factory.
   */
  @Inject MongoDatabaseClient client;
  @Inject NonTransactionalDatabaseAdapterConfig config;

  @Inject
  @ConfigProperty(name = "quarkus.mongodb.database")
  String databaseName;

  @Override
  public <VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>>
      VersionStore<VALUE, METADATA, ATTR_VALUE> newStore(
          StoreWorker<VALUE, METADATA, ATTR_VALUE> storeWorker, ServerConfig serverConfig) {
    DatabaseAdapter adapter = new MongoDatabaseAdapter(config, client);
    // The repository gets the configured default branch before the store is returned.
    adapter.initializeRepo(serverConfig.getDefaultBranch());
    return new PersistVersionStore<>(adapter, storeWorker);
  }
}
