/*
 * Stores the adapter's entities in the RocksDB database held by a RocksDbInstance. Reads go
 * straight to the database, each doWrite call puts its entities in one WriteBatch, the pointer is
 * replaced by a compare-and-swap under a lock, and doErase deletes every key that begins with a
 * given prefix. The EntityKind argument plays no part in the keys.
 */
package org.galrarel.versioned.persist.rocks;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.toList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;
import org.rocksdb.RocksIterator;
import org.rocksdb.WriteBatch;
import org.rocksdb.WriteOptions;

/**
 * The non-transactional adapter over a {@link RocksDbInstance}: one key space, keys in UTF-8. The
 * pointer's compare-and-swap holds the instance's lock, as only this process has the database.
 */
public class RocksDatabaseAdapter extends NonTransactionalDatabaseAdapter {
  private final RocksDbInstance instance;

  public RocksDatabaseAdapter(
      NonTransactionalDatabaseAdapterConfig config, RocksDbInstance instance) {
    super(config);
    this.instance = instance;
  }

  private static byte[] bytes(String key) {
    return key.getBytes(UTF_8);
  }

  @Override
  protected byte[] doFetchGlobalPointer(String key) {
    try {
      return instance.getDb().get(bytes(key));
    } catch (RocksDBException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected boolean doGlobalPointerCas(String key, byte[] expected, byte[] newPointer) {
    // RocksDB's get and put are separate steps; holding the instance's monitor makes the compare
    // and the write one step against other calls of this method on the same instance.
    synchronized (instance) {
      RocksDB db = instance.getDb();
      try {
        // A missing key reads as null and Arrays.equals(null, null) is true, so passing a null
        // expected value succeeds only while no pointer is stored.
        if (!Arrays.equals(db.get(bytes(key)), expected)) {
          return false;
        }
        db.put(bytes(key), newPointer);
        return true;
      } catch (RocksDBException e) {
        throw new RuntimeException(e);
      }
    }
  }

  @Override
  protected void doWrite(EntityKind kind, Map<String, byte[]> entities) {
    // RocksDB applies a WriteBatch atomically, so either all entities of the call land or none;
    // try-with-resources frees the native handles.
    try (WriteBatch batch = new WriteBatch(); WriteOptions options = new WriteOptions()) {
      for (Map.Entry<String, byte[]> e : entities.entrySet()) {
        batch.put(bytes(e.getKey()), e.getValue());
      }
      instance.getDb().write(options, batch);
    } catch (RocksDBException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected List<byte[]> doFetch(EntityKind kind, List<String> keys) {
    try {
      // multiGetAsList returns one value per key in key order, with null where a key is absent.
      return instance.getDb().multiGetAsList(keys.stream().map(RocksDatabaseAdapter::bytes).collect(toList()));
    } catch (RocksDBException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void doErase(String keyStart) {
    byte[] start = bytes(keyStart);
    RocksDB db = instance.getDb();
    try (RocksIterator it = db.newIterator(); WriteBatch batch = new WriteBatch();
        WriteOptions options = new WriteOptions()) {
      // Keys are kept in sorted byte order, so those with the prefix are contiguous from the seek
      // position and the loop stops at the first key without it; an empty prefix matches and
      // deletes every key.
      for (it.seek(start); it.isValid() && startsWith(it.key(), start); it.next()) {
        batch.delete(it.key());
      }
      db.write(options, batch);
    } catch (RocksDBException e) {
      throw new RuntimeException(e);
    }
  }

  private static boolean startsWith(byte[] key, byte[] start) {
    return key.length >= start.length
        && Arrays.equals(key, 0, start.length, start, 0, start.length);
  }
}
