/*
 * Declares the contract for building a VersionStore from a store worker and server configuration;
 * implementations may throw IOException when setup fails.
 */
package org.galrarel.server.providers;

import java.io.IOException;

import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;

public interface VersionStoreFactory {

  <VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>> VersionStore<VALUE, METADATA, ATTR_VALUE> newStore(
      StoreWorker<VALUE, METADATA, ATTR_VALUE> storeWorker, ServerConfig serverConfig)
      throws IOException;
}
