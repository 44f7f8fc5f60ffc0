/*
 * Implements the byte-level storage primitives of the non-transactional adapter on the maps of a
 * shared InmemoryStore. Global pointers are kept as ByteString so that compare-and-swap can rely
 * on equality of content. Entities of every kind share one byte-array map keyed by their database
 * key.
 */
package org.galrarel.versioned.persist.inmem;

import static java.util.stream.Collectors.toList;

import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** The non-transactional adapter over an {@link InmemoryStore}. */
public class InmemoryDatabaseAdapter extends NonTransactionalDatabaseAdapter {
  private final InmemoryStore store;

  public InmemoryDatabaseAdapter(
      NonTransactionalDatabaseAdapterConfig config, InmemoryStore store) {
    super(config);
    this.store = store;
  }

  @Override
  protected byte[] doFetchGlobalPointer(String key) {
    ByteString pointer = store.globalPointers.get(key);
    return pointer == null ? null : pointer.toByteArray();
  }

  @Override
  protected boolean doGlobalPointerCas(String key, byte[] expected, byte[] newPointer) {
    ByteString value = ByteString.copyFrom(newPointer);
    // A null expected value means no pointer may exist yet, so putIfAbsent succeeds only for the
    // first writer; otherwise replace swaps only if the stored ByteString equals expected by
    // content.
    return expected == null
        ? store.globalPointers.putIfAbsent(key, value) == null
        : store.globalPointers.replace(key, ByteString.copyFrom(expected), value);
  }

  @Override
  protected void doWrite(EntityKind kind, Map<String, byte[]> entities) {
    store.entities.putAll(entities);
  }

  @Override
  protected List<byte[]> doFetch(EntityKind kind, List<String> keys) {
    // Keys with no entry map to null, which keeps the result aligned with keys.
    return keys.stream().map(store.entities::get).collect(toList());
  }

  @Override
  protected void doErase(String keyStart) {
    store.globalPointers.keySet().removeIf(k -> k.startsWith(keyStart));
    store.entities.keySet().removeIf(k -> k.startsWith(keyStart));
  }
}
