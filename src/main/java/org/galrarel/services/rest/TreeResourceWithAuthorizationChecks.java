/*
 * Puts access checks in front of the tree endpoints and then delegates to TreeResource. A method
 * that makes several checks builds one access context and reuses it. Checks run before the call
 * reaches the store. The checker's result is never read, so a denial stops the operation only by
 * throwing, before any change. For view and read checks, names are resolved at their head first,
 * so an unknown reference fails as not found before authorization. getAllReferences differs from
 * the rest: it filters rather than fails.
 */
package org.galrarel.services.rest;

import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operation;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.VersionStore;

/** The tree endpoints, each after the access checker allows it. */
@RequestScoped
public class TreeResourceWithAuthorizationChecks extends TreeResource {

  public TreeResourceWithAuthorizationChecks() {}

  @Inject
  public TreeResourceWithAuthorizationChecks(
      ServerConfig config,
      VersionStore<Contents, CommitMeta, Contents.Type> store,
      AccessChecker accessChecker) {
    super(config, store, accessChecker);
  }

  /** Only the references the caller may view. */
  @Override
  public List<Reference> getAllReferences() {
    // A SecurityException from the checker only hides that reference; any other exception still
    // fails the whole listing.
    ServerAccessContext context = createAccessContext();
    return super.getAllReferences().stream()
        .filter(
            r -> {
              try {
                getAccessChecker().canViewReference(context, toNamedRef(r));
                return true;
              } catch (SecurityException e) {
                return false;
              }
            })
        .collect(Collectors.toList());
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    ServerAccessContext context = createAccessContext();
    // Creating from a source ref needs the right to view that ref as well as the right to create
    // the new name.
    if (sourceRefName != null) {
      getAccessChecker()
          .canViewReference(context, namedRefWithHashOrThrow(sourceRefName, null).getValue());
    }
    getAccessChecker().canCreateReference(context, toNamedRef(reference));
    return super.createReference(sourceRefName, reference);
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    getAccessChecker()
        .canViewReference(createAccessContext(), namedRefWithHashOrThrow(refName, null).getValue());
    return super.getReferenceByName(refName);
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params)
      throws NessieNotFoundException {
    // Listing entries and reading the log each have their own check against the ref's name, not
    // against the hash or page token asked for.
    getAccessChecker()
        .canReadEntries(createAccessContext(), namedRefWithHashOrThrow(refName, null).getValue());
    return super.getEntries(refName, params);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException {
    getAccessChecker()
        .canListCommitLog(createAccessContext(), namedRefWithHashOrThrow(ref, null).getValue());
    return super.getCommitLog(ref, params);
  }

  @Override
  public void assignTag(String tagName, String oldHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    ServerAccessContext context = createAccessContext();
    // Moving a reference needs the right to view the reference it will point at and the right to
    // assign the one being moved. The old hash plays no part in the check.
    getAccessChecker()
        .canViewReference(context, namedRefWithHashOrThrow(assignTo.getName(), null).getValue());
    getAccessChecker().canAssignRefToHash(context, TagName.of(tagName));
    super.assignTag(tagName, oldHash, assignTo);
  }

  @Override
  public void deleteTag(String tagName, String hash)
      throws NessieConflictException, NessieNotFoundException {
    // The name is not resolved before this check, so the check runs even for a tag that doesn't
    // exist.
    getAccessChecker().canDeleteReference(createAccessContext(), TagName.of(tagName));
    super.deleteTag(tagName, hash);
  }

  @Override
  public void assignBranch(String branchName, String oldHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    ServerAccessContext context = createAccessContext();
    getAccessChecker()
        .canViewReference(context, namedRefWithHashOrThrow(assignTo.getName(), null).getValue());
    getAccessChecker().canAssignRefToHash(context, BranchName.of(branchName));
    super.assignBranch(branchName, oldHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, String hash)
      throws NessieConflictException, NessieNotFoundException {
    getAccessChecker().canDeleteReference(createAccessContext(), BranchName.of(branchName));
    super.deleteBranch(branchName, hash);
  }

  @Override
  public void transplantCommitsIntoBranch(
      String branchName, String hash, String fromRefName, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    ServerAccessContext context = createAccessContext();
    // The source ref is checked once by name, not once per transplanted hash. The target branch
    // needs the commit right.
    getAccessChecker()
        .canViewReference(context, namedRefWithHashOrThrow(fromRefName, null).getValue());
    getAccessChecker().canCommitChangeAgainstReference(context, BranchName.of(branchName));
    super.transplantCommitsIntoBranch(branchName, hash, fromRefName, transplant);
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String hash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    ServerAccessContext context = createAccessContext();
    // A merge checks the source ref by name only, and fromHash plays no part in the check.
    getAccessChecker()
        .canViewReference(
            context, namedRefWithHashOrThrow(merge.getFromRefName(), null).getValue());
    getAccessChecker().canCommitChangeAgainstReference(context, BranchName.of(branchName));
    super.mergeRefIntoBranch(branchName, hash, merge);
  }

  @Override
  public Branch commitMultipleOperations(String branchName, String hash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    ServerAccessContext context = createAccessContext();
    NamedRef branch = BranchName.of(branchName);
    // Besides the commit right on the branch, each Put is checked with its key and the id of its
    // new contents, and each Delete with its key. Any other operation gets no per-key check.
    getAccessChecker().canCommitChangeAgainstReference(context, branch);
    for (Operation op : operations.getOperations()) {
      if (op instanceof Operation.Put) {
        getAccessChecker()
            .canUpdateEntity(
                context, branch, op.getKey(), ((Operation.Put) op).getContents().getId());
      } else if (op instanceof Operation.Delete) {
        getAccessChecker().canDeleteEntity(context, branch, op.getKey(), null);
      }
    }
    return super.commitMultipleOperations(branchName, hash, operations);
  }
}
