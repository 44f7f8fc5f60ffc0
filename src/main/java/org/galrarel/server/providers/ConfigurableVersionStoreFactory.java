/*
 * Builds the server's single VersionStore. getVersionStore reads the configured store type and
 * selects, from all VersionStoreFactory beans, the one qualified with @StoreType of that type. It
 * asks that factory for a new store using a TableCommitMetaStoreWorker and the server config.
 * Because the producer is @Singleton, the container calls it once and reuses the store.
 */
package org.galrarel.server.providers;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.server.config.VersionStoreConfig;
import org.galrarel.server.store.TableCommitMetaStoreWorker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** Produces the version store from the factory of the configured store type. */
@ApplicationScoped
public class ConfigurableVersionStoreFactory {
  private final Instance<VersionStoreFactory> versionStoreFactory;
  private final VersionStoreConfig storeConfig;
  private final ServerConfig serverConfig;

  @Inject
  public ConfigurableVersionStoreFactory(
      @Any Instance<VersionStoreFactory> versionStoreFactory,
      VersionStoreConfig storeConfig,
      ServerConfig serverConfig) {
    this.versionStoreFactory = versionStoreFactory;
    this.storeConfig = storeConfig;
    this.serverConfig = serverConfig;
  }

  /** For the client proxy. */
  ConfigurableVersionStoreFactory() {
    // All three fields are null here; only the injecting constructor yields an instance that can
    // produce a store.
    this(null, null, null);
  }

  @Produces
  @Singleton
  public VersionStore<Contents, CommitMeta, Contents.Type> getVersionStore() {
    VersionStoreConfig.VersionStoreType type = storeConfig.getVersionStoreType();
    try {
      // get() throws when no factory, or more than one, carries the configured type.
      return versionStoreFactory
          .select(new StoreType_Shared_AnnotationLiteral(type))
          .get()
          .newStore(new TableCommitMetaStoreWorker(), serverConfig);
    } catch (IOException e) {
      // IOException from newStore is rethrown unchecked, with the store type named in the message.
      throw new UncheckedIOException("Cannot create the " + type + " version store", e);
    }
  }
}
