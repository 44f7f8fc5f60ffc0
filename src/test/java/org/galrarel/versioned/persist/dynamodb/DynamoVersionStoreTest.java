/*
 * Runs the persisted version store over the DynamoDB adapter against a dynalite server started as
 * a node process once per class. start() reserves a free port, launches dynalite there, builds an
 * SDK client for that endpoint and hands it to one shared DynamoDatabaseClient that every adapter
 * in the class uses. Each test instance takes a new key prefix from a counter, so tests write
 * separate repositories into the same server. stop() closes the SDK client and then destroys the
 * process.
 */
package org.galrarel.versioned.persist.dynamodb;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.IcebergTable;
import org.galrarel.server.store.TableCommitMetaStoreWorker;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.persist.adapter.PersistVersionStore;
import org.galrarel.versioned.persist.nontx.ImmutableAdjustableNonTransactionalDatabaseAdapterConfig;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/** The version store on the DynamoDB adapter, against dynalite started on a free local port. */
public class DynamoVersionStoreTest {
  /**
   * Resolved against the JVM working directory, so the tests must run from the directory that
   * holds stubs/dynamodb after its npm install.
   */
  static final File CLI = new File("stubs/dynamodb/node_modules/dynalite/cli.js");
  /**
   * Shared by all instances; JUnit creates a new instance for each test method by default, so each
   * test gets its own number.
   */
  static final AtomicInteger REPOS = new AtomicInteger();
  static final BranchName MAIN = BranchName.of("main");
  static final Key A = Key.of("a");
  static final Key B = Key.of("b", "x");
  static Process dynalite;
  static DynamoDbClient dynamo;
  static DynamoDatabaseClient client = new DynamoDatabaseClient();

  final String prefix = "repo" + REPOS.incrementAndGet();
  /**
   * Runs after prefix is set because field initializers run in textual order; main exists for this
   * prefix before the test body starts.
   */
  final VersionStore<Contents, CommitMeta, Contents.Type> store = store(prefix);

  /** Starts dynalite on the given local port and waits until it accepts connections. */
  public static Process startDynalite(int port) throws Exception {
    assertTrue(CLI.isFile(), "dynalite is missing: run npm install --prefix stubs/dynamodb");
    // Standard output is discarded while standard error goes to the test's own error stream, so
    // startup failures show in the build log.
    Process process = new ProcessBuilder("node", CLI.getPath(), "--host", "localhost", "--port",
        "" + port, "--createTableMs", "0").redirectOutput(ProcessBuilder.Redirect.DISCARD)
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    // Probes the port every 100 ms and returns on the first successful connect. The assertion
    // fails once 200 probes have failed, about 20 seconds of sleeping, or as soon as the node
    // process has exited.
    for (int i = 0; ; i++) {
      try (Socket s = new Socket("localhost", port)) {
        return process;
      } catch (Exception e) {
        assertTrue(i < 200 && process.isAlive(), "dynalite did not start");
        Thread.sleep(100);
      }
    }
  }

  @BeforeAll
  static void start() throws Exception {
    int port;
    // Binding port 0 lets the OS pick a free port; the socket is closed right away so dynalite can
    // bind the same port.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    dynalite = startDynalite(port);
    // The SDK requires a region and credentials to build a client; the endpoint override sends
    // every request to the local dynalite.
    dynamo = DynamoDbClient.builder().endpointOverride(URI.create("http://localhost:" + port))
        .region(Region.US_EAST_1).httpClient(UrlConnectionHttpClient.create())
        .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("x", "x")))
        .build();
    client.configure(ProvidedDynamoClientConfig.of(dynamo));
    client.initialize();
  }

  @AfterAll
  static void stop() {
    dynamo.close();
    dynalite.destroy();
  }

  /**
   * Builds a new adapter on each call; adapters with the same prefix address one repository, which
   * is how concurrentCommitsAllLand gets several writers on one branch and
   * eraseRemovesOnlyItsRepository erases through a second adapter.
   */
  static DynamoDatabaseAdapter adapter(String prefix) {
    // Small sizes, so that key lists and global log entries spill into their tables.
    return new DynamoDatabaseAdapter(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig
        .builder().keyPrefix(prefix).parentsPerCommit(2).keyListDistance(2).maxKeyListSize(2)
        .parentsPerGlobalCommit(2).commitTimeout(60_000).build(), client);
  }

  static VersionStore<Contents, CommitMeta, Contents.Type> store(String prefix) {
    DynamoDatabaseAdapter adapter = adapter(prefix);
    adapter.initializeRepo("main");
    return new PersistVersionStore<>(adapter, new TableCommitMetaStoreWorker());
  }

  @SafeVarargs
  final Hash commit(Optional<Hash> expected, String msg, Operation<Contents>... ops)
      throws Exception {
    return store.commit(MAIN, expected, CommitMeta.fromMessage(msg), List.of(ops));
  }

  Optional<String> value(Key key) throws Exception {
    return location(store.getValue(store.hashOnReference(MAIN, Optional.empty()), key));
  }

  static Optional<String> location(Optional<Contents> c) {
    return c.map(v -> ((IcebergTable) v).getMetadataLocation());
  }

  @Test
  void commitAndReadBack() throws Exception {
    // h1 holds A and B, commit 2 deletes B, and four more commits add k0 to k3. At the head that
    // leaves A and k0..k3, five keys, while B is still readable at h1 and the log from the head
    // lists all six commits newest first.
    Hash h1 = commit(Optional.empty(), "1", Put.of(A, IcebergTable.of("a1")),
        Put.of(B, IcebergTable.of("b1")));
    commit(Optional.of(h1), "2", Delete.of(B));
    for (int i = 0; i < 4; i++) {
      commit(Optional.empty(), "k" + i, Put.of(Key.of("k" + i), IcebergTable.of("k" + i)));
    }
    assertEquals(Optional.of("b1"), location(store.getValue(h1, B)));
    assertEquals(Optional.empty(), value(B));
    assertEquals(Optional.of("a1"), value(A));
    Hash head = store.hashOnReference(MAIN, Optional.empty());
    assertEquals(5, store.getKeys(head, (k, id, type) -> true).count());
    assertEquals(List.of("k3", "k2", "k1", "k0", "2", "1"), store.getCommits(head)
        .map(WithHash::getValue).map(CommitMeta::getMessage).collect(toList()));
  }

  @Test
  void staleExpectedHashIsConflict() throws Exception {
    Hash h1 = commit(Optional.empty(), "1", Put.of(A, IcebergTable.of("a1")));
    commit(Optional.of(h1), "2", Put.of(A, IcebergTable.of("a2")));
    // By now h1 is no longer main's head and commit 2 already changed A after it, so commit 3 is
    // rejected and A keeps a2.
    assertThrows(ReferenceConflictException.class,
        () -> commit(Optional.of(h1), "3", Put.of(A, IcebergTable.of("a3"))));
    assertEquals(Optional.of("a2"), value(A));
  }

  @Test
  void concurrentCommitsAllLand() throws Exception {
    ExecutorService pool = Executors.newFixedThreadPool(4);
    List<Future<?>> done = new ArrayList<>();
    for (int t = 0; t < 4; t++) {
      // Each thread has its own adapter, so only the conditional write keeps them apart.
      VersionStore<Contents, CommitMeta, Contents.Type> own = store(prefix);
      Key key = Key.of("k" + t);
      done.add(pool.submit(() -> {
        for (int i = 0; i < 5; i++) {
          own.commit(MAIN, Optional.empty(), CommitMeta.fromMessage("c"),
              List.of(Put.of(key, IcebergTable.of("" + i))));
        }
        return null;
      }));
    }
    // get() rethrows any failure from a thread wrapped in an ExecutionException, which fails the
    // test.
    for (Future<?> f : done) {
      f.get();
    }
    pool.shutdown();
    // Four threads times five commits gives 20; main had no commits before, so a lost update would
    // show as a lower count.
    assertEquals(20, store.getCommits(store.hashOnReference(MAIN, Optional.empty())).count());
  }

  @Test
  void eraseRemovesOnlyItsRepository() throws Exception {
    // The second repository uses this prefix plus "x" and is erased through a fresh adapter with
    // that prefix; its main is then gone while this repository still reads a1.
    commit(Optional.empty(), "1", Put.of(A, IcebergTable.of("a1")));
    VersionStore<Contents, CommitMeta, Contents.Type> other = store(prefix + "x");
    other.commit(MAIN, Optional.empty(), CommitMeta.fromMessage("o"),
        List.of(Put.of(A, IcebergTable.of("o"))));
    adapter(prefix + "x").eraseRepo();
    assertThrows(ReferenceNotFoundException.class,
        () -> other.hashOnReference(MAIN, Optional.empty()));
    assertEquals(Optional.of("a1"), value(A));
  }
}
