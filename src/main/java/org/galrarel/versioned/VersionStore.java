package org.galrarel.versioned;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.galrarel.versioned.persist.adapter.KeyFilterPredicate;
import org.galrarel.versioned.persist.adapter.KeyWithType;

/**
 * A git-like store of values under keys: branches and tags point at commits, commits change
 * values. Reads take a commit hash, see {@link #hashOnReference(NamedRef, Optional)}.
 */
public interface VersionStore<VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>> {

  /** The hash before the first commit; a branch created without target points at it. */
  Hash noAncestorHash();

  /**
   * The head of {@code ref}, or {@code hashOnRef} after checking that it is in the history of
   * {@code ref}.
   */
  Hash hashOnReference(NamedRef ref, Optional<Hash> hashOnRef) throws ReferenceNotFoundException;

  /** The branch or tag of the given name, with its head. */
  WithHash<NamedRef> toRef(String name) throws ReferenceNotFoundException;

  /**
   * Every branch and tag, each with its current head. toRef scans this stream for a name.
   */
  Stream<WithHash<NamedRef>> getNamedRefs();

  /** Creates a branch or tag at {@code target}, or at {@link #noAncestorHash()}. */
  Hash create(NamedRef ref, Optional<Hash> target)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException,
          ReferenceConflictException;

  /** Points {@code ref} at {@code target}, if it is at {@code expectedHash} (when given). */
  void assign(NamedRef ref, Optional<Hash> expectedHash, Hash target)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Removes the branch or tag. When expectedHash is given and the reference is not at it, the call
   * fails with a conflict.
   */
  void delete(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Commits the operations onto the head of {@code branch}. Fails with a conflict when a key of
   * the operations changed after {@code expectedHead}, or when an expected value of a put does not
   * match the current global state.
   */
  Hash commit(BranchName branch, Optional<Hash> expectedHead, METADATA metadata,
      List<Operation<VALUE>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Replays the commits of {@code fromHash} that {@code toBranch} lacks onto it. Fails with a
   * conflict when both sides changed a key after their common ancestor, or when the branch is not
   * at {@code expectedHash} and keys of the merged commits changed after it.
   */
  Hash merge(Hash fromHash, BranchName toBranch, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** Replays the given commits, oldest first, onto {@code targetBranch}; conflicts as merge. */
  Hash transplant(BranchName targetBranch, Optional<Hash> expectedHash, List<Hash> commits)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** The commit log from {@code from} backwards; page by starting a later page at a hash. */
  Stream<WithHash<METADATA>> getCommits(Hash from) throws ReferenceNotFoundException;

  /** The keys of the values at {@code hash} that {@code filter} accepts. */
  Stream<KeyWithType> getKeys(Hash hash, KeyFilterPredicate filter)
      throws ReferenceNotFoundException;

  /**
   * Empty when the key has no value at that commit.
   */
  Optional<VALUE> getValue(Hash hash, Key key) throws ReferenceNotFoundException;

  /**
   * Returns one entry per requested key, in request order. A key without a value gives an empty
   * Optional, and a key requested twice appears twice.
   */
  List<Optional<VALUE>> getValues(Hash hash, List<Key> keys) throws ReferenceNotFoundException;

  /** Keys whose values differ between the two commits. */
  Stream<Diff<VALUE>> getDiffs(Hash from, Hash to) throws ReferenceNotFoundException;
}
