/*
 * Runs the access checker before each contents read, then hands the request unchanged to
 * ContentsResource. The reference is resolved first, so an unknown ref or hash fails as not found
 * before any check. The checks name the reference, not the hash. The checker's result is not read,
 * so a denial can stop the request only by throwing, and then nothing is read.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.VersionStore;

/** The contents endpoints, each after the access checker allows reading every key asked for. */
@RequestScoped
public class ContentsResourceWithAuthorizationChecks extends ContentsResource {

  public ContentsResourceWithAuthorizationChecks() {}

  @Inject
  public ContentsResourceWithAuthorizationChecks(
      ServerConfig config,
      VersionStore<Contents, CommitMeta, Contents.Type> store,
      AccessChecker accessChecker) {
    super(config, store, accessChecker);
  }

  @Override
  public Contents getContents(ContentsKey key, String ref, String hashOnRef)
      throws NessieNotFoundException {
    NamedRef named = namedRefWithHashOrThrow(ref, hashOnRef).getValue();
    getAccessChecker().canReadEntityValue(createAccessContext(), named, key, null);
    return super.getContents(key, ref, hashOnRef);
  }

  @Override
  public MultiGetContentsResponse getMultipleContents(
      String ref, String hashOnRef, MultiGetContentsRequest request)
      throws NessieNotFoundException {
    NamedRef named = namedRefWithHashOrThrow(ref, hashOnRef).getValue();
    // One access context serves all keys of the request. Each key is checked before any value is
    // fetched, so a single denied key fails the whole request.
    ServerAccessContext context = createAccessContext();
    for (ContentsKey key : request.getRequestedKeys()) {
      getAccessChecker().canReadEntityValue(context, named, key, null);
    }
    return super.getMultipleContents(ref, hashOnRef, request);
  }
}
