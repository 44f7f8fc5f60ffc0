/*
 * Each with-method returns a config that differs from this one in a single setting and leaves this
 * one unchanged, covering both the settings inherited from the parent and its batch size. lazyhash
 * computes the hash code on first use rather than at construction.
 */
package org.galrarel.versioned.persist.tx;

import java.time.Clock;

import org.immutables.value.Value;

/** The settable form of {@link TxDatabaseAdapterConfig}. */
@Value.Immutable(lazyhash = true)
public interface AdjustableTxDatabaseAdapterConfig extends TxDatabaseAdapterConfig {
  AdjustableTxDatabaseAdapterConfig withKeyPrefix(String keyPrefix);

  AdjustableTxDatabaseAdapterConfig withParentsPerCommit(int parentsPerCommit);

  AdjustableTxDatabaseAdapterConfig withKeyListDistance(int keyListDistance);

  AdjustableTxDatabaseAdapterConfig withMaxKeyListSize(int maxKeyListSize);

  AdjustableTxDatabaseAdapterConfig withCommitTimeout(long commitTimeout);

  AdjustableTxDatabaseAdapterConfig withCommitRetries(int commitRetries);

  AdjustableTxDatabaseAdapterConfig withClock(Clock clock);

  AdjustableTxDatabaseAdapterConfig withBatchSize(int batchSize);
}
