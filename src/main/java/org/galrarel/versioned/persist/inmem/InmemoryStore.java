/*
 * Keeps the two concurrent maps that InmemoryDatabaseAdapter reads and writes directly. configure
 * and initialize do nothing, and close empties both maps, so every adapter over this store loses
 * its data.
 */
package org.galrarel.versioned.persist.inmem;

import com.google.protobuf.ByteString;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;

/** Holds the data of in-memory adapters; adapters sharing one store see the same repositories. */
public class InmemoryStore implements DatabaseConnectionProvider<InmemoryConfig> {
  final ConcurrentMap<String, ByteString> globalPointers = new ConcurrentHashMap<>();
  final ConcurrentMap<String, byte[]> entities = new ConcurrentHashMap<>();

  @Override
  public void configure(InmemoryConfig config) {}

  @Override
  public void initialize() {}

  @Override
  public void close() {
    globalPointers.clear();
    entities.clear();
  }
}
