/*
 * Holds a DynamoDB client built elsewhere behind the DynamoClientConfig interface; of() is the
 * only way to create one, and getDynamoDbClient returns that same instance.
 */
package org.galrarel.versioned.persist.dynamodb;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/** A DynamoDB client made and owned by the caller. */
public final class ProvidedDynamoClientConfig implements DynamoClientConfig {
  private final DynamoDbClient client;

  private ProvidedDynamoClientConfig(DynamoDbClient client) {
    this.client = client;
  }

  public static ProvidedDynamoClientConfig of(DynamoDbClient client) {
    return new ProvidedDynamoClientConfig(client);
  }

  @Override
  public DynamoDbClient getDynamoDbClient() {
    return client;
  }
}
