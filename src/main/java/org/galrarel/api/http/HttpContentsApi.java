/*
 * Declares the JAX-RS contents endpoints under the contents path. Both return JSON, and both
 * validate ref and hashOnRef against the reference name and hash patterns before the call.
 */
package org.galrarel.api.http;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.model.Reference;

/** Reads contents on a reference (the default branch when none is given), at its head or a hash. */
@Path("contents")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpContentsApi {

  @GET
  @Path("{key}")
  Contents getContents(
      @NotNull @Valid @PathParam("key") ContentsKey key,
      @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @QueryParam("ref")
          String ref,
      @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("hashOnRef")
          String hashOnRef)
      throws NessieNotFoundException;

  /**
   * Takes the same query parameters as the single read, with the request carried as a required,
   * validated JSON body.
   */
  @POST
  @Consumes(MediaType.APPLICATION_JSON)
  MultiGetContentsResponse getMultipleContents(
      @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @QueryParam("ref")
          String ref,
      @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("hashOnRef")
          String hashOnRef,
      @Valid @NotNull MultiGetContentsRequest request)
      throws NessieNotFoundException;
}
