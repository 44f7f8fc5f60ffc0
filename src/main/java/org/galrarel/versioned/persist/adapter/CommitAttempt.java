package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.immutables.value.Value;

/** What a commit asks of a {@link DatabaseAdapter}. */
@Value.Immutable(lazyhash = true)
public interface CommitAttempt {
  BranchName getCommitToBranch();

  /** Keys of the commit must not have changed on the branch after this hash. */
  @Value.Default
  default Optional<Hash> getExpectedHead() {
    return Optional.empty();
  }

  /** Global states the commit expects; empty means none. */
  Map<ContentsId, Optional<ByteString>> getExpectedStates();

  /**
   * Values as stored on the branch; the global state for the same contents id goes into getGlobal.
   */
  List<KeyWithBytes> getPuts();

  /** New global states. */
  Map<ContentsId, ByteString> getGlobal();

  /**
   * These keys are only checked for concurrent change and are not written.
   */
  List<Key> getUnchanged();

  List<Key> getDeletes();

  /**
   * Metadata as already serialized by the StoreWorker.
   */
  ByteString getCommitMetaSerialized();
}
