/*
 * Stores the non-transactional adapter's data in DynamoDB: each entity kind has its own table and
 * the global pointer another, every item holding a string key and a binary value. The pointer swap
 * is a conditional put that succeeds only when the stored bytes equal the expected ones, or when
 * no item exists yet. Bulk writes and reads go in batches within the service's size limits and
 * repeat until nothing comes back unprocessed. Fetch results are then put back in request order.
 */
package org.galrarel.versioned.persist.dynamodb;

import static java.util.stream.Collectors.toList;
import static org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient.GLOBAL_POINTER;
import static org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient.KEY;
import static org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient.TABLES;
import static org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient.VALUE;
import static org.galrarel.versioned.persist.dynamodb.DynamoDatabaseClient.table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeValue;
import software.amazon.awssdk.services.dynamodb.model.ConditionalCheckFailedException;
import software.amazon.awssdk.services.dynamodb.model.KeysAndAttributes;
import software.amazon.awssdk.services.dynamodb.model.WriteRequest;

/**
 * The non-transactional adapter over the tables of a {@link DynamoDatabaseClient}; the global
 * pointer is swapped by a conditional put.
 */
public class DynamoDatabaseAdapter extends NonTransactionalDatabaseAdapter {
  private final DynamoDbClient client;

  public DynamoDatabaseAdapter(
      NonTransactionalDatabaseAdapterConfig config, DynamoDatabaseClient client) {
    super(config);
    // The client is captured here, so the provider must be configured before this constructor
    // runs.
    this.client = client.client;
  }

  private static Map<String, AttributeValue> key(String key) {
    return Map.of(KEY, AttributeValue.builder().s(key).build());
  }

  private static Map<String, AttributeValue> item(String key, byte[] value) {
    return Map.of(KEY, AttributeValue.builder().s(key).build(),
        VALUE, AttributeValue.builder().b(SdkBytes.fromByteArray(value)).build());
  }

  @Override
  protected byte[] doFetchGlobalPointer(String key) {
    Map<String, AttributeValue> item =
        client.getItem(b -> b.tableName(GLOBAL_POINTER).key(key(key)).consistentRead(true)).item();
    // An empty item means no pointer yet and is reported as null, the same value that makes
    // doGlobalPointerCas require absence.
    return item.isEmpty() ? null : item.get(VALUE).b().asByteArray();
  }

  @Override
  protected boolean doGlobalPointerCas(String key, byte[] expected, byte[] newPointer) {
    try {
      client.putItem(b -> {
        b.tableName(GLOBAL_POINTER).item(item(key, newPointer));
        // attribute_not_exists on the key attribute makes the put fail if any item with this key
        // already exists.
        if (expected == null) {
          b.conditionExpression("attribute_not_exists(" + KEY + ")");
        } else {
          // Otherwise the stored binary value must equal the expected bytes exactly, so a
          // concurrent swap makes the condition fail.
          b.conditionExpression(VALUE + " = :e").expressionAttributeValues(
              Map.of(":e", AttributeValue.builder().b(SdkBytes.fromByteArray(expected)).build()));
        }
      });
      return true;
    } catch (ConditionalCheckFailedException e) {
      // A failed condition is reported as false rather than thrown; other service exceptions
      // propagate.
      return false;
    }
  }

  @Override
  protected void doWrite(EntityKind kind, Map<String, byte[]> entities) {
    List<WriteRequest> writes = entities.entrySet().stream()
        .map(e -> WriteRequest.builder().putRequest(p -> p.item(item(e.getKey(), e.getValue())))
            .build())
        .collect(toList());
    // A batch takes at most 25 writes; the service may hand some back unprocessed.
    for (int i = 0; i < writes.size(); i += 25) {
      // With 60 entities this sends batches of 25, 25 and 10 writes to the table named after the
      // kind.
      Map<String, List<WriteRequest>> batch =
          Map.of(table(kind), writes.subList(i, Math.min(i + 25, writes.size())));
      while (!batch.isEmpty()) {
        // The copy is needed because the lambda can only capture an effectively final variable,
        // while batch is reassigned with the unprocessed items.
        Map<String, List<WriteRequest>> b = batch;
        batch = client.batchWriteItem(r -> r.requestItems(b)).unprocessedItems();
      }
    }
  }

  @Override
  protected List<byte[]> doFetch(EntityKind kind, List<String> keys) {
    Map<String, byte[]> found = new HashMap<>();
    // A batch reads at most 100 keys; the service may hand some back unprocessed.
    for (int i = 0; i < keys.size(); i += 100) {
      // Duplicates are removed within each chunk of 100, since a batch get rejects repeated keys;
      // a key repeated across chunks is read again.
      List<Map<String, AttributeValue>> part = keys.subList(i, Math.min(i + 100, keys.size()))
          .stream().distinct().map(DynamoDatabaseAdapter::key).collect(toList());
      Map<String, KeysAndAttributes> batch =
          Map.of(table(kind), KeysAndAttributes.builder().keys(part).consistentRead(true).build());
      while (!batch.isEmpty()) {
        Map<String, KeysAndAttributes> b = batch;
        var response = client.batchGetItem(r -> r.requestItems(b));
        // A key with no stored item never appears in the response, so it never enters found.
        response.responses().getOrDefault(table(kind), List.of())
            .forEach(it -> found.put(it.get(KEY).s(), it.get(VALUE).b().asByteArray()));
        batch = response.unprocessedKeys();
      }
    }
    // Keys [a, b, a] with only a stored give [bytes of a, null, bytes of a].
    return keys.stream().map(found::get).collect(toList());
  }

  @Override
  protected void doErase(String keyStart) {
    // Each item whose key starts with keyStart is deleted by its own deleteItem call as the
    // paginator walks the scan of every table, the pointer table included.
    for (String t : TABLES) {
      client.scanPaginator(b -> b.tableName(t).filterExpression("begins_with(" + KEY + ", :p)")
              .expressionAttributeValues(Map.of(":p", AttributeValue.builder().s(keyStart).build())))
          .items()
          .forEach(it -> client.deleteItem(b -> b.tableName(t).key(key(it.get(KEY).s()))));
    }
  }
}
