/*
 * Gives the adapter configuration a copy-on-change form: each with method returns a configuration
 * that differs only in the named setting, with the Immutables annotation generating the
 * implementation. lazyhash computes the hash code on first use instead of at construction.
 */
package org.galrarel.versioned.persist.nontx;

import java.time.Clock;

import org.immutables.value.Value;

/** The settable form of {@link NonTransactionalDatabaseAdapterConfig}. */
@Value.Immutable(lazyhash = true)
public interface AdjustableNonTransactionalDatabaseAdapterConfig
    extends NonTransactionalDatabaseAdapterConfig {
  AdjustableNonTransactionalDatabaseAdapterConfig withKeyPrefix(String keyPrefix);

  AdjustableNonTransactionalDatabaseAdapterConfig withParentsPerCommit(int parentsPerCommit);

  AdjustableNonTransactionalDatabaseAdapterConfig withKeyListDistance(int keyListDistance);

  AdjustableNonTransactionalDatabaseAdapterConfig withMaxKeyListSize(int maxKeyListSize);

  AdjustableNonTransactionalDatabaseAdapterConfig withCommitTimeout(long commitTimeout);

  AdjustableNonTransactionalDatabaseAdapterConfig withCommitRetries(int commitRetries);

  /**
   * The clock supplies the commit timestamps that are hashed into commit ids, so a fixed clock
   * makes those ids reproducible.
   */
  AdjustableNonTransactionalDatabaseAdapterConfig withClock(Clock clock);

  AdjustableNonTransactionalDatabaseAdapterConfig withParentsPerGlobalCommit(
      int parentsPerGlobalCommit);
}
