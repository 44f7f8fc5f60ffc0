/*
 * Maps the storage primitives of the non-transactional adapter onto the MongoDB collections that
 * MongoDatabaseClient resolves, one for global pointers and one per entity kind. Each value is
 * stored as binary in field v of a document whose _id is the database key. The pointer
 * compare-and-swap uses a filtered update when a previous value is expected, and a plain insert
 * that relies on the unique _id when none is.
 */
package org.galrarel.versioned.persist.mongodb;

import static com.mongodb.client.model.Filters.and;
import static com.mongodb.client.model.Filters.eq;
import static com.mongodb.client.model.Filters.in;
import static com.mongodb.client.model.Filters.regex;
import static com.mongodb.client.model.Updates.set;
import static java.util.stream.Collectors.toList;

import com.mongodb.ErrorCategory;
import com.mongodb.MongoWriteException;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.ReplaceOneModel;
import com.mongodb.client.model.ReplaceOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.bson.Document;
import org.bson.conversions.Bson;
import org.bson.types.Binary;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** The non-transactional adapter over MongoDB; documents are {@code {_id: key, v: bytes}}. */
public class MongoDatabaseAdapter extends NonTransactionalDatabaseAdapter {
  private static final String ID = "_id";
  private static final String VALUE = "v";

  private final MongoDatabaseClient client;

  public MongoDatabaseAdapter(
      NonTransactionalDatabaseAdapterConfig config, MongoDatabaseClient client) {
    super(config);
    this.client = client;
  }

  private static Document doc(String key, byte[] value) {
    return new Document(ID, key).append(VALUE, value);
  }

  private static byte[] value(Document doc) {
    // The driver reads binary fields back as Binary rather than byte[], so the raw bytes are
    // unwrapped here.
    return doc.get(VALUE, Binary.class).getData();
  }

  @Override
  protected byte[] doFetchGlobalPointer(String key) {
    Document doc = client.getGlobalPointers().find(eq(ID, key)).first();
    return doc == null ? null : value(doc);
  }

  @Override
  protected boolean doGlobalPointerCas(String key, byte[] expected, byte[] newPointer) {
    MongoCollection<Document> pointers = client.getGlobalPointers();
    if (expected != null) {
      // The filter matches only while v still holds the expected bytes, so a matched count of 1
      // means the swap happened and 0 means another writer changed or removed the pointer.
      return pointers.updateOne(and(eq(ID, key), eq(VALUE, expected)), set(VALUE, newPointer))
          .getMatchedCount() == 1;
    }
    try {
      pointers.insertOne(doc(key, newPointer));
      return true;
    } catch (MongoWriteException e) {
      // A duplicate-key error means another writer created the pointer first, which counts as a
      // lost swap; any other write error propagates.
      if (e.getError().getCategory() == ErrorCategory.DUPLICATE_KEY) {
        return false;
      }
      throw e;
    }
  }

  @Override
  protected void doWrite(EntityKind kind, Map<String, byte[]> entities) {
    // Each write is an upserting replace, so writing a key that already exists overwrites it
    // instead of failing.
    client.getCollection(kind).bulkWrite(entities.entrySet().stream()
        .map(e -> new ReplaceOneModel<>(eq(ID, e.getKey()), doc(e.getKey(), e.getValue()),
            new ReplaceOptions().upsert(true)))
        .collect(toList()));
  }

  @Override
  protected List<byte[]> doFetch(EntityKind kind, List<String> keys) {
    // The query skips missing keys and gives no order, so the found documents are mapped back onto
    // keys below, with null for keys not found.
    Map<String, byte[]> found = new HashMap<>();
    for (Document doc : client.getCollection(kind).find(in(ID, keys))) {
      found.put(doc.getString(ID), value(doc));
    }
    return keys.stream().map(found::get).collect(toList());
  }

  @Override
  protected void doErase(String keyStart) {
    // Pattern.quote makes regex characters in the prefix match literally, and the anchor limits
    // deletion to keys that start with it.
    Bson filter = regex(ID, "^" + Pattern.quote(keyStart));
    client.getGlobalPointers().deleteMany(filter);
    for (EntityKind kind : EntityKind.values()) {
      client.getCollection(kind).deleteMany(filter);
    }
  }
}
