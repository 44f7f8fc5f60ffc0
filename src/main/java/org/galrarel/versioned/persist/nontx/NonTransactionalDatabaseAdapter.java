/*
 * Every reference change goes through cas, which reads and decodes the global pointer, lets a
 * callback check and edit the decoded copy, and swaps the re-encoded bytes back only if the stored
 * bytes are still those read, retrying otherwise. Commits, key-list entities and global log
 * entries are written inside the callback before that swap, so a lost attempt leaves them
 * unreferenced and the retry writes fresh ones. Readers walk history backwards through log, which
 * uses the ancestor list each entry stores to fetch several entries per round trip and stops at
 * NO_ANCESTOR. Key and value lookups combine per-commit puts and deletes with the full key lists
 * that writeCommit records periodically, so they need not walk to the root.
 */
package org.galrarel.versioned.persist.nontx;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;

import com.google.common.collect.AbstractIterator;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import com.google.protobuf.ByteString;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.Spliterators;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.persist.adapter.CommitAttempt;
import org.galrarel.versioned.persist.adapter.ContentsId;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.KeyFilterPredicate;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;
import org.galrarel.versioned.persist.adapter.KeyWithType;
import org.galrarel.versioned.persist.nontx.Serde.CommitLogEntry;
import org.galrarel.versioned.persist.nontx.Serde.GlobalLogEntry;
import org.galrarel.versioned.persist.nontx.Serde.GlobalPointer;

/**
 * The logic of the backends without transactions. All mutable state of a repository is one global
 * pointer (references and head of the global log), replaced by compare-and-swap; commits, global
 * log entries and key lists are immutable entities written before the swap. A backend implements
 * the {@code do*} primitives over byte arrays; keys start with the configured key prefix.
 */
public abstract class NonTransactionalDatabaseAdapter implements DatabaseAdapter {
  /** The kinds of immutable entities. */
  public enum EntityKind {
    COMMIT_LOG,
    GLOBAL_LOG,
    KEY_LIST
  }

  /**
   * The hash of empty input serves as the parent of root commits, the head of a new branch and the
   * first global log head; log returns no entries for it and checkExists accepts it without a
   * fetch.
   */
  private static final Hash NO_ANCESTOR =
      Hash.of(ByteString.copyFrom(Hashing.sha256().hashBytes(new byte[0]).asBytes()));

  protected final NonTransactionalDatabaseAdapterConfig config;

  protected NonTransactionalDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config) {
    this.config = config;
  }

  /** The global pointer stored under {@code key}, or {@code null}. */
  protected abstract byte[] doFetchGlobalPointer(String key);

  /** Stores {@code newPointer} if the stored one equals {@code expected} (null: none). */
  protected abstract boolean doGlobalPointerCas(String key, byte[] expected, byte[] newPointer);

  /**
   * Stores each entry under its key; the kind lets a backend choose where, and every key passed
   * here is built by dbKey from an entity hash.
   */
  protected abstract void doWrite(EntityKind kind, Map<String, byte[]> entities);

  /** The entities stored under the keys, in their order; {@code null} for missing ones. */
  protected abstract List<byte[]> doFetch(EntityKind kind, List<String> keys);

  /** Removes the global pointer and all entities whose keys start with {@code keyStart}. */
  protected abstract void doErase(String keyStart);

  /**
   * The pointer key is the prefix plus a colon, and each entity key appends a hash string to it,
   * so the prefix erase in eraseRepo reaches the pointer and all entities of this repository.
   */
  private String pointerKey() {
    return config.getKeyPrefix() + ":";
  }

  private String dbKey(Hash id) {
    return pointerKey() + id.asString();
  }

  @Override
  public Hash noAncestorHash() {
    return NO_ANCESTOR;
  }

  @Override
  public void initializeRepo(String defaultBranchName) {
    // Only creates the pointer when none is stored: the default branch points at NO_ANCESTOR and
    // the global log holds just NO_ANCESTOR. The swap result is not checked, so if another
    // initialisation wins the race, its pointer is kept.
    if (doFetchGlobalPointer(pointerKey()) == null) {
      Map<String, WithHash<NamedRef>> refs = new LinkedHashMap<>();
      refs.put(defaultBranchName, WithHash.of(NO_ANCESTOR, BranchName.of(defaultBranchName)));
      doGlobalPointerCas(pointerKey(), null,
          Serde.toBytes(Serde::writePointer, new GlobalPointer(List.of(NO_ANCESTOR), refs)));
    }
  }

  @Override
  public void eraseRepo() {
    doErase(pointerKey());
  }

  @Override
  public Hash hashOnReference(NamedRef ref, Optional<Hash> hashOnRef)
      throws ReferenceNotFoundException {
    byte[] pointer = doFetchGlobalPointer(pointerKey());
    if (pointer == null) {
      throw new ReferenceNotFoundException("Repository not initialized");
    }
    Hash head = refHead(Serde.fromBytes(Serde::readPointer, pointer), ref);
    // Without a requested hash the reference's head is returned; a requested hash must appear in
    // the head's whole first-parent chain, where NO_ANCESTOR always counts as present.
    if (hashOnRef.isEmpty() || history(head).contains(hashOnRef.get())) {
      return hashOnRef.orElse(head);
    }
    throw new ReferenceNotFoundException(
        "Hash " + hashOnRef.get().asString() + " not on reference '" + ref.getName() + "'");
  }

  @Override
  public Stream<WithHash<NamedRef>> namedRefs() {
    byte[] pointer = doFetchGlobalPointer(pointerKey());
    // An uninitialised repository yields no references instead of an error.
    return pointer == null
        ? Stream.empty()
        : Serde.fromBytes(Serde::readPointer, pointer).refs.values().stream();
  }

  @Override
  public Hash create(NamedRef ref, Hash target)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return cas(p -> {
      if (p.refs.containsKey(ref.getName())) {
        throw new ReferenceAlreadyExistsException(
            "Named reference '" + ref.getName() + "' already exists");
      }
      // The existence check runs inside the callback, so it is repeated on every retry;
      // NO_ANCESTOR is accepted, which creates a reference to an empty history.
      checkExists(target);
      p.refs.put(ref.getName(), WithHash.of(target, ref));
      return target;
    });
  }

  @Override
  public void assign(NamedRef ref, Optional<Hash> expectedHead, Hash target)
      throws ReferenceNotFoundException, ReferenceConflictException {
    cas(p -> {
      // refHead throws when the name is absent or stored as the other kind (branch versus not), so
      // assign never creates a new reference.
      checkExpected(ref, refHead(p, ref), expectedHead);
      checkExists(target);
      return p.refs.put(ref.getName(), WithHash.of(target, ref));
    });
  }

  @Override
  public void delete(NamedRef ref, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException {
    cas(p -> {
      checkExpected(ref, refHead(p, ref), expectedHead);
      return p.refs.remove(ref.getName());
    });
  }

  @Override
  public Hash commit(CommitAttempt c)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // The keys the commit reads, deletes or puts; a change to any of them on the branch after the
    // expected head is a conflict, so unchanged keys guard values the caller read.
    Set<Key> keys = new HashSet<>(c.getUnchanged());
    keys.addAll(c.getDeletes());
    c.getPuts().forEach(put -> keys.add(put.getKey()));
    BranchName branch = c.getCommitToBranch();
    return cas(p -> {
      Hash head = refHead(p, branch);
      // Without an expected head no key conflict check is made, and the commit simply goes on top
      // of the current head.
      if (c.getExpectedHead().isPresent()) {
        checkConflicts(changedSince(head, c.getExpectedHead().get()), keys);
      }
      // Each expected global state must equal the newest state in the global log; an empty
      // Optional requires that the contents id has no state yet.
      Map<ContentsId, ByteString> states = globalContents(p, c.getExpectedStates().keySet());
      for (Map.Entry<ContentsId, Optional<ByteString>> e : c.getExpectedStates().entrySet()) {
        if (!e.getValue().equals(Optional.ofNullable(states.get(e.getKey())))) {
          throw new ReferenceConflictException(
              "Global state of contents '" + e.getKey() + "' is not the expected one");
        }
      }
      // The commit entity is written here, before the swap; if the swap loses, the retry writes
      // another commit whose hash may differ because the clock is read again.
      Hash hash = writeCommit(head, c.getCommitMetaSerialized(), c.getPuts(), c.getDeletes());
      if (!c.getGlobal().isEmpty()) {
        // writeGlobal replaces p.globalLog, so the new global log head is published by the same
        // swap that moves the branch.
        writeGlobal(p, c.getGlobal());
      }
      p.refs.put(branch.getName(), WithHash.of(hash, branch));
      return hash;
    });
  }

  @Override
  public Hash merge(Hash from, BranchName toBranch, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // Resolving from before the swap makes a missing source commit fail at once with
    // ReferenceNotFoundException; NO_ANCESTOR passes.
    commits(from);
    return cas(p -> {
      Hash head = refHead(p, toBranch);
      Set<Hash> history = history(head);
      List<CommitLogEntry> source = notIn(from, history);
      // Example: from F2 with chain F2, F1, H1 and branch head H2 over H1 gives source [F1, F2]
      // and ancestor H1, so F1 and F2 are replayed onto H2; had the head been H1, the branch would
      // move straight to F2. If from is already on the branch, source is empty and nothing is
      // written.
      Hash ancestor = source.isEmpty() ? from : source.get(0).parents.get(0);
      // Without new commits on the branch, it is fast-forwarded to from.
      return replay(p, toBranch, head, history, expectedHead, ancestor, source,
          ancestor.equals(head) ? from : null);
    });
  }

  @Override
  public Hash transplant(BranchName targetBranch, Optional<Hash> expectedHead, List<Hash> commits)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // Each listed commit must exist and is fetched once, before the swap; the commits are replayed
    // in the given order, not by ancestry.
    List<CommitLogEntry> source = new ArrayList<>();
    for (Hash h : commits) {
      source.add(fetchCommit(h));
    }
    return cas(p -> {
      Hash head = refHead(p, targetBranch);
      Set<Hash> history = history(head);
      Hash ancestor = NO_ANCESTOR;
      // The ancestor for the conflict check is the first commit on the first source commit's
      // parent chain that the target branch already has, or that parent itself when it is on the
      // branch; an empty list keeps NO_ANCESTOR and leaves the branch at its head.
      if (!source.isEmpty()) {
        Hash parent = source.get(0).parents.get(0);
        List<CommitLogEntry> notIn = notIn(parent, history);
        ancestor = notIn.isEmpty() ? parent : notIn.get(0).parents.get(0);
      }
      return replay(p, targetBranch, head, history, expectedHead, ancestor, source, null);
    });
  }

  @Override
  public Stream<WithHash<ByteString>> commitLog(Hash offset) throws ReferenceNotFoundException {
    // Lazy and newest first, starting with offset itself and following the first-parent chain.
    return commits(offset).map(c -> WithHash.of(c.hash, c.metadata));
  }

  @Override
  public Stream<KeyWithType> keys(Hash commit, KeyFilterPredicate filter)
      throws ReferenceNotFoundException {
    // The newest mention of a key wins: putIfAbsent ignores older puts, and a delete is recorded
    // as empty so it hides them. Example: C3 deletes a, C2 puts a, and C1 lists a and b, which
    // gives just b.
    Map<Key, Optional<KeyWithType>> seen = new HashMap<>();
    for (Iterator<CommitLogEntry> it = commits(commit).iterator(); it.hasNext(); ) {
      CommitLogEntry c = it.next();
      // A key-list commit's list already includes its own puts and deletes, so they are not
      // applied again and older commits are not read.
      if (c.keyList != null) {
        fullKeyList(c).forEach(k -> seen.putIfAbsent(k.getKey(), Optional.of(k)));
        break;
      }
      c.puts.forEach(put -> seen.putIfAbsent(put.getKey(), Optional.of(put.asKeyWithType())));
      c.deletes.forEach(k -> seen.putIfAbsent(k, Optional.empty()));
    }
    return seen.values().stream()
        .flatMap(Optional::stream)
        .filter(k -> filter.check(k.getKey(), k.getContentsId(), k.getType()))
        .sorted(Comparator.comparing(KeyWithType::getKey));
  }

  @Override
  public Map<Key, KeyWithBytes> values(Hash commit, Collection<Key> keys)
      throws ReferenceNotFoundException {
    // A key leaves remaining once a put or delete mentions it, so older commits cannot override
    // it, and the walk stops once no keys remain.
    Set<Key> remaining = new HashSet<>(keys);
    Map<Key, KeyWithBytes> result = new HashMap<>();
    for (Iterator<CommitLogEntry> it = commits(commit).iterator();
        !remaining.isEmpty() && it.hasNext(); ) {
      CommitLogEntry c = it.next();
      for (KeyWithBytes put : c.puts) {
        if (remaining.remove(put.getKey())) {
          result.put(put.getKey(), put);
        }
      }
      c.deletes.forEach(remaining::remove);
      if (c.keyList != null) {
        // The full key list tells which of the remaining keys exist at all.
        remaining.retainAll(fullKeyList(c).stream().map(KeyWithType::getKey).collect(toSet()));
      }
    }
    return result;
  }

  @Override
  public Map<ContentsId, ByteString> globalContents(Set<ContentsId> contentsIds) {
    try {
      byte[] pointer = doFetchGlobalPointer(pointerKey());
      return pointer == null
          ? Map.of()
          : globalContents(Serde.fromBytes(Serde::readPointer, pointer), contentsIds);
    } catch (ReferenceNotFoundException e) {
      // The private overload declares ReferenceNotFoundException for a missing global log head;
      // this method declares none, so the exception is rethrown unchecked with the same message.
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  @FunctionalInterface
  private interface CasOp<R> {
    R apply(GlobalPointer pointer) throws ReferenceNotFoundException, ReferenceConflictException;
  }

  /**
   * Applies {@code op} to the current global pointer and swaps in the result; after a concurrent
   * change, retries at most {@code commitRetries} times and until {@code commitTimeout}.
   */
  private <R> R cas(CasOp<R> op) throws ReferenceNotFoundException, ReferenceConflictException {
    // The deadline is checked only after a failed swap, so one slow attempt can pass it. With
    // commitRetries 2, attempts 0, 1 and 2 can fail before the exception reports 3 attempts.
    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(config.getCommitTimeout());
    for (int retry = 0; ; retry++) {
      // Each attempt rereads and decodes the pointer, so op works on a fresh copy and may mutate
      // it; an exception from op ends the loop without any swap.
      byte[] current = doFetchGlobalPointer(pointerKey());
      if (current == null) {
        throw new ReferenceNotFoundException("Repository not initialized");
      }
      GlobalPointer pointer = Serde.fromBytes(Serde::readPointer, current);
      R result = op.apply(pointer);
      // The expected value is the exact bytes read, so any concurrent write since then makes the
      // swap fail.
      if (doGlobalPointerCas(pointerKey(), current, Serde.toBytes(Serde::writePointer, pointer))) {
        return result;
      }
      // Subtracting before comparing keeps the test right when System.nanoTime values wrap around.
      if (retry >= config.getCommitRetries() || System.nanoTime() - deadline > 0) {
        throw new ReferenceConflictException(
            "Concurrent changes, gave up after " + (retry + 1) + " attempts");
      }
    }
  }

  private static Hash refHead(GlobalPointer p, NamedRef ref) throws ReferenceNotFoundException {
    WithHash<NamedRef> r = p.refs.get(ref.getName());
    // A name stored as a branch does not match a non-branch ref of the same name, nor the reverse;
    // both cases are reported as not found.
    if (r == null || (r.getValue() instanceof BranchName) != (ref instanceof BranchName)) {
      throw new ReferenceNotFoundException("Named reference '" + ref.getName() + "' not found");
    }
    return r.getHash();
  }

  private static void checkExpected(NamedRef ref, Hash head, Optional<Hash> expected)
      throws ReferenceConflictException {
    if (expected.isPresent() && !expected.get().equals(head)) {
      throw new ReferenceConflictException("Named reference '" + ref.getName()
          + "' is not at expected hash " + expected.get().asString());
    }
  }

  private static void checkConflicts(Set<Key> changed, Collection<Key> keys)
      throws ReferenceConflictException {
    // The keys are reported as sorted, distinct strings, so the message does not depend on set
    // order.
    List<String> conflicts = keys.stream()
        .filter(changed::contains).map(Key::toString).distinct().sorted().collect(toList());
    if (!conflicts.isEmpty()) {
      throw new ReferenceConflictException(
          "Keys changed concurrently: " + String.join(", ", conflicts));
    }
  }

  private void checkExists(Hash hash) throws ReferenceNotFoundException {
    // fetchCommit throws ReferenceNotFoundException for a hash with no stored commit; NO_ANCESTOR
    // is accepted without a fetch.
    if (!hash.equals(NO_ANCESTOR)) {
      fetchCommit(hash);
    }
  }

  /** Keys that the commits after {@code since} up to {@code head} put or deleted. */
  private Set<Key> changedSince(Hash head, Hash since) throws ReferenceNotFoundException {
    // Example: head C3 over C2 over C1 with since C1 gives the keys of C3 and C2.
    Set<Key> changed = new HashSet<>();
    for (Iterator<CommitLogEntry> it = commits(head).iterator(); it.hasNext(); ) {
      CommitLogEntry c = it.next();
      if (c.hash.equals(since)) {
        return changed;
      }
      c.puts.forEach(put -> changed.add(put.getKey()));
      changed.addAll(c.deletes);
    }
    // Reaching the end of the log without meeting since is accepted only for NO_ANCESTOR, where
    // every commit on the branch counts as changed.
    if (since.equals(NO_ANCESTOR)) {
      return changed;
    }
    throw new ReferenceNotFoundException("Hash " + since.asString() + " not on the branch");
  }

  private Set<Hash> history(Hash head) throws ReferenceNotFoundException {
    // Reads the head's entire first-parent chain, so its cost grows with the length of the branch.
    Set<Hash> history = commits(head).map(c -> c.hash).collect(toSet());
    history.add(NO_ANCESTOR);
    return history;
  }

  /** The commits from {@code from} backwards that are not in {@code history}, oldest first. */
  private List<CommitLogEntry> notIn(Hash from, Set<Hash> history)
      throws ReferenceNotFoundException {
    // takeWhile stops at the first known commit, so only the newest run of unknown commits is
    // kept, then reversed to oldest first.
    List<CommitLogEntry> result =
        commits(from).takeWhile(c -> !history.contains(c.hash)).collect(toList());
    Collections.reverse(result);
    return result;
  }

  /**
   * Writes the changes of {@code source} (oldest first) as new commits onto {@code head}, or moves
   * the branch to {@code fastForwardTo}, unless keys of {@code source} changed on the branch after
   * {@code ancestor} or {@code expectedHead}.
   */
  private Hash replay(GlobalPointer p, BranchName branch, Hash head, Set<Hash> history,
      Optional<Hash> expectedHead, Hash ancestor, List<CommitLogEntry> source, Hash fastForwardTo)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // expectedHead must be one of the branch's commits; it is looked up in history, which the
    // caller computed from head in the same attempt.
    if (expectedHead.isPresent() && !history.contains(expectedHead.get())) {
      throw new ReferenceNotFoundException(
          "Hash " + expectedHead.get().asString() + " not on the branch");
    }
    Set<Key> touched = new HashSet<>();
    for (CommitLogEntry c : source) {
      c.puts.forEach(put -> touched.add(put.getKey()));
      touched.addAll(c.deletes);
    }
    // Both checks run before any commit is written, so a conflict leaves no new entities.
    checkConflicts(changedSince(head, ancestor), touched);
    if (expectedHead.isPresent()) {
      checkConflicts(changedSince(head, expectedHead.get()), touched);
    }
    Hash hash = fastForwardTo != null ? fastForwardTo : head;
    // Replayed commits get new hashes because their parent and timestamp differ; when
    // fast-forwarding the loop does not run at all.
    for (int i = 0; fastForwardTo == null && i < source.size(); i++) {
      hash = writeCommit(hash, source.get(i).metadata, source.get(i).puts, source.get(i).deletes);
    }
    p.refs.put(branch.getName(), WithHash.of(hash, branch));
    return hash;
  }

  /**
   * Writes a commit onto {@code parent}. It records up to {@code parentsPerCommit} ancestors; every
   * {@code keyListDistance} commits it records the full key list, up to {@code maxKeyListSize}
   * keys in itself and the rest in key-list entities of that size.
   */
  private Hash writeCommit(Hash parent, ByteString metadata, List<KeyWithBytes> puts,
      List<Key> deletes) throws ReferenceNotFoundException {
    CommitLogEntry parentEntry = parent.equals(NO_ANCESTOR) ? null : fetchCommit(parent);
    List<Hash> parents = new ArrayList<>();
    parents.add(parent);
    // The parent list is the direct parent followed by up to parentsPerCommit - 1 entries of the
    // parent's own list; with parentsPerCommit 3 and a parent P listing [Q, R, S] it becomes [P,
    // Q, R]. log reads these lists to fetch several ancestors at once.
    if (parentEntry != null) {
      int more =
          Math.max(0, Math.min(parentEntry.parents.size(), config.getParentsPerCommit() - 1));
      parents.addAll(parentEntry.parents.subList(0, more));
    }
    Instant now = config.getClock().instant();
    // The hash covers the parent, the clock time in microseconds, the metadata and each serialized
    // put and delete in order, so the same change made at another time gets another hash.
    Hasher hasher = Hashing.sha256().newHasher()
        .putBytes(parent.asBytes().toByteArray())
        .putLong(now.getEpochSecond() * 1_000_000L + now.getNano() / 1000)
        .putBytes(metadata.toByteArray());
    puts.forEach(put -> hasher.putBytes(Serde.toBytes(Serde::writeKeyWithBytes, put)));
    deletes.forEach(k -> hasher.putBytes(Serde.toBytes(Serde::writeKey, k)));
    Hash hash = Hash.of(ByteString.copyFrom(hasher.hash().asBytes()));

    // distance counts commits since the last key list: it is 1 after a root or after a commit that
    // stored a list with 0. With keyListDistance 3, two commits store 1 and 2, and the third
    // builds a list and stores 0.
    int distance = parentEntry == null ? 1 : parentEntry.keyListDistance + 1;
    List<KeyWithType> keyList = null;
    List<Hash> keyListIds = new ArrayList<>();
    if (distance >= config.getKeyListDistance()) {
      // The full list is the parent's keys with deletes removed and puts added, kept sorted by key
      // through the TreeMap.
      Map<Key, KeyWithType> all = new TreeMap<>();
      keys(parent, KeyFilterPredicate.ALLOW_ALL).forEach(k -> all.put(k.getKey(), k));
      deletes.forEach(all::remove);
      puts.forEach(put -> all.put(put.getKey(), put.asKeyWithType()));
      List<KeyWithType> list = new ArrayList<>(all.values());
      // max is at least 1, so the loop below always advances. The first max keys stay inline and
      // each further slice of max keys goes into a KEY_LIST entity whose id is the commit hash
      // string followed by the slice's start index as eight hex digits; max 100 with 250 keys
      // gives 100 inline plus slices starting at 100 and 200.
      int max = Math.max(1, config.getMaxKeyListSize());
      keyList = list.subList(0, Math.min(max, list.size()));
      Map<String, byte[]> keyLists = new HashMap<>();
      for (int i = max; i < list.size(); i += max) {
        Hash id = Hash.of(hash.asString() + String.format("%08x", i));
        keyListIds.add(id);
        keyLists.put(dbKey(id), Serde.toBytes(
            (o, l) -> Serde.writeList(o, l, Serde::writeKeyWithType),
            list.subList(i, Math.min(i + max, list.size()))));
      }
      // Key-list entities are written before the commit entity that references them.
      if (!keyLists.isEmpty()) {
        doWrite(EntityKind.KEY_LIST, keyLists);
      }
      distance = 0;
    }
    CommitLogEntry entry =
        new CommitLogEntry(hash, parents, metadata, puts, deletes, distance, keyList, keyListIds);
    doWrite(EntityKind.COMMIT_LOG, Map.of(dbKey(hash), Serde.toBytes(Serde::writeCommit, entry)));
    return hash;
  }

  /** Writes a global log entry and makes it the head of the global log in {@code p}. */
  private void writeGlobal(GlobalPointer p, Map<ContentsId, ByteString> puts) {
    // The id hashes the current global log head and each contents id with its state, in the
    // iteration order of puts.
    Hasher hasher =
        Hashing.sha256().newHasher().putBytes(p.globalLog.get(0).asBytes().toByteArray());
    puts.forEach((id, state) -> hasher.putUnencodedChars(id.getId()).putBytes(state.toByteArray()));
    Hash id = Hash.of(ByteString.copyFrom(hasher.hash().asBytes()));
    // The entry's parents are the whole current head list, so log can fetch them in one batch.
    GlobalLogEntry entry = new GlobalLogEntry(id, p.globalLog, puts);
    doWrite(EntityKind.GLOBAL_LOG, Map.of(dbKey(id), Serde.toBytes(Serde::writeGlobal, entry)));
    List<Hash> globalLog = new ArrayList<>();
    globalLog.add(id);
    // Trimmed like commit parents: the new id is followed by up to parentsPerGlobalCommit - 1
    // previous heads.
    int more = Math.max(0, Math.min(p.globalLog.size(), config.getParentsPerGlobalCommit() - 1));
    globalLog.addAll(p.globalLog.subList(0, more));
    p.globalLog = globalLog;
  }

  private Map<ContentsId, ByteString> globalContents(GlobalPointer p, Set<ContentsId> ids)
      throws ReferenceNotFoundException {
    Map<ContentsId, ByteString> result = new HashMap<>();
    if (!ids.isEmpty()) {
      Iterator<GlobalLogEntry> it =
          log(p.globalLog.get(0), EntityKind.GLOBAL_LOG, Serde::readGlobal, g -> g.parents);
      // Walks the global log newest first; putIfAbsent keeps the newest state per id, and the loop
      // stops once every requested id has one. Ids that were never written are absent from the
      // result.
      while (result.size() < ids.size() && it.hasNext()) {
        it.next().puts.forEach((id, state) -> {
          if (ids.contains(id)) {
            result.putIfAbsent(id, state);
          }
        });
      }
    }
    return result;
  }

  private List<KeyWithType> fullKeyList(CommitLogEntry c) {
    // Appends the KEY_LIST entities in the order of keyListIds, which restores the sorted order in
    // which writeCommit split them.
    List<KeyWithType> all = new ArrayList<>(c.keyList);
    if (!c.keyListIds.isEmpty()) {
      List<String> keys = c.keyListIds.stream().map(this::dbKey).collect(toList());
      for (byte[] b : doFetch(EntityKind.KEY_LIST, keys)) {
        all.addAll(Serde.fromBytes(in -> Serde.readList(in, Serde::readKeyWithType), b));
      }
    }
    return all;
  }

  private CommitLogEntry fetchCommit(Hash hash) throws ReferenceNotFoundException {
    // Only the first entry is read; log has already thrown ReferenceNotFoundException if hash has
    // no stored commit.
    Iterator<CommitLogEntry> it = commits(hash).iterator();
    return it.next();
  }

  private Stream<CommitLogEntry> commits(Hash start) throws ReferenceNotFoundException {
    Iterator<CommitLogEntry> it =
        log(start, EntityKind.COMMIT_LOG, Serde::readCommit, c -> c.parents);
    // The stream is lazy: later batches are fetched only as it is consumed, so takeWhile or an
    // early break avoids reading the whole log, while a missing start still fails here because log
    // fetches it at once.
    return StreamSupport.stream(Spliterators.spliteratorUnknownSize(it, 0), false);
  }

  /**
   * Reads a log from {@code start} backwards. An entry lists its ancestors, so each read fetches
   * the entries up to the oldest ancestor the last entry lists in one batch.
   */
  private <E> Iterator<E> log(Hash start, EntityKind kind, Serde.Reader<E> reader,
      Function<E, List<Hash>> parents) throws ReferenceNotFoundException {
    // NO_ANCESTOR starts an empty log without any fetch.
    if (start.equals(NO_ANCESTOR)) {
      return Collections.emptyIterator();
    }
    List<E> first = fetch(kind, List.of(start), reader);
    if (first.isEmpty()) {
      throw new ReferenceNotFoundException("Commit '" + start.asString() + "' not found");
    }
    return new AbstractIterator<E>() {
      private final Deque<E> batch = new ArrayDeque<>(first);
      private E last;

      @Override
      protected E computeNext() {
        // Each refill fetches the parent list of the entry just returned, cut at NO_ANCESTOR: an
        // entry listing [P, Q, R] yields P, Q and R from one fetch, and the next fetch uses R's
        // list.
        if (batch.isEmpty() && last != null) {
          batch.addAll(fetch(kind, parents.apply(last).stream()
              .takeWhile(h -> !h.equals(NO_ANCESTOR)).collect(toList()), reader));
        }
        // An empty batch after a refill means the chain reached NO_ANCESTOR or the next entry was
        // not found.
        if (batch.isEmpty()) {
          return endOfData();
        }
        last = batch.poll();
        return last;
      }
    };
  }

  private <E> List<E> fetch(EntityKind kind, List<Hash> ids, Serde.Reader<E> reader) {
    List<E> result = new ArrayList<>();
    if (!ids.isEmpty()) {
      for (byte[] b : doFetch(kind, ids.stream().map(this::dbKey).collect(toList()))) {
        // Stops at the first entry not found, so a batch holds only the entries before the gap.
        if (b == null) {
          break;
        }
        result.add(Serde.fromBytes(reader, b));
      }
    }
    return result;
  }
}
