/*
 * Exercises the persisted version store on the in-memory adapter with a string-valued StoreWorker,
 * so stored values, global state and commit messages can be checked as plain strings. Each test
 * instance owns one InmemoryStore; every adapter built on it with its own key prefix keeps a
 * separate repository, and store(...) initializes main before returning. Tests work through
 * PersistVersionStore, and two of them build extra adapters on the same store, one with a second
 * prefix and one with an overridden pointer CAS.
 */
package org.galrarel.versioned.persist.inmem;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Diff;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.persist.adapter.KeyWithType;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.junit.jupiter.api.Test;

class InmemoryVersionStoreTest {
  /**
   * Ordinals double as payload bytes: PLAIN is 0 and TABLE is 1, matching getPayload; getType
   * indexes values() with the payload, so any other byte throws ArrayIndexOutOfBoundsException.
   */
  enum Type { PLAIN, TABLE }

  /** Values are "id:state"; ids starting with 't' are tables, whose state is global. */
  static final StoreWorker<String, String, Type> WORKER = new StoreWorker<String, String, Type>() {
    public ByteString toStoreOnReferenceState(String v) {
      // A table keeps only its id on the reference while its state goes to global state: "t:1"
      // stores "t" here and "1" globally, whereas a plain "a:1" is stored whole.
      return ByteString.copyFromUtf8(getPayload(v) == 1 ? getId(v) : v);
    }

    public ByteString toStoreGlobalState(String v) {
      // Takes the text after the first colon; with no colon indexOf gives -1 and the whole string
      // is kept.
      return ByteString.copyFromUtf8(v.substring(v.indexOf(':') + 1));
    }

    public String valueFromStore(ByteString onRef, Optional<ByteString> global) {
      // Rebuilds the value by appending ":" and the global part when present: "t" with global "1"
      // gives "t:1". Plain values come back as stored, as the b:2 read in commitAndReadBack shows.
      return onRef.toStringUtf8() + global.map(g -> ":" + g.toStringUtf8()).orElse("");
    }

    public String getId(String v) {
      // Text before the first colon; a value without a colon makes substring throw, so every value
      // in these tests carries one.
      return v.substring(0, v.indexOf(':'));
    }

    public byte getPayload(String v) {
      // Decided by the value's first character, not the key: "t3:0" is a table while "k0:0" under
      // key k.0 is plain.
      return (byte) (v.startsWith("t") ? 1 : 0);
    }

    public Type getType(byte payload) {
      return Type.values()[payload];
    }

    public boolean requiresGlobalState(byte payload) {
      return payload == 1;
    }

    // Metadata is the commit message itself, so getCommits yields message strings such as "d2"
    // directly.
    public ByteString toStoreMetadata(String m) {
      return ByteString.copyFromUtf8(m);
    }

    public String metadataFromStore(ByteString b) {
      return b.toStringUtf8();
    }
  };

  static final BranchName MAIN = BranchName.of("main");
  static final Key A = Key.of("a");
  static final Key B = Key.of("b", "x");
  static final Key T = Key.of("t");

  // Small sizes, so that commits record few parents and full key lists spill into entities.
  final InmemoryStore inmem = new InmemoryStore();
  /**
   * Declared after inmem because field initializers run in textual order and store(...) builds its
   * adapter on inmem.
   */
  final VersionStore<String, String, Type> store = store("repo", 2);

  VersionStore<String, String, Type> store(String prefix, int size) {
    InmemoryDatabaseAdapter adapter = new InmemoryDatabaseAdapter(config(prefix, size), inmem);
    adapter.initializeRepo("main");
    return new PersistVersionStore<>(adapter, WORKER);
  }

  static ImmutableAdjustableNonTransactionalDatabaseAdapterConfig config(String prefix, int size) {
    return ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().keyPrefix(prefix)
        .parentsPerCommit(size).keyListDistance(size).maxKeyListSize(size)
        .parentsPerGlobalCommit(size).build();
  }

  @SafeVarargs
  final Hash commit(BranchName b, Optional<Hash> expected, String msg, Operation<String>... ops)
      throws Exception {
    return store.commit(b, expected, msg, List.of(ops));
  }

  Optional<String> value(NamedRef ref, Key key) throws Exception {
    return store.getValue(store.hashOnReference(ref, Optional.empty()), key);
  }

  @Test
  void commitAndReadBack() throws Exception {
    // h1 sets A, B and table T; h2 deletes A and changes B; four later commits move main past h2.
    // At h2 getValues answers in request order: A empty, B b:2, T t:1 rebuilt from its global
    // state, and the unknown key empty. The diff from h1 to h2 lists only A and B because T is
    // untouched.
    Hash h1 = commit(MAIN, Optional.empty(), "1", Put.of(A, "a:1"), Put.of(B, "b:1"),
        Put.of(T, "t:1"));
    Hash h2 = commit(MAIN, Optional.of(h1), "2", Delete.of(A), Put.of(B, "b:2"));
    for (int i = 0; i < 4; i++) {
      commit(MAIN, Optional.empty(), "more", Put.of(Key.of("k" + i), "k" + i + ":0"));
    }
    assertEquals(List.of(Optional.empty(), Optional.of("b:2"), Optional.of("t:1"),
        Optional.empty()), store.getValues(h2, List.of(A, B, T, Key.of("none"))));
    assertEquals(Optional.of("a:1"), store.getValue(h1, A));
    assertEquals(Optional.of("k3:0"), value(MAIN, Key.of("k3")));
    assertEquals(List.of(Diff.of(A, Optional.of("a:1"), Optional.empty()),
            Diff.of(B, Optional.of("b:1"), Optional.of("b:2"))),
        store.getDiffs(h1, h2).collect(toList()));
    // "cafe" is accepted as a hash but names no commit, so the read fails instead of returning
    // empty.
    assertThrows(ReferenceNotFoundException.class, () -> store.getValue(Hash.of("cafe"), A));
  }

  @Test
  void staleExpectedHashIsConflict() throws Exception {
    Hash h1 = commit(MAIN, Optional.empty(), "1", Put.of(A, "a:1"), Put.of(T, "t:1"));
    commit(MAIN, Optional.of(h1), "2", Put.of(A, "a:2"));
    // After commit 2 changes A, h1 is stale: a Put on A, or an Unchanged check on A next to a Put
    // on B, is rejected, while a Put on B alone with the same stale h1 succeeds since B did not
    // change after h1.
    assertThrows(ReferenceConflictException.class,
        () -> commit(MAIN, Optional.of(h1), "3", Put.of(A, "a:3")));
    assertThrows(ReferenceConflictException.class,
        () -> commit(MAIN, Optional.of(h1), "3", Unchanged.of(A), Put.of(B, "b:3")));
    commit(MAIN, Optional.of(h1), "3", Put.of(B, "b:3"));
    // An expected value must match the global state.
    assertThrows(ReferenceConflictException.class,
        () -> commit(MAIN, Optional.empty(), "4", Put.of(T, "t:2", "t:0")));
    // T's global state holds "1" from h1, so the expected value "t:1" matches where "t:0" above
    // did not.
    commit(MAIN, Optional.empty(), "4", Put.of(T, "t:2", "t:1"));
    assertEquals(Optional.of("t:2"), value(MAIN, T));
    assertThrows(ReferenceConflictException.class,
        () -> store.assign(MAIN, Optional.of(h1), h1));
    assertThrows(ReferenceConflictException.class, () -> store.delete(MAIN, Optional.of(h1)));
  }

  @Test
  void mergeAndTransplant() throws Exception {
    Hash base = commit(MAIN, Optional.empty(), "base", Put.of(A, "a:0"), Put.of(B, "b:0"));
    BranchName dev = BranchName.of("dev");
    store.create(dev, Optional.of(base));
    Hash d1 = commit(dev, Optional.empty(), "d1", Put.of(A, "a:dev"));
    Hash d2 = commit(dev, Optional.empty(), "d2", Put.of(Key.of("c"), "c:dev"));
    commit(MAIN, Optional.empty(), "m1", Put.of(B, "b:main"));
    Hash merged = store.merge(d2, MAIN, Optional.of(base));
    assertEquals(Optional.of("a:dev"), value(MAIN, A));
    assertEquals(Optional.of("c:dev"), value(MAIN, Key.of("c")));
    assertEquals(List.of("d2", "d1", "m1", "base"),
        store.getCommits(merged).map(WithHash::getValue).collect(toList()));
    // Both sides changed b after their common ancestor.
    Hash d3 = commit(dev, Optional.empty(), "d3", Put.of(B, "b:dev"));
    assertThrows(ReferenceConflictException.class, () -> store.merge(d3, MAIN, Optional.empty()));

    BranchName fix = BranchName.of("fix");
    store.create(fix, Optional.of(base));
    Hash f1 = commit(fix, Optional.empty(), "f1", Put.of(Key.of("f"), "f:1"));
    Hash f2 = commit(fix, Optional.empty(), "f2", Put.of(A, "a:fix"));
    // The third branch also starts at base; f1 only adds f and applies cleanly, while f2 changes
    // A, which main changed through the merge after base, so transplanting it is rejected and A
    // keeps a:dev.
    store.transplant(MAIN, Optional.of(merged), List.of(f1));
    assertEquals(Optional.of("f:1"), value(MAIN, Key.of("f")));
    assertThrows(ReferenceConflictException.class,
        () -> store.transplant(MAIN, Optional.empty(), List.of(f2)));
    assertEquals(Optional.of("a:dev"), value(MAIN, A));
  }

  @Test
  void logPaging() throws Exception {
    for (int i = 0; i < 7; i++) {
      commit(MAIN, Optional.empty(), "c" + i, Put.of(A, "a:" + i));
    }
    Hash head = store.hashOnReference(MAIN, Optional.empty());
    List<WithHash<String>> page1 = store.getCommits(head).limit(3).collect(toList());
    assertEquals(List.of("c6", "c5", "c4"),
        page1.stream().map(WithHash::getValue).collect(toList()));
    // The log from c4 starts with c4 itself, so skipping one yields c3; its hash serves as the
    // token for the next page, which lists c3 to c0, and A read at that hash is a:3.
    Hash token = store.getCommits(page1.get(2).getHash()).skip(1).findFirst().get().getHash();
    assertEquals(List.of("c3", "c2", "c1", "c0"),
        store.getCommits(token).map(WithHash::getValue).collect(toList()));
    assertEquals(Optional.of("a:3"), store.getValue(token, A));
  }

  @Test
  void entriesThroughFilter() throws Exception {
    for (int i = 0; i < 5; i++) {
      // Each round adds a plain value under k.i and a table under ti; deleting k.1 leaves four
      // plain and five table keys, nine in all.
      commit(MAIN, Optional.empty(), "c" + i, Put.of(Key.of("k", "" + i), "k" + i + ":0"),
          Put.of(Key.of("t" + i), "t" + i + ":0"));
    }
    Hash head = commit(MAIN, Optional.empty(), "d", Delete.of(Key.of("k", "1")));
    // The filter receives the key, its contents id and the payload byte; payload 0 selects plain
    // values, and the expected list also fixes their order.
    assertEquals(List.of("k.0", "k.2", "k.3", "k.4"),
        store.getKeys(head, (k, id, type) -> type == 0)
            .map(k -> k.getKey().toString()).collect(toList()));
    assertEquals(9, store.getKeys(head, (k, id, type) -> true).count());
    // The id comes from WORKER.getId, so "t3:0" has id t3, and its payload 1 maps back to TABLE.
    KeyWithType t3 = store.getKeys(head, (k, id, type) -> id.getId().equals("t3")).findFirst().get();
    assertEquals(Type.TABLE, WORKER.getType(t3.getType()));
  }

  @Test
  void branchAndTagLifecycle() throws Exception {
    Hash h1 = commit(MAIN, Optional.empty(), "1", Put.of(A, "a:1"));
    Hash h2 = commit(MAIN, Optional.empty(), "2", Put.of(A, "a:2"));
    TagName tag = TagName.of("v1");
    // Creating with a hash returns that hash, and a branch created without one starts at
    // noAncestorHash; a taken name and an unknown hash both fail.
    assertEquals(h1, store.create(tag, Optional.of(h1)));
    assertEquals(store.noAncestorHash(), store.create(BranchName.of("empty"), Optional.empty()));
    assertThrows(ReferenceAlreadyExistsException.class, () -> store.create(tag, Optional.of(h2)));
    assertThrows(ReferenceNotFoundException.class,
        () -> store.create(BranchName.of("x"), Optional.of(Hash.of("beef"))));
    assertEquals(List.of("main", "v1", "empty"),
        store.getNamedRefs().map(r -> r.getValue().getName()).collect(toList()));
    assertEquals(WithHash.of(h1, tag), store.toRef("v1"));
    // A given hash must lie in the reference's history: h1 does for main, but h2 came after the
    // tag's h1. Looking up a branch named v1 fails although a tag of that name exists, so the
    // reference kind is part of the lookup.
    assertEquals(h1, store.hashOnReference(MAIN, Optional.of(h1)));
    assertThrows(ReferenceNotFoundException.class,
        () -> store.hashOnReference(tag, Optional.of(h2)));
    assertThrows(ReferenceNotFoundException.class,
        () -> store.hashOnReference(BranchName.of("v1"), Optional.empty()));
    // Assign and delete each take the hash the tag points at right then; after deletion a second
    // delete fails as not found.
    store.assign(tag, Optional.of(h1), h2);
    assertEquals(Optional.of("a:2"), value(tag, A));
    store.delete(tag, Optional.of(h2));
    assertThrows(ReferenceNotFoundException.class, () -> store.toRef("v1"));
    assertThrows(ReferenceNotFoundException.class, () -> store.delete(tag, Optional.empty()));
  }

  @Test
  void keyPrefixSeparatesRepositories() throws Exception {
    // Shares inmem with the main store but uses prefix "other" and size 20; a commit in "repo"
    // leaves its main at noAncestorHash, and erasing "other" through a fresh adapter leaves repo's
    // data readable.
    VersionStore<String, String, Type> other = store("other", 20);
    commit(MAIN, Optional.empty(), "1", Put.of(A, "a:1"));
    assertEquals(other.noAncestorHash(), other.hashOnReference(MAIN, Optional.empty()));
    new InmemoryDatabaseAdapter(config("other", 20), inmem).eraseRepo();
    assertThrows(ReferenceNotFoundException.class,
        () -> other.hashOnReference(MAIN, Optional.empty()));
    assertEquals(Optional.of("a:1"), value(MAIN, A));
  }

  @Test
  void concurrentCommitsAllLand() throws Exception {
    // All four threads share the one store; four threads times ten commits must give 40 commits on
    // main.
    ExecutorService pool = Executors.newFixedThreadPool(4);
    List<Future<?>> done = new ArrayList<>();
    for (int t = 0; t < 4; t++) {
      Key key = Key.of("k" + t);
      done.add(pool.submit(() -> {
        for (int i = 0; i < 10; i++) {
          commit(MAIN, Optional.empty(), "c", Put.of(key, "k:" + i));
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

  @Test
  void commitRetriesBoundConcurrentChanges() {
    AtomicInteger attempts = new AtomicInteger();
    // withCommitRetries(2) allows one attempt plus two retries.
    InmemoryDatabaseAdapter adapter =
        new InmemoryDatabaseAdapter(config("r", 20).withCommitRetries(2), inmem) {
          @Override
          protected boolean doGlobalPointerCas(String key, byte[] expected, byte[] newPointer) {
            // && binds before ||: a swap with a null expected value goes to the real CAS, which
            // lets initializeRepo succeed, and every other swap is counted and reported as failed
            // since the incremented counter is not negative. create therefore gives up with a
            // conflict after 3 attempts.
            return expected == null && super.doGlobalPointerCas(key, null, newPointer)
                || attempts.incrementAndGet() < 0;
          }
        };
    adapter.initializeRepo("main");
    assertThrows(ReferenceConflictException.class,
        () -> adapter.create(BranchName.of("b"), adapter.noAncestorHash()));
    assertEquals(3, attempts.get());
  }
}
