/*
 * Reads the contents under one key, or under several keys, at the commit that
 * namedRefWithHashOrThrow resolves from a ref name and optional hash. The store's
 * ReferenceNotFoundException becomes NessieNotFoundException, and so does a single key with no
 * value. No authorization happens here; ContentsResourceWithAuthorizationChecks adds it before
 * delegating.
 */
package org.galrarel.services.rest;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.galrarel.api.http.HttpContentsApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.model.MultiGetContentsResponse.ContentsWithKey;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

/** Reads contents over the version store. */
public class ContentsResource extends BaseResource implements HttpContentsApi {

  public ContentsResource() {}

  public ContentsResource(
      ServerConfig config,
      VersionStore<Contents, CommitMeta, Contents.Type> store,
      AccessChecker accessChecker) {
    super(config, store, accessChecker);
  }

  @Override
  public Contents getContents(ContentsKey key, String ref, String hashOnRef)
      throws NessieNotFoundException {
    Hash hash = namedRefWithHashOrThrow(ref, hashOnRef).getHash();
    try {
      // getValue gives an empty Optional when the key has no value at that commit, and that
      // becomes a not-found error naming the key.
      return getStore()
          .getValue(hash, Key.of(key.getElements()))
          .orElseThrow(
              () -> new NessieNotFoundException("No contents for key '" + key + "' on that ref"));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  @Override
  public MultiGetContentsResponse getMultipleContents(
      String ref, String hashOnRef, MultiGetContentsRequest request)
      throws NessieNotFoundException {
    Hash hash = namedRefWithHashOrThrow(ref, hashOnRef).getHash();
    List<ContentsKey> keys = request.getRequestedKeys();
    try {
      // The pairing below reads values by the index of each requested key, so the store's list is
      // taken to follow the request order, one Optional per key.
      List<Optional<Contents>> values =
          getStore()
              .getValues(
                  hash,
                  keys.stream().map(k -> Key.of(k.getElements())).collect(Collectors.toList()));
      // Keys without a value are left out rather than reported. For requested keys a, b and c
      // where only b is missing, the response holds a and c in that order.
      List<ContentsWithKey> found =
          IntStream.range(0, keys.size())
              .filter(i -> values.get(i).isPresent())
              .mapToObj(i -> ContentsWithKey.of(keys.get(i), values.get(i).get()))
              .collect(Collectors.toList());
      return MultiGetContentsResponse.of(found);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }
}
