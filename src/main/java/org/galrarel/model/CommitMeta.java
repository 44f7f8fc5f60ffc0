/*
 * Describes one commit as an immutable value that Jackson reads and writes through
 * ImmutableCommitMeta. Only the message is required; every other field except the properties map
 * may be null.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Instant;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

/** What a commit says of itself; the server sets its hash, committer and commit time. */
@Value.Immutable
@JsonSerialize(as = ImmutableCommitMeta.class)
@JsonDeserialize(as = ImmutableCommitMeta.class)
public abstract class CommitMeta {

  @Nullable
  public abstract String getHash();

  @Nullable
  public abstract String getCommitter();

  @Nullable
  public abstract String getAuthor();

  @NotNull
  public abstract String getMessage();

  @Nullable
  public abstract Instant getCommitTime();

  @Nullable
  public abstract Instant getAuthorTime();

  /**
   * Not nullable; Immutables supplies an empty map when none is set.
   */
  public abstract Map<String, String> getProperties();

  /**
   * Builds metadata from a message alone, leaving the other fields null and the properties empty.
   */
  public static CommitMeta fromMessage(String message) {
    return ImmutableCommitMeta.builder().message(message).build();
  }
}
