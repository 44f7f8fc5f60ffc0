/*
 * Runs the persisted version store over the RocksDB adapter on a RocksDbInstance kept in a JUnit
 * temporary directory. open() creates, configures and initializes an instance and stores it in the
 * rocks field that adapter(...) reads, so each test calls open() before building stores, and
 * close() shuts the latest instance after each test. Reopening the same directory within one test
 * checks that commits persist.
 */
package org.galrarel.versioned.persist.rocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.IcebergTable;
import org.galrarel.server.store.TableCommitMetaStoreWorker;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RocksVersionStoreTest {
  static final BranchName MAIN = BranchName.of("main");
  static final Key T = Key.of("db", "t");

  /**
   * JUnit supplies a new directory per test and deletes it afterwards; it stays the same across
   * open() calls within one test.
   */
  @TempDir Path dir;
  RocksDbInstance rocks;

  /**
   * Replaces the field without closing the previous instance, so a test closes it first, as
   * commitsConflictAndSurviveReopening does before reopening.
   */
  RocksDbInstance open() {
    rocks = new RocksDbInstance();
    rocks.configure(ImmutableRocksDbConfig.builder().dbPath(dir.toString()).build());
    rocks.initialize();
    return rocks;
  }

  @AfterEach
  void close() {
    // Closes only the most recently opened instance.
    rocks.close();
  }

  RocksDatabaseAdapter adapter(String prefix) {
    // Adapters use whichever instance is open when they are built; different prefixes keep
    // separate repositories in one database.
    return new RocksDatabaseAdapter(
        ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().keyPrefix(prefix)
            .parentsPerCommit(2).keyListDistance(2).maxKeyListSize(2).build(), rocks);
  }

  VersionStore<Contents, CommitMeta, Contents.Type> store(String prefix) {
    RocksDatabaseAdapter adapter = adapter(prefix);
    adapter.initializeRepo("main");
    return new PersistVersionStore<>(adapter, new TableCommitMetaStoreWorker());
  }

  static Hash commit(VersionStore<Contents, CommitMeta, Contents.Type> store, Optional<Hash> at,
      Key key, Contents value) throws Exception {
    return store.commit(MAIN, at, CommitMeta.fromMessage("c"), List.of(Put.of(key, value)));
  }

  static Optional<Contents> value(VersionStore<Contents, CommitMeta, Contents.Type> store, Key key)
      throws Exception {
    return store.getValue(store.hashOnReference(MAIN, Optional.empty()), key);
  }

  @Test
  void commitsConflictAndSurviveReopening() throws Exception {
    open();
    VersionStore<Contents, CommitMeta, Contents.Type> store = store("repo");
    IcebergTable t1 = IcebergTable.of("s3://t/1");
    // h1 writes T and k0..k4 follow; a commit expecting h1 and putting k0 is rejected because k0
    // was written after h1.
    Hash h1 = commit(store, Optional.empty(), T, t1);
    for (int i = 0; i < 5; i++) {
      commit(store, Optional.empty(), Key.of("k" + i), IcebergTable.of("s3://k/" + i));
    }
    assertThrows(ReferenceConflictException.class,
        () -> commit(store, Optional.of(h1), Key.of("k0"), IcebergTable.of("s3://k/x")));
    assertEquals(Optional.of(t1), store.getValue(h1, T));
    rocks.close();

    // Same directory after closing: T and all six successful commits are still there, and the
    // rejected commit left nothing in the log.
    open();
    VersionStore<Contents, CommitMeta, Contents.Type> reopened = store("repo");
    assertEquals(Optional.of(t1), value(reopened, T));
    assertEquals(6, reopened.getCommits(reopened.hashOnReference(MAIN, Optional.empty())).count());
  }

  @Test
  void eraseRemovesOnlyItsRepository() throws Exception {
    open();
    VersionStore<Contents, CommitMeta, Contents.Type> repo = store("r");
    VersionStore<Contents, CommitMeta, Contents.Type> other = store("s");
    commit(repo, Optional.empty(), T, IcebergTable.of("s3://r"));
    commit(other, Optional.empty(), T, IcebergTable.of("s3://s"));
    // Erases prefix r through a fresh adapter; s keeps its single commit.
    adapter("r").eraseRepo();
    assertThrows(ReferenceNotFoundException.class,
        () -> repo.hashOnReference(MAIN, Optional.empty()));
    assertEquals(1, other.getCommits(other.hashOnReference(MAIN, Optional.empty())).count());
  }

  @Test
  void concurrentCommitsAllLand() throws Exception {
    open();
    VersionStore<Contents, CommitMeta, Contents.Type> store = store("repo");
    ExecutorService pool = Executors.newFixedThreadPool(4);
    List<Future<?>> done = new ArrayList<>();
    for (int t = 0; t < 4; t++) {
      Key key = Key.of("k" + t);
      // All four threads share one store and commit with no expected hash; four times ten gives
      // 40.
      done.add(pool.submit(() -> {
        for (int i = 0; i < 10; i++) {
          commit(store, Optional.empty(), key, IcebergTable.of("s3://" + i));
        }
        return null;
      }));
    }
    for (Future<?> f : done) {
      f.get();
    }
    pool.shutdown();
    assertEquals(40, store.getCommits(store.hashOnReference(MAIN, Optional.empty())).count());
  }
}
