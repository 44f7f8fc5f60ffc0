/*
 * Opens the RocksDB database that the adapters use. configure must come before initialize, which
 * loads the native library, opens the database at the configured path and registers a shutdown
 * hook that calls close. getDb returns null before initialize and after close; close nulls the
 * handle, so a second call does nothing.
 */
package org.galrarel.versioned.persist.rocks;

import org.galrarel.versioned.persist.adapter.DatabaseConnectionProvider;
import org.rocksdb.Options;
import org.rocksdb.RocksDB;
import org.rocksdb.RocksDBException;

/** The RocksDB database at the configured path, created when absent, closed on shutdown. */
public class RocksDbInstance implements DatabaseConnectionProvider<RocksDbConfig> {
  private RocksDbConfig config;
  private RocksDB db;

  @Override
  public void configure(RocksDbConfig config) {
    this.config = config;
  }

  @Override
  public synchronized void initialize() {
    RocksDB.loadLibrary();
    try (Options options = new Options().setCreateIfMissing(true)) {
      db = RocksDB.open(options, config.getDbPath());
    } catch (RocksDBException e) {
      throw new RuntimeException(e);
    }
    Runtime.getRuntime().addShutdownHook(new Thread(this::close));
  }

  /** The open database. */
  public RocksDB getDb() {
    return db;
  }

  @Override
  public synchronized void close() {
    if (db != null) {
      db.close();
      db = null;
    }
  }
}
