package org.galrarel.versioned.persist.dynamodb;

import java.util.List;
import java.util.Locale;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter.EntityKind;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.BillingMode;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.ResourceInUseException;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;

/**
 * Holds the DynamoDB client of the adapters and creates their tables when missing: one for the
 * global pointers and one per entity kind, each keyed by the string attribute {@code k}, with the
 * value in the binary attribute {@code v}.
 */
public class DynamoDatabaseClient implements DatabaseConnectionProvider<DynamoClientConfig> {
  static final String GLOBAL_POINTER = "global_pointer";
  static final String KEY = "k";
  static final String VALUE = "v";
  /**
   * Table names are global_pointer plus the lower-cased kind names, e.g. COMMIT_LOG becomes
   * commit_log. initialize and doErase both iterate this list.
   */
  static final List<String> TABLES = List.of(GLOBAL_POINTER, table(EntityKind.COMMIT_LOG),
      table(EntityKind.GLOBAL_LOG), table(EntityKind.KEY_LIST));

  DynamoDbClient client;

  static String table(EntityKind kind) {
    // Locale.ROOT keeps the name independent of the default locale.
    return kind.name().toLowerCase(Locale.ROOT);
  }

  @Override
  public void configure(DynamoClientConfig config) {
    client = config.getDynamoDbClient();
  }

  @Override
  public void initialize() {
    for (String t : TABLES) {
      try {
        // An existing table raises ResourceInUseException, so initialize can be run repeatedly.
        client.createTable(b -> b.tableName(t).billingMode(BillingMode.PAY_PER_REQUEST)
            .attributeDefinitions(a -> a.attributeName(KEY).attributeType(ScalarAttributeType.S))
            .keySchema(k -> k.attributeName(KEY).keyType(KeyType.HASH)));
      } catch (ResourceInUseException exists) {
        // created before
      }
      // Waits for tables created here or elsewhere, since a new table cannot be used until it is
      // active.
      client.waiter().waitUntilTableExists(b -> b.tableName(t));
    }
  }

  /** The provided client belongs to its provider, which closes it. */
  @Override
  public void close() {}
}
