/*
 * Holds the configuration, version store and access checker that the REST resources share, along
 * with the caller's security context, which JAX-RS injects per request. Subclasses reach these
 * only through the getters. They turn a reference name and an optional hash into a commit with
 * namedRefWithHashOrThrow. They build an access context from the current principal for their
 * authorization checks.
 */
package org.galrarel.services.rest;

import java.security.Principal;
import java.util.Optional;
import java.util.UUID;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** What the REST resources share: the store, the settings, the access checker and the caller. */
public abstract class BaseResource {
  @Context SecurityContext securityContext;

  private final ServerConfig config;
  private final VersionStore<Contents, CommitMeta, Contents.Type> store;
  private final AccessChecker accessChecker;

  // Needed by the client proxies of the request-scoped subclasses.
  protected BaseResource() {
    // Leaves all three fields null; only the other constructor sets them.
    this(null, null, null);
  }

  protected BaseResource(
      ServerConfig config,
      VersionStore<Contents, CommitMeta, Contents.Type> store,
      AccessChecker accessChecker) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
  }

  /** The reference of the given name (the default branch without one), at its head or a hash. */
  protected WithHash<NamedRef> namedRefWithHashOrThrow(String ref, String hashOnRef)
      throws NessieNotFoundException {
    try {
      // A null name falls back to the configured default branch, and toRef resolves the name to
      // the reference with its head.
      WithHash<NamedRef> named =
          getStore().toRef(Optional.ofNullable(ref).orElse(getConfig().getDefaultBranch()));
      // With no hash asked for, the store gets an empty Optional; otherwise the parsed hash is
      // passed for the store to place on that reference. A ReferenceNotFoundException from either
      // call becomes NessieNotFoundException below.
      Hash hash =
          getStore()
              .hashOnReference(named.getValue(), Optional.ofNullable(hashOnRef).map(Hash::of));
      return WithHash.of(hash, named.getValue());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  protected ServerConfig getConfig() {
    return config;
  }

  protected VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
    return store;
  }

  protected AccessChecker getAccessChecker() {
    return accessChecker;
  }

  protected SecurityContext getSecurityContext() {
    return securityContext;
  }

  protected Principal getPrincipal() {
    return securityContext == null ? null : securityContext.getUserPrincipal();
  }

  protected ServerAccessContext createAccessContext() {
    // Each call draws a new random id, so code that wants one id across several checks of a
    // request must create the context once and reuse it.
    return ServerAccessContext.of(UUID.randomUUID().toString(), getPrincipal());
  }
}
