/*
 * Calls TreeResource and ContentsResource directly, without HTTP, on a fresh in-memory version
 * store for each test. setUp builds an in-memory database adapter, initializes main, and wraps it
 * in a PersistVersionStore with the table commit-meta worker. Both resources share that store.
 * Failures surface as the exceptions the mappers turn into statuses: NessieNotFoundException,
 * NessieConflictException and AccessControlException. The last test puts the
 * authorization-checking subclasses over the same store and checks which reads and writes their
 * rules deny.
 */
package org.galrarel.services.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.AccessControlException;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.IcebergTable;
import org.galrarel.model.ImmutableMerge;
import org.galrarel.model.ImmutableOperations;
import org.galrarel.model.ImmutableTransplant;
import org.galrarel.model.LogResponse;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.Operation;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.server.authz.CelAccessCheckerTest;
import org.galrarel.server.store.TableCommitMetaStoreWorker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.persist.adapter.DatabaseAdapter;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.inmem.InmemoryDatabaseAdapter;
import org.galrarel.versioned.persist.inmem.InmemoryStore;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RestResourcesTest {
  /**
   * Stack traces are off and main is the default branch.
   */
  private static final ServerConfig CONFIG = ExceptionMappersTest.config(false);
  private VersionStore<Contents, CommitMeta, Contents.Type> store;
  private TreeResource tree;
  private ContentsResource contents;

  @BeforeEach
  void setUp() {
    DatabaseAdapter adapter =
        new InmemoryDatabaseAdapter(
            ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder().build(),
            new InmemoryStore());
    // Runs before the store is built, so the main branch exists in every test.
    adapter.initializeRepo("main");
    store = new PersistVersionStore<>(adapter, new TableCommitMetaStoreWorker());
    tree = new TreeResource(CONFIG, store, CelAccessCheckerTest.checker(false, Map.of()));
    contents = new ContentsResource(CONFIG, store, CelAccessCheckerTest.checker(false, Map.of()));
  }

  /**
   * Commits ops on branch against the expected hash and returns the branch at its new head.
   */
  private Branch commit(String branch, String hash, Operation... ops) throws Exception {
    return tree.commitMultipleOperations(
        branch,
        hash,
        ImmutableOperations.builder()
            .commitMeta(CommitMeta.fromMessage("c"))
            .addOperations(ops)
            .build());
  }

  private static Operation put(String key, String location) {
    return Operation.Put.of(ContentsKey.of("db", key), IcebergTable.of(location));
  }

  @Test
  void commitAndRead() throws Exception {
    Branch main = tree.getDefaultBranch();
    Branch head = commit("main", main.getHash(), put("a", "l1"), put("b", "l2"));
    ContentsKey a = ContentsKey.of("db", "a");
    // With null ref and hash, the read uses the head of the default branch.
    assertEquals("l1", ((IcebergTable) contents.getContents(a, null, null)).getMetadataLocation());
    // Both db.a and x are requested at the head, but only db.a exists, so one entry comes back.
    assertEquals(
        1,
        contents
            .getMultipleContents(
                "main", head.getHash(), MultiGetContentsRequest.of(a, ContentsKey.of("x")))
            .getContents()
            .size());
    // main.getHash() is the head before the first commit, when db.a did not exist yet.
    assertThrows(
        NessieNotFoundException.class, () -> contents.getContents(a, null, main.getHash()));
    // main's old head is stale after the commit above, so this commit conflicts.
    assertThrows(
        NessieConflictException.class, () -> commit("main", main.getHash(), put("a", "l3")));
    commit("main", head.getHash(), Operation.Delete.of(a));
    assertThrows(NessieNotFoundException.class, () -> contents.getContents(a, "main", null));
    // An unknown reference also raises NessieNotFoundException, just like a missing key.
    assertThrows(NessieNotFoundException.class, () -> contents.getContents(a, "nope", null));
  }

  @Test
  void referenceLifecycle() throws Exception {
    String mainHash = commit("main", null, put("a", "l1")).getHash();
    // The new branch takes main's head, as the equality with mainHash shows.
    Reference dev = tree.createReference("main", Branch.of("dev", null));
    assertEquals(Branch.of("dev", mainHash), dev);
    // dev already exists, so creating it again conflicts.
    assertThrows(
        NessieConflictException.class, () -> tree.createReference(null, Branch.of("dev", null)));
    Reference tag = tree.createReference(null, Tag.of("v1", mainHash));
    assertEquals(tag, tree.getReferenceByName("v1"));
    // The three references are main, dev and v1.
    assertEquals(3, tree.getAllReferences().size());
    String devHash = commit("dev", mainHash, put("b", "l2")).getHash();
    // The tag moves from mainHash to devHash, and the expected hash must be the tag's current one.
    tree.assignTag("v1", mainHash, Branch.of("dev", devHash));
    assertEquals(devHash, tree.getReferenceByName("v1").getHash());
    // mainHash is stale for v1 after the reassignment, so the delete conflicts.
    assertThrows(NessieConflictException.class, () -> tree.deleteTag("v1", mainHash));
    tree.deleteTag("v1", devHash);
    tree.deleteBranch("dev", devHash);
    assertThrows(NessieNotFoundException.class, () -> tree.getReferenceByName("dev"));
  }

  @Test
  void logAndEntriesArePaged() throws Exception {
    String hash = null;
    for (String key : Arrays.asList("a", "b", "c")) {
      // hash starts null, then each commit is made on the previous head, giving three commits that
      // add db.a, db.b and db.c.
      hash = commit("main", hash, put(key, key)).getHash();
    }
    // With a page size of 2 over three commits, page one holds the newest two and has more, and
    // page two holds the oldest one.
    LogResponse page1 = tree.getCommitLog("main", new CommitLogParams(null, 2, null));
    assertTrue(page1.hasMore());
    assertEquals(hash, page1.getCommits().get(0).getHash());
    LogResponse page2 = tree.getCommitLog("main", new CommitLogParams(null, 2, page1.getToken()));
    assertEquals(1, page2.getCommits().size());
    assertFalse(page2.hasMore());
    // The three keys are split two per page, so the second page holds only db.c.
    EntriesResponse entries = tree.getEntries("main", new EntriesParams(null, 2, null));
    assertEquals(Contents.Type.ICEBERG_TABLE, entries.getEntries().get(0).getType());
    assertEquals(
        Arrays.asList("db.c"),
        tree
            .getEntries("main", new EntriesParams(null, 2, entries.getToken()))
            .getEntries()
            .stream()
            .map(e -> e.getName().toString())
            .collect(Collectors.toList()));
  }

  @Test
  void mergeAndTransplant() throws Exception {
    String base = commit("main", null, put("a", "l1")).getHash();
    tree.createReference("main", Branch.of("dev", null));
    String d1 = commit("dev", base, put("b", "l2")).getHash();
    String d2 = commit("dev", d1, put("c", "l3")).getHash();
    tree.createReference("main", Branch.of("other", null));
    // Only d1 is transplanted, so other gains db.b but not db.c from d2.
    tree.transplantCommitsIntoBranch(
        "other", base, "dev", ImmutableTransplant.builder().addHashesToTransplant(d1).build());
    Reference other = tree.getReferenceByName("other");
    // No assertion is needed here: a NotFound exception would fail the test.
    contents.getContents(ContentsKey.of("db", "b"), "other", null);
    assertThrows(
        NessieNotFoundException.class,
        () -> contents.getContents(ContentsKey.of("db", "c"), "other", null));
    // main is still at base, so merging dev up to d2 succeeds and brings db.c.
    tree.mergeRefIntoBranch(
        "main", base, ImmutableMerge.builder().fromRefName("dev").fromHash(d2).build());
    contents.getContents(ContentsKey.of("db", "c"), "main", null);
    // other now sets db.c to x while main got db.c from d2, so merging other into main conflicts.
    String otherHead = commit("other", other.getHash(), put("c", "x")).getHash();
    assertThrows(
        NessieConflictException.class,
        () ->
            tree.mergeRefIntoBranch(
                "main",
                tree.getDefaultBranch().getHash(),
                ImmutableMerge.builder().fromRefName("other").fromHash(otherHead).build()));
  }

  @Test
  void authorizationChecksComeFirst() throws Exception {
    // The only rule allows viewing the main reference, so every other operation is denied.
    TreeResource checked =
        new TreeResourceWithAuthorizationChecks(
            CONFIG,
            store,
            CelAccessCheckerTest.checker(
                true, Map.of("view", "op == 'VIEW_REFERENCE' && ref == 'main'")));
    // dev is created through the unchecked resource.
    tree.createReference("main", Branch.of("dev", null));
    // dev exists but is not visible, so the listing is filtered down to main instead of failing.
    assertEquals(1, checked.getAllReferences().size());
    assertEquals("main", checked.getReferenceByName("main").getName());
    // A lookup by name of a reference that cannot be viewed throws instead of being filtered.
    assertThrows(AccessControlException.class, () -> checked.getReferenceByName("dev"));
    // No rule allows committing, so even a commit on the visible main is denied.
    assertThrows(
        AccessControlException.class,
        () ->
            checked.commitMultipleOperations(
                "main",
                null,
                ImmutableOperations.builder()
                    .commitMeta(CommitMeta.fromMessage("m"))
                    .addOperations(put("a", "l"))
                    .build()));
    // This rule allows every operation except viewing references other than main.
    TreeResource viewsMainOnly =
        new TreeResourceWithAuthorizationChecks(
            CONFIG,
            store,
            CelAccessCheckerTest.checker(
                true, Map.of("r", "op != 'VIEW_REFERENCE' || ref == 'main'")));
    String main = tree.getDefaultBranch().getHash();
    // Creating copy from dev is denied because dev, the source, cannot be viewed.
    assertThrows(
        AccessControlException.class,
        () -> viewsMainOnly.createReference("dev", Branch.of("copy", null)));
    // Assigning main to dev is denied because dev, the target, cannot be viewed.
    assertThrows(
        AccessControlException.class,
        () -> viewsMainOnly.assignBranch("main", main, Branch.of("dev", null)));
    // With an empty rule map, even reading contents on main is denied.
    ContentsResource checkedContents =
        new ContentsResourceWithAuthorizationChecks(
            CONFIG, store, CelAccessCheckerTest.checker(true, Map.of()));
    assertThrows(
        AccessControlException.class,
        () -> checkedContents.getContents(ContentsKey.of("x"), "main", null));
  }
}
