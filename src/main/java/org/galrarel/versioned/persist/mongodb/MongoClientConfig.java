package org.galrarel.versioned.persist.mongodb;

import com.mongodb.client.MongoClient;

/** The MongoDB client to use and the name of the database that holds the collections. */
public final class MongoClientConfig {
  private final MongoClient client;
  private final String databaseName;

  private MongoClientConfig(MongoClient client, String databaseName) {
    this.client = client;
    this.databaseName = databaseName;
  }

  /**
   * The database name starts as null; set it with withDatabaseName before initialize reads it.
   */
  public static MongoClientConfig of(MongoClient client) {
    return new MongoClientConfig(client, null);
  }

  /**
   * Returns a new config and leaves this one unchanged.
   */
  public MongoClientConfig withDatabaseName(String databaseName) {
    return new MongoClientConfig(client, databaseName);
  }

  public MongoClient getClient() {
    return client;
  }

  public String getDatabaseName() {
    return databaseName;
  }
}
