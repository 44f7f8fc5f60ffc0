/*
 * Serves the reference, entry, log and commit endpoints by translating between the REST model
 * (Reference, Operation, CommitMeta) and the version store's types (NamedRef, Hash, WithHash).
 * Each method resolves names and hashes through namedRefWithHashOrThrow or the static converters
 * at the end, then calls the store. It maps ReferenceNotFoundException and
 * ReferenceConflictException to NessieNotFoundException and NessieConflictException. Entry and log
 * listings are paged with a token that marks where the next page starts.
 * TreeResourceWithAuthorizationChecks adds access checks before delegating here.
 */
package org.galrarel.services.rest;

import java.time.Instant;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.galrarel.api.http.HttpTreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableEntriesResponse;
import org.galrarel.model.ImmutableEntry;
import org.galrarel.model.ImmutableLogResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.model.Transplant;
import org.galrarel.server.store.TableCommitMetaStoreWorker;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** Branches, tags and commits over the version store. */
public class TreeResource extends BaseResource implements HttpTreeApi {
  /**
   * Used by getEntries to turn each key's store type into the entry type of the model.
   */
  private static final TableCommitMetaStoreWorker WORKER = new TableCommitMetaStoreWorker();

  public TreeResource() {}

  public TreeResource(
      ServerConfig config,
      VersionStore<Contents, CommitMeta, Contents.Type> store,
      AccessChecker accessChecker) {
    super(config, store, accessChecker);
  }

  @Override
  public List<Reference> getAllReferences() {
    return getStore().getNamedRefs().map(TreeResource::toReference).collect(Collectors.toList());
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    Reference ref = getReferenceByName(getConfig().getDefaultBranch());
    // The configured name may belong to a tag, and that case is reported as not found.
    if (!(ref instanceof Branch)) {
      throw new NessieNotFoundException("Default branch isn't a branch");
    }
    return (Branch) ref;
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    NamedRef ref = toNamedRef(reference);
    // Without a source ref, the body's hash, if any, is the starting point handed to the store.
    Optional<Hash> hash = Optional.ofNullable(reference.getHash()).map(Hash::of);
    try {
      // With a source ref, the body's hash is resolved on that ref, and a missing hash means that
      // ref's head. This lookup throws NessieNotFoundException itself, outside the catch below.
      if (sourceRefName != null) {
        hash = Optional.of(namedRefWithHashOrThrow(sourceRefName, reference.getHash()).getHash());
      }
      // The store returns the hash the new reference points to.
      return toReference(WithHash.of(getStore().create(ref, hash), ref));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    try {
      return toReference(getStore().toRef(refName));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params)
      throws NessieNotFoundException {
    // Pages read at hashOnRef when it is given; otherwise each page reads the head current at the
    // time of its call.
    Hash hash = namedRefWithHashOrThrow(refName, params.hashOnRef()).getHash();
    List<ImmutableEntry> entries;
    // The filter that accepts every key makes the store list all keys at that commit, and each
    // call reads and sorts the whole list before paging.
    try (Stream<ImmutableEntry> keys =
        getStore()
            .getKeys(hash, (k, c, t) -> true)
            .map(
                k ->
                    ImmutableEntry.builder()
                        .name(ContentsKey.of(k.getKey().getElements()))
                        .type(WORKER.getType(k.getType()))
                        .build())) {
      // Sorted by path, so that a page token (the path of the first entry of the next page) tells
      // where a page starts.
      entries =
          keys.sorted((a, b) -> a.getName().toPathString().compareTo(b.getName().toPathString()))
              .filter(
                  e ->
                      params.pageToken() == null
                          || e.getName().toPathString().compareTo(params.pageToken()) >= 0)
              .collect(Collectors.toList());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    ImmutableEntriesResponse.Builder response = ImmutableEntriesResponse.builder();
    Integer max = params.maxRecords();
    // The entry just past the page becomes the token. With sorted paths a, b, c and maxRecords 2,
    // the page holds a and b and the token is c, which the next call's filter keeps as its first
    // entry. With maxRecords 0, the page is empty and the token is the first path.
    if (max != null && entries.size() > max) {
      response.hasMore(true).token(entries.get(max).getName().toPathString());
      entries = entries.subList(0, max);
    }
    return response.addAllEntries(entries).build();
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException {
    // A page token is a commit hash and replaces hashOnRef as the start, so each later page walks
    // on from where the last one stopped.
    Hash start =
        namedRefWithHashOrThrow(
                ref, params.pageToken() != null ? params.pageToken() : params.hashOnRef())
            .getHash();
    int max = params.maxRecords() != null ? params.maxRecords() : Integer.MAX_VALUE;
    List<WithHash<CommitMeta>> commits;
    try (Stream<WithHash<CommitMeta>> log = getStore().getCommits(start)) {
      // One extra commit is fetched to learn whether more exist. Adding 1 as a long keeps a large
      // maxRecords from overflowing int, and the unlimited case fetches nothing extra.
      commits = log.limit(max == Integer.MAX_VALUE ? max : max + 1L).collect(Collectors.toList());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    ImmutableLogResponse.Builder response = ImmutableLogResponse.builder();
    // With maxRecords 2 and commits h1, h2, h3 fetched, the page is h1 and h2 and the token is h3,
    // the start of the next page.
    if (commits.size() > max) {
      response.hasMore(true).token(commits.get(max).getHash().asString());
      commits = commits.subList(0, max);
    }
    for (WithHash<CommitMeta> c : commits) {
      // The model carries each commit's hash inside its CommitMeta, so the store's hash is copied
      // in.
      response.addCommits(
          ImmutableCommitMeta.builder().from(c.getValue()).hash(c.getHash().asString()).build());
    }
    return response.build();
  }

  @Override
  public void assignTag(String tagName, String oldHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    // Tags and branches share assignReference and deleteReference; only the kind of NamedRef built
    // from the name differs.
    assignReference(TagName.of(tagName), oldHash, assignTo);
  }

  @Override
  public void deleteTag(String tagName, String hash)
      throws NessieConflictException, NessieNotFoundException {
    deleteReference(TagName.of(tagName), hash);
  }

  @Override
  public void assignBranch(String branchName, String oldHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    assignReference(BranchName.of(branchName), oldHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, String hash)
      throws NessieConflictException, NessieNotFoundException {
    deleteReference(BranchName.of(branchName), hash);
  }

  @Override
  public void transplantCommitsIntoBranch(
      String branchName, String hash, String fromRefName, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    try {
      List<Hash> commits =
          transplant.getHashesToTransplant().stream().map(Hash::of).collect(Collectors.toList());
      // Each hash to transplant is first looked up on fromRefName. A lookup failure stops the
      // transplant as not found before the store changes anything.
      for (Hash commit : commits) {
        namedRefWithHashOrThrow(fromRefName, commit.asString());
      }
      getStore().transplant(BranchName.of(branchName), Optional.of(Hash.of(hash)), commits);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String hash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    // The merge source becomes a single commit: fromHash on fromRefName, or that ref's head when
    // no hash is given.
    Hash from = namedRefWithHashOrThrow(merge.getFromRefName(), merge.getFromHash()).getHash();
    try {
      getStore().merge(from, BranchName.of(branchName), Optional.of(Hash.of(hash)));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  @Override
  public Branch commitMultipleOperations(String branchName, String hash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    List<Operation<Contents>> ops =
        operations.getOperations().stream()
            .map(TreeResource::toOperation)
            .collect(Collectors.toList());
    Hash head = doOps(branchName, hash, operations.getCommitMeta(), ops);
    return Branch.of(branchName, head.asString());
  }

  protected Hash doOps(
      String branchName, String oldHash, CommitMeta commitMeta, List<Operation<Contents>> ops)
      throws NessieConflictException, NessieNotFoundException {
    // One instant serves as the commit time and also as the author time when the request gave
    // none.
    Instant now = Instant.now();
    CommitMeta meta =
        ImmutableCommitMeta.builder()
            .from(commitMeta)
            .committer(getPrincipal() == null ? "" : getPrincipal().getName())
            .commitTime(now)
            .authorTime(commitMeta.getAuthorTime() == null ? now : commitMeta.getAuthorTime())
            .build();
    try {
      return getStore()
          .commit(BranchName.of(branchName), Optional.ofNullable(oldHash).map(Hash::of), meta, ops);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  protected void assignReference(NamedRef ref, String oldHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    // The target is assignTo's hash on its ref, or that ref's head when assignTo carries no hash.
    Hash target = namedRefWithHashOrThrow(assignTo.getName(), assignTo.getHash()).getHash();
    try {
      getStore().assign(ref, Optional.of(Hash.of(oldHash)), target);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  protected void deleteReference(NamedRef ref, String oldHash)
      throws NessieConflictException, NessieNotFoundException {
    try {
      getStore().delete(ref, Optional.of(Hash.of(oldHash)));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  static NamedRef toNamedRef(Reference reference) {
    // Any reference that isn't a Tag is treated as a branch.
    return reference instanceof Tag
        ? TagName.of(reference.getName())
        : BranchName.of(reference.getName());
  }

  private static Reference toReference(WithHash<NamedRef> ref) {
    String name = ref.getValue().getName();
    String hash = ref.getHash().asString();
    return ref.getValue() instanceof TagName ? Tag.of(name, hash) : Branch.of(name, hash);
  }

  private static Operation<Contents> toOperation(org.galrarel.model.Operation op) {
    Key key = Key.of(op.getKey().getElements());
    if (op instanceof org.galrarel.model.Operation.Put) {
      org.galrarel.model.Operation.Put put = (org.galrarel.model.Operation.Put) op;
      return put.getExpectedContents() == null
          ? Put.of(key, put.getContents())
          : Put.of(key, put.getContents(), put.getExpectedContents());
    }
    // An operation that is neither Put nor Delete becomes Unchanged for its key.
    return op instanceof org.galrarel.model.Operation.Delete ? Delete.of(key) : Unchanged.of(key);
  }
}
