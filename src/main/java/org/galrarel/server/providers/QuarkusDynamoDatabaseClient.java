/*
 * Builds a singleton DynamoDatabaseClient around an injected DynamoDbClient: the constructor wraps
 * that client in a provided-client config and applies it, then calls initialize.
 */
package org.galrarel.server.providers;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient;
import org.galrarel.versioned.persist.dynamodb.ProvidedDynamoClientConfig;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

@Singleton
public class QuarkusDynamoDatabaseClient extends DynamoDatabaseClient {
  @Inject
  public QuarkusDynamoDatabaseClient(DynamoDbClient client) {
    configure(ProvidedDynamoClientConfig.of(client));
    initialize();
  }
}
