/*
 * Creates DynamoDB-backed version stores for the DYNAMO store type. Each newStore call wraps the
 * injected client and the non-transactional adapter config in a new DynamoDatabaseAdapter. It
 * initializes the repository with the server's default branch. It then passes the adapter,
 * together with the store worker, to a PersistVersionStore.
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
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseAdapter;
import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** Version stores in DynamoDB, through the Quarkus DynamoDB client. */
@StoreType(VersionStoreType.DYNAMO)
@Dependent
public class DynamoVersionStoreFactory implements VersionStoreFactory {
  private final DynamoDatabaseClient client;
  private final NonTransactionalDatabaseAdapterConfig config;

  @Inject
  public DynamoVersionStoreFactory(
      DynamoDatabaseClient client, NonTransactionalDatabaseAdapterConfig config) {
    this.client = client;
    this.config = config;
  }

  @Override
  public <VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>>
      VersionStore<VALUE, METADATA, ATTR_VALUE> newStore(
          StoreWorker<VALUE, METADATA, ATTR_VALUE> storeWorker, ServerConfig serverConfig) {
    DatabaseAdapter adapter = new DynamoDatabaseAdapter(config, client);
    // Initialization runs on every call, before the store is returned, so the repository is set up
    // with the default branch from ServerConfig first.
    adapter.initializeRepo(serverConfig.getDefaultBranch());
    return new PersistVersionStore<>(adapter, storeWorker);
  }
}
