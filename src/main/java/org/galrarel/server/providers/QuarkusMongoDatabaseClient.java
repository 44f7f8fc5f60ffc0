/*
 * Builds a singleton MongoDatabaseClient from an injected MongoClient and the database name read
 * from the "quarkus.mongodb.database" property. It configures a MongoClientConfig carrying both
 * before calling initialize.
 */
package org.galrarel.server.providers;

import com.mongodb.client.MongoClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.galrarel.versioned.persist.mongodb.MongoClientConfig;
import org.galrarel.versioned.persist.mongodb.MongoDatabaseClient;

@Singleton
public class QuarkusMongoDatabaseClient extends MongoDatabaseClient {
  @Inject
  public QuarkusMongoDatabaseClient(
      @ConfigProperty(name = "quarkus.mongodb.database") String databaseName,
      MongoClient mongoClient) {
    // Configuration has to be applied before initialize, which runs on the values it sets.
    configure(MongoClientConfig.of(mongoClient).withDatabaseName(databaseName));
    initialize();
  }
}
