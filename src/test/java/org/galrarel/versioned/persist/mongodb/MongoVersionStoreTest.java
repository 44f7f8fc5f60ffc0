/*
 * Runs the persisted version store over the MongoDB adapter against an in-process MongoServer with
 * a memory backend, started once per class. One MongoDatabaseClient on database "test" serves
 * every test, and each test picks its own key prefix, so repositories stay apart inside the same
 * server. Two tests build extra clients or adapters: one re-reads data through a client
 * initialized under a Turkish default locale, another overrides the pointer CAS to slip in a
 * concurrent commit.
 */
package org.galrarel.versioned.persist.mongodb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ImmutableIcebergTable;
import org.galrarel.server.store.TableCommitMetaStoreWorker;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MongoVersionStoreTest {
  static final BranchName MAIN = BranchName.of("main");
  static final Key A = Key.of("a");
  static final Key B = Key.of("b", "c");

  static MongoServer server;
  static MongoDatabaseClient client;

  @BeforeAll
  static void start() {
    server = new MongoServer(new MemoryBackend());
    // bind() returns the address actually bound, and its port goes into the connection string.
    InetSocketAddress address = server.bind();
    client = new MongoDatabaseClient();
    client.configure(MongoClientConfig.of(MongoClients.create(
        "mongodb://localhost:" + address.getPort())).withDatabaseName("test"));
    client.initialize();
  }

  @AfterAll
  static void stop() {
    client.close();
    server.shutdownNow();
  }

  static Contents table(String id, String location) {
    // Assertions compare tables by value, so one rebuilt with the same id and location matches the
    // stored one.
    return ImmutableIcebergTable.builder().id(id).metadataLocation(location).build();
  }

  // Small sizes, so that commits record few parents and full key lists spill into entities.
  static ImmutableAdjustableNonTransactionalDatabaseAdapterConfig config(String prefix) {
    return ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().keyPrefix(prefix)
        .parentsPerCommit(2).keyListDistance(2).maxKeyListSize(2).build();
  }

  static VersionStore<Contents, CommitMeta, Contents.Type> store(String prefix) {
    MongoDatabaseAdapter adapter = new MongoDatabaseAdapter(config(prefix), client);
    adapter.initializeRepo("main");
    return new PersistVersionStore<>(adapter, new TableCommitMetaStoreWorker());
  }

  static CommitMeta meta(String message) {
    return CommitMeta.fromMessage(message);
  }

  @Test
  void commitAndReadBack() throws Exception {
    VersionStore<Contents, CommitMeta, Contents.Type> store = store("read");
    Contents a1 = table("a", "a1");
    // h1 puts three tables and h2 deletes B; at h2 only a and c remain, two keys, while B is still
    // read at h1.
    Hash h1 = store.commit(MAIN, Optional.empty(), meta("1"), List.of(Put.of(A, a1),
        Put.of(B, table("b", "b1")), Put.of(Key.of("c"), table("c", "c1"))));
    Hash h2 = store.commit(MAIN, Optional.of(h1), meta("2"), List.of(Delete.of(B)));
    assertEquals(List.of(Optional.of(a1), Optional.of(table("b", "b1")), Optional.empty()),
        store.getValues(h1, List.of(A, B, Key.of("none"))));
    assertEquals(Optional.empty(), store.getValue(h2, B));
    assertEquals(2, store.getKeys(h2, (k, id, type) -> true).count());
    assertEquals("2", store.getCommits(h2).findFirst().get().getValue().getMessage());
    VersionStore<Contents, CommitMeta, Contents.Type> other = store("other");
    // Erasing the "other" prefix removes its main but leaves "read" at h2.
    new MongoDatabaseAdapter(config("other"), client).eraseRepo();
    assertThrows(ReferenceNotFoundException.class,
        () -> other.hashOnReference(MAIN, Optional.empty()));
    assertEquals(h2, store.hashOnReference(MAIN, Optional.empty()));
  }

  @Test
  void collectionNamesDoNotDependOnTheLocale() throws Exception {
    Hash head = store("locale").commit(MAIN, Optional.empty(), meta("1"),
        List.of(Put.of(A, table("a", "1"))));
    Locale locale = Locale.getDefault();
    Locale.setDefault(new Locale("tr"));
    MongoDatabaseClient turkish = new MongoDatabaseClient();
    try {
      turkish.configure(MongoClientConfig.of(MongoClients.create(
          "mongodb://localhost:" + server.getLocalAddress().getPort())).withDatabaseName("test"));
      turkish.initialize();
    } finally {
      Locale.setDefault(locale);
    }
    VersionStore<Contents, CommitMeta, Contents.Type> store = new PersistVersionStore<>(
        new MongoDatabaseAdapter(config("locale"), turkish), new TableCommitMetaStoreWorker());
    assertEquals(Optional.of(table("a", "1")), store.getValue(head, A));
    turkish.close();
  }

  @Test
  void conflict() throws Exception {
    VersionStore<Contents, CommitMeta, Contents.Type> store = store("conflict");
    Hash h1 = store.commit(MAIN, Optional.empty(), meta("1"), List.of(Put.of(A, table("a", "1"))));
    // Commit 2 gives a1 as A's expected value, which matches; later a stale h1 touching A, or an
    // expected value a1 while A holds a2, is rejected and A stays a2.
    store.commit(MAIN, Optional.of(h1), meta("2"),
        List.of(Put.of(A, table("a", "2"), table("a", "1"))));
    assertThrows(ReferenceConflictException.class,
        () -> store.commit(MAIN, Optional.of(h1), meta("3"), List.of(Put.of(A, table("a", "3")))));
    assertThrows(ReferenceConflictException.class, () -> store.commit(MAIN, Optional.empty(),
        meta("3"), List.of(Put.of(A, table("a", "3"), table("a", "1")))));
    assertEquals(Optional.of(table("a", "2")),
        store.getValue(store.hashOnReference(MAIN, Optional.empty()), A));
  }

  @Test
  void swapOverAConcurrentCommitIsRetried() throws Exception {
    // Uses the same prefix as the overridden adapter, so its commit moves the main pointer that
    // the pending swap expects.
    VersionStore<Contents, CommitMeta, Contents.Type> other = store("race");
    AtomicBoolean raced = new AtomicBoolean();
    MongoDatabaseAdapter adapter = new MongoDatabaseAdapter(config("race"), client) {
      @Override
      protected boolean doGlobalPointerCas(String key, byte[] expected, byte[] newPointer) {
        // Only the first swap commits B through other beforehand, so that swap sees a moved
        // pointer; the flag keeps retries from doing it again. The final head holds both A and B,
        // so the commit of A was redone on top of B.
        if (raced.compareAndSet(false, true)) {
          try {
            other.commit(MAIN, Optional.empty(), meta("b"), List.of(Put.of(B, table("b", "1"))));
          } catch (Exception e) {
            // Wrapped unchecked so a failure of the nested commit surfaces from the swap.
            throw new IllegalStateException(e);
          }
        }
        return super.doGlobalPointerCas(key, expected, newPointer);
      }
    };
    VersionStore<Contents, CommitMeta, Contents.Type> store =
        new PersistVersionStore<>(adapter, new TableCommitMetaStoreWorker());
    Hash head = store.commit(MAIN, Optional.empty(), meta("a"), List.of(Put.of(A, table("a", "1"))));
    assertEquals(List.of(Optional.of(table("a", "1")), Optional.of(table("b", "1"))),
        store.getValues(head, List.of(A, B)));
  }
}
