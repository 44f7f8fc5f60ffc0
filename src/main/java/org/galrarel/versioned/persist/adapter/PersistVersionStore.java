/*
 * Implements the version store by passing reference and history calls straight to a
 * DatabaseAdapter and using a StoreWorker to convert between typed values or metadata and bytes. A
 * commit becomes one CommitAttempt: puts turn into key bytes plus, for types that need it, new and
 * expected global states keyed by contents id. Reads fetch stored bytes per key, then decode them
 * in one pass that asks for all needed global states in a single globalContents call. Diffs
 * compare raw bytes before decoding.
 */
package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** The {@link VersionStore} over a {@link DatabaseAdapter}, with a {@link StoreWorker}. */
public class PersistVersionStore<VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>>
    implements VersionStore<VALUE, METADATA, ATTR_VALUE> {
  private final DatabaseAdapter adapter;
  private final StoreWorker<VALUE, METADATA, ATTR_VALUE> worker;

  public PersistVersionStore(
      DatabaseAdapter adapter, StoreWorker<VALUE, METADATA, ATTR_VALUE> worker) {
    this.adapter = adapter;
    this.worker = worker;
  }

  @Override
  public Hash noAncestorHash() {
    return adapter.noAncestorHash();
  }

  @Override
  public Hash hashOnReference(NamedRef ref, Optional<Hash> hashOnRef)
      throws ReferenceNotFoundException {
    return adapter.hashOnReference(ref, hashOnRef);
  }

  /**
   * Scans all named refs and takes the first whose name matches; when a branch and a tag share a
   * name, whichever the adapter streams first is returned.
   */
  @Override
  public WithHash<NamedRef> toRef(String name) throws ReferenceNotFoundException {
    return adapter.namedRefs()
        .filter(r -> r.getValue().getName().equals(name))
        .findFirst()
        .orElseThrow(
            () -> new ReferenceNotFoundException("Named reference '" + name + "' not found"));
  }

  @Override
  public Stream<WithHash<NamedRef>> getNamedRefs() {
    return adapter.namedRefs();
  }

  @Override
  public Hash create(NamedRef ref, Optional<Hash> target)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException,
          ReferenceConflictException {
    // An absent target becomes the adapter's no-ancestor hash, the hash before the first commit.
    return adapter.create(ref, target.orElse(adapter.noAncestorHash()));
  }

  @Override
  public void assign(NamedRef ref, Optional<Hash> expectedHash, Hash target)
      throws ReferenceNotFoundException, ReferenceConflictException {
    adapter.assign(ref, expectedHash, target);
  }

  @Override
  public void delete(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    adapter.delete(ref, expectedHash);
  }

  @Override
  public Hash commit(BranchName branch, Optional<Hash> expectedHead, METADATA metadata,
      List<Operation<VALUE>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // The builder gathers every operation before a single adapter.commit, so the adapter sees the
    // whole change set together with the expected head.
    ImmutableCommitAttempt.Builder attempt = ImmutableCommitAttempt.builder()
        .commitToBranch(branch)
        .expectedHead(expectedHead)
        .commitMetaSerialized(worker.toStoreMetadata(metadata));
    for (Operation<VALUE> op : operations) {
      if (op instanceof Put) {
        VALUE value = ((Put<VALUE>) op).getValue();
        VALUE expected = ((Put<VALUE>) op).getExpectedValue();
        ContentsId id = ContentsId.of(worker.getId(value));
        byte type = worker.getPayload(value);
        attempt.addPuts(
            KeyWithBytes.of(op.getKey(), id, type, worker.toStoreOnReferenceState(value)));
        // Global state is recorded only for payload types the worker says need it; for other types
        // the put's expected value is not used at all.
        if (worker.requiresGlobalState(type)) {
          attempt.putGlobal(id, worker.toStoreGlobalState(value));
          // A null expected value adds no entry to the expected states for this id; a given one is
          // serialized the same way as the new global state, so the two byte forms are comparable.
          if (expected != null) {
            attempt.putExpectedStates(id, Optional.of(worker.toStoreGlobalState(expected)));
          }
        }
      } else if (op instanceof Delete) {
        attempt.addDeletes(op.getKey());
      } else if (op instanceof Unchanged) {
        attempt.addUnchanged(op.getKey());
      } else {
        // Any Operation other than Put, Delete and Unchanged is rejected before anything reaches
        // the adapter.
        throw new IllegalArgumentException("Unknown operation " + op);
      }
    }
    return adapter.commit(attempt.build());
  }

  @Override
  public Hash merge(Hash fromHash, BranchName toBranch, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return adapter.merge(fromHash, toBranch, expectedHash);
  }

  @Override
  public Hash transplant(BranchName targetBranch, Optional<Hash> expectedHash, List<Hash> commits)
      throws ReferenceNotFoundException, ReferenceConflictException {
    return adapter.transplant(targetBranch, expectedHash, commits);
  }

  @Override
  public Stream<WithHash<METADATA>> getCommits(Hash from) throws ReferenceNotFoundException {
    // Stream mapping is lazy, so metadata bytes are decoded only as log entries are consumed.
    return adapter.commitLog(from)
        .map(c -> WithHash.of(c.getHash(), worker.metadataFromStore(c.getValue())));
  }

  @Override
  public Stream<KeyWithType> getKeys(Hash hash, KeyFilterPredicate filter)
      throws ReferenceNotFoundException {
    return adapter.keys(hash, filter);
  }

  @Override
  public Optional<VALUE> getValue(Hash hash, Key key) throws ReferenceNotFoundException {
    // getValues returns one Optional per requested key, so the one-element list always yields
    // exactly one entry at index 0.
    return getValues(hash, List.of(key)).get(0);
  }

  @Override
  public List<Optional<VALUE>> getValues(Hash hash, List<Key> keys)
      throws ReferenceNotFoundException {
    // Keys absent at the commit are missing from the map; looking each requested key up in order
    // keeps the result aligned with keys, with empty for missing ones and repeated entries for
    // repeated keys.
    Map<Key, VALUE> values = values(hash, keys);
    return keys.stream().map(k -> Optional.ofNullable(values.get(k))).collect(Collectors.toList());
  }

  @Override
  public Stream<Diff<VALUE>> getDiffs(Hash from, Hash to) throws ReferenceNotFoundException {
    // A TreeSet orders the union of both commits' keys by Key.compareTo, which fixes the order of
    // the returned diffs.
    Set<Key> keys = new TreeSet<>();
    adapter.keys(from, KeyFilterPredicate.ALLOW_ALL).forEach(k -> keys.add(k.getKey()));
    adapter.keys(to, KeyFilterPredicate.ALLOW_ALL).forEach(k -> keys.add(k.getKey()));
    // Both commits are read with the full union, so a key present on only one side comes back from
    // that side alone.
    Map<Key, KeyWithBytes> fromBytes = adapter.values(from, keys);
    Map<Key, KeyWithBytes> toBytes = adapter.values(to, keys);
    // KeyWithBytes equality covers key, contents id, type and bytes, so a key whose id or type
    // changed counts as a diff even when its bytes are the same.
    keys.removeIf(k -> Objects.equals(fromBytes.get(k), toBytes.get(k)));
    Map<Key, VALUE> fromValues = decode(fromBytes.values());
    Map<Key, VALUE> toValues = decode(toBytes.values());
    List<Diff<VALUE>> diffs = new ArrayList<>();
    for (Key k : keys) {
      diffs.add(Diff.of(k, Optional.ofNullable(fromValues.get(k)),
          Optional.ofNullable(toValues.get(k))));
    }
    return diffs.stream();
  }

  /**
   * Fetches the stored bytes of the keys at one commit and decodes them; keys absent at the commit
   * are missing from the result.
   */
  private Map<Key, VALUE> values(Hash hash, Collection<Key> keys)
      throws ReferenceNotFoundException {
    return decode(adapter.values(hash, keys).values());
  }

  private Map<Key, VALUE> decode(Collection<KeyWithBytes> values) {
    // Only ids of types that need global state are requested, as one set, so an id shared by
    // several keys is fetched once; per DatabaseAdapter these are the current global states, not
    // those of the commit being read.
    Map<ContentsId, ByteString> global = adapter.globalContents(values.stream()
        .filter(v -> worker.requiresGlobalState(v.getType()))
        .map(KeyWithBytes::getContentsId)
        .collect(Collectors.toSet()));
    Map<Key, VALUE> result = new HashMap<>();
    for (KeyWithBytes v : values) {
      // An id absent from the fetched map reaches the worker as Optional.empty.
      result.put(v.getKey(), worker.valueFromStore(v.getValue(),
          Optional.ofNullable(global.get(v.getContentsId()))));
    }
    return result;
  }
}
