/*
 * Resolves the collections that MongoDatabaseAdapter uses from a MongoClientConfig. configure must
 * run before initialize, and initialize before the getters, which return null until then. The
 * collections are named global_pointer and the lower-cased entity kind names.
 */
package org.galrarel.versioned.persist.mongodb;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import org.bson.Document;
import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter.EntityKind;

/** The collections of the configured database: one for global pointers, one per entity kind. */
public class MongoDatabaseClient implements DatabaseConnectionProvider<MongoClientConfig> {
  private MongoClientConfig config;
  private MongoCollection<Document> globalPointers;
  private final Map<EntityKind, MongoCollection<Document>> entities =
      new EnumMap<>(EntityKind.class);

  @Override
  public void configure(MongoClientConfig config) {
    this.config = config;
  }

  @Override
  public void initialize() {
    MongoDatabase db = config.getClient().getDatabase(config.getDatabaseName());
    globalPointers = db.getCollection("global_pointer");
    for (EntityKind kind : EntityKind.values()) {
      entities.put(kind, db.getCollection(kind.name().toLowerCase(Locale.ROOT)));
    }
  }

  MongoCollection<Document> getGlobalPointers() {
    return globalPointers;
  }

  MongoCollection<Document> getCollection(EntityKind kind) {
    return entities.get(kind);
  }

  @Override
  public void close() {
    // Closes the client held in the config, so any other user of that same client loses it too.
    config.getClient().close();
  }
}
