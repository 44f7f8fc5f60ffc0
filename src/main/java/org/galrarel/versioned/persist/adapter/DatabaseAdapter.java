package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.WithHash;

/**
 * The contract a database backend implements: references, commits, reads by commit hash and the
 * global state per contents id. See {@code VersionStore} for the rules.
 */
public interface DatabaseAdapter {
  /**
   * The hash that a branch created without a target points at.
   */
  Hash noAncestorHash();

  /** Creates the repository with an empty default branch, unless it exists. */
  void initializeRepo(String defaultBranchName);

  /** Removes everything of the repository. */
  void eraseRepo();

  /**
   * Same contract as VersionStore.hashOnReference.
   */
  Hash hashOnReference(NamedRef ref, Optional<Hash> hashOnRef) throws ReferenceNotFoundException;

  /**
   * All branches and tags with their heads; there is no lookup by name, so callers filter this
   * stream.
   */
  Stream<WithHash<NamedRef>> namedRefs();

  /**
   * Unlike VersionStore.create, the target is required. PersistVersionStore passes noAncestorHash
   * when none is given.
   */
  Hash create(NamedRef ref, Hash target)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException,
          ReferenceConflictException;

  void assign(NamedRef ref, Optional<Hash> expectedHead, Hash target)
      throws ReferenceNotFoundException, ReferenceConflictException;

  void delete(NamedRef ref, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Writes puts, deletes and global states as one commit. If the expected head or the expected
   * global states no longer hold, the call fails with a conflict.
   */
  Hash commit(CommitAttempt commitAttempt)
      throws ReferenceNotFoundException, ReferenceConflictException;

  Hash merge(Hash from, BranchName toBranch, Optional<Hash> expectedHead)
      throws ReferenceNotFoundException, ReferenceConflictException;

  Hash transplant(BranchName targetBranch, Optional<Hash> expectedHead, List<Hash> commits)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** Hashes and serialized metadata of the commits from {@code offset} backwards. */
  Stream<WithHash<ByteString>> commitLog(Hash offset) throws ReferenceNotFoundException;

  /**
   * Keys at the commit with their contents id and type; only those the filter accepts are
   * returned.
   */
  Stream<KeyWithType> keys(Hash commit, KeyFilterPredicate filter)
      throws ReferenceNotFoundException;

  /** The values of those of the keys that exist at {@code commit}. */
  Map<Key, KeyWithBytes> values(Hash commit, Collection<Key> keys)
      throws ReferenceNotFoundException;

  /** The current global states of those of the contents ids that have one. */
  Map<ContentsId, ByteString> globalContents(Set<ContentsId> contentsIds);
}
