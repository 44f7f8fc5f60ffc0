package org.galrarel.versioned.persist.adapter;

import java.time.Clock;

import org.immutables.value.Value;

/** Settings shared by all database adapters. */
public interface DatabaseAdapterConfig {
  String DEFAULT_KEY_PREFIX = "";
  /**
   * With the default of 20 here and for the key-list distance, a commit records 20 ancestors, and
   * every 20th commit holds a full key list.
   */
  int DEFAULT_PARENTS_PER_COMMIT = 20;
  int DEFAULT_KEY_LIST_DISTANCE = 20;
  int DEFAULT_MAX_KEY_LIST_SIZE = 250;
  /**
   * 500 milliseconds.
   */
  long DEFAULT_COMMIT_TIMEOUT = 500L;
  /**
   * Effectively unbounded, so the commit timeout is what ends the retrying.
   */
  int DEFAULT_COMMIT_RETRIES = Integer.MAX_VALUE;

  /** Prefix of all keys the adapter writes, so several repositories can share one store. */
  @Value.Default
  default String getKeyPrefix() {
    return DEFAULT_KEY_PREFIX;
  }

  /** Number of ancestors a commit records, which is also how many log entries one read gets. */
  @Value.Default
  default int getParentsPerCommit() {
    return DEFAULT_PARENTS_PER_COMMIT;
  }

  /** Every this many commits, a commit records the full list of keys. */
  @Value.Default
  default int getKeyListDistance() {
    return DEFAULT_KEY_LIST_DISTANCE;
  }

  /** Number of keys a commit or a key-list entity holds at most. */
  @Value.Default
  default int getMaxKeyListSize() {
    return DEFAULT_MAX_KEY_LIST_SIZE;
  }

  /** Milliseconds after which a commit stops retrying. */
  @Value.Default
  default long getCommitTimeout() {
    return DEFAULT_COMMIT_TIMEOUT;
  }

  /** Number of times a commit retries after a concurrent change. */
  @Value.Default
  default int getCommitRetries() {
    return DEFAULT_COMMIT_RETRIES;
  }

  /** Clock of the commit timestamps. */
  @Value.Default
  default Clock getClock() {
    // UTC system clock; a fixed Clock gives predictable commit timestamps.
    return Clock.systemUTC();
  }
}
