package org.galrarel.api.http;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Transplant;

/** References (branches and tags) and the commits on them. */
@Path("trees")
@Produces(MediaType.APPLICATION_JSON)
public interface HttpTreeApi {

  /** All branches and tags, with their heads. */
  @GET
  List<Reference> getAllReferences();

  /** The default branch, with its head. */
  @GET
  @Path("tree")
  Branch getDefaultBranch() throws NessieNotFoundException;

  /**
   * Creates a branch or tag at the hash of the body or, without one, at the head of the source
   * reference (the default branch when none is named).
   */
  @POST
  @Path("tree")
  @Consumes(MediaType.APPLICATION_JSON)
  Reference createReference(
      @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @QueryParam("sourceRefName")
          String sourceRefName,
      @Valid @NotNull Reference reference)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * The name is required and must match REF_NAME_REGEX, otherwise validation rejects the call
   * before it reaches the method. The literal "tree" path still goes to getDefaultBranch, and
   * deeper paths go to entries and log. A name with no matching branch or tag yields
   * NessieNotFoundException.
   */
  @GET
  @Path("tree/{ref}")
  Reference getReferenceByName(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("ref")
          String refName)
      throws NessieNotFoundException;

  /** The keys on a reference, a page at a time. */
  @GET
  @Path("tree/{ref}/entries")
  EntriesResponse getEntries(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("ref")
          String refName,
      @Valid @BeanParam EntriesParams params)
      throws NessieNotFoundException;

  /** The commits of a reference, newest first, a page at a time. */
  @GET
  @Path("tree/{ref}/log")
  LogResponse getCommitLog(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("ref")
          String ref,
      @Valid @BeanParam CommitLogParams params)
      throws NessieNotFoundException;

  /** Points a tag at the hash of the body, if the tag is still at the expected hash. */
  @PUT
  @Path("tag/{tagName}")
  @Consumes(MediaType.APPLICATION_JSON)
  void assignTag(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("tagName")
          String tagName,
      @NotNull
          @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("expectedHash")
          String oldHash,
      @Valid @NotNull Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Same path as assignTag, selected by verb. Both the tag name and expectedHash are required,
   * unlike the optional hashOnRef elsewhere. The method declares NessieConflictException for a tag
   * no longer at that hash, and NessieNotFoundException for a missing tag.
   */
  @DELETE
  @Path("tag/{tagName}")
  void deleteTag(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("tagName")
          String tagName,
      @NotNull
          @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("expectedHash")
          String hash)
      throws NessieConflictException, NessieNotFoundException;

  /** Points a branch at the hash of the body, if the branch is still at the expected hash. */
  @PUT
  @Path("branch/{branchName}")
  @Consumes(MediaType.APPLICATION_JSON)
  void assignBranch(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("branchName")
          String branchName,
      @NotNull
          @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("expectedHash")
          String oldHash,
      @Valid @NotNull Reference assignTo)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Same path as assignBranch, selected by verb. The branch name and expectedHash are both
   * required and pattern-checked before the call. The method declares NessieConflictException for
   * a branch no longer at that hash, and NessieNotFoundException for a missing branch.
   */
  @DELETE
  @Path("branch/{branchName}")
  void deleteBranch(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("branchName")
          String branchName,
      @NotNull
          @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("expectedHash")
          String hash)
      throws NessieConflictException, NessieNotFoundException;

  /**
   * Applies the given commits of the source reference, in order, onto the branch, if it is at the
   * expected hash.
   */
  @POST
  @Path("branch/{branchName}/transplant")
  @Consumes(MediaType.APPLICATION_JSON)
  void transplantCommitsIntoBranch(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("branchName")
          String branchName,
      @NotNull
          @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("expectedHash")
          String hash,
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @QueryParam("fromRefName")
          String fromRefName,
      @Valid @NotNull Transplant transplant)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Merges the commits of the source up to its hash into the branch, if it is at the expected hash.
   */
  @POST
  @Path("branch/{branchName}/merge")
  @Consumes(MediaType.APPLICATION_JSON)
  void mergeRefIntoBranch(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("branchName")
          String branchName,
      @NotNull
          @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("expectedHash")
          String hash,
      @Valid @NotNull Merge merge)
      throws NessieNotFoundException, NessieConflictException;

  /**
   * Commits the operations onto the branch, if it is at the expected hash; returns its new head.
   */
  @POST
  @Path("branch/{branchName}/commit")
  @Consumes(MediaType.APPLICATION_JSON)
  Branch commitMultipleOperations(
      @NotNull
          @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
          @PathParam("branchName")
          String branchName,
      @NotNull
          @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
          @QueryParam("expectedHash")
          String hash,
      @Valid @NotNull Operations operations)
      throws NessieNotFoundException, NessieConflictException;
}
