/*
 * Maps the adapter settings under nessie.adapter onto both the non-transactional and the
 * transactional adapter config, so one object can be injected wherever either is needed. Each
 * getter takes its key from @WithName and falls back to the matching interface constant when the
 * key is unset. Keys under nontx. and tx. serve only their kind of adapter.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;
import org.galrarel.versioned.persist.tx.TxDatabaseAdapterConfig;

/** The database adapter settings, read under "nessie.adapter". */
@ConfigMapping(prefix = "nessie.adapter")
public interface QuarkusDatabaseAdapterConfig
    extends NonTransactionalDatabaseAdapterConfig, TxDatabaseAdapterConfig {

  // An empty value counts as unset, so the default prefix cannot be DEFAULT_KEY_PREFIX ("").
  @Override
  @WithName("key-prefix")
  @WithDefault("default")
  String getKeyPrefix();

  @Override
  @WithName("parents-per-commit")
  @WithDefault("" + DEFAULT_PARENTS_PER_COMMIT)
  int getParentsPerCommit();

  @Override
  @WithName("key-list-distance")
  @WithDefault("" + DEFAULT_KEY_LIST_DISTANCE)
  int getKeyListDistance();

  @Override
  @WithName("max-key-list-size")
  @WithDefault("" + DEFAULT_MAX_KEY_LIST_SIZE)
  int getMaxKeyListSize();

  /**
   * This key overrides nothing in the parent interfaces; it has the same default as
   * max-key-list-size but is read on its own.
   */
  @WithName("default-max-key-list-size")
  @WithDefault("" + DEFAULT_MAX_KEY_LIST_SIZE)
  int getDefaultMaxKeyListSize();

  @Override
  @WithName("commit-timeout")
  @WithDefault("" + DEFAULT_COMMIT_TIMEOUT)
  long getCommitTimeout();

  @Override
  @WithName("commit-retries")
  @WithDefault("" + DEFAULT_COMMIT_RETRIES)
  int getCommitRetries();

  @Override
  @WithName("nontx.parents-per-global-commit")
  @WithDefault("" + DEFAULT_PARENTS_PER_GLOBAL_COMMIT)
  int getParentsPerGlobalCommit();

  @Override
  @WithName("tx.batch-size")
  @WithDefault("" + DEFAULT_BATCH_SIZE)
  int getBatchSize();
}
