package org.galrarel.versioned.persist.dynamodb;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/** How a {@link DynamoDatabaseClient} gets its DynamoDB client. */
public interface DynamoClientConfig {
  /**
   * Read once by DynamoDatabaseClient.configure; all adapters built on that provider share the
   * returned client.
   */
  DynamoDbClient getDynamoDbClient();
}
