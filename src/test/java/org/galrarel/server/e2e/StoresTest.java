/*
 * Runs one commit and one read-back through a fresh server process for each persistent store:
 * RocksDB in a temporary directory, MongoDB on an in-process server, and DynamoDB on a dynalite
 * process. It reuses the call, commit and put helpers of RestJobsTest, which take the server as a
 * parameter. Each external backend is stopped in a finally block, so it is stopped whether the
 * test passes or fails.
 */
package org.galrarel.server.e2e;

import static org.galrarel.server.e2e.RestJobsTest.call;
import static org.galrarel.server.e2e.RestJobsTest.commit;
import static org.galrarel.server.e2e.RestJobsTest.put;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.galrarel.versioned.persist.dynamodb.DynamoVersionStoreTest;
import org.junit.jupiter.api.Test;

/** A commit and a read through the running program on each store that needs a start of its own. */
class StoresTest {

  /**
   * Commits db.t as loc on main at its current head, then returns the metadata location read back
   * from the store.
   */
  private static String commitAndRead(ServerProcess server) throws Exception {
    String head = call(server, 200, "GET", "/trees/tree", null).get("hash").asText();
    commit(server, "main", head, put("t", "loc"));
    return readBack(server);
  }

  private static String readBack(ServerProcess server) throws Exception {
    // No ref parameter is given, so this reads from the default branch.
    return call(server, 200, "GET", "/contents/db.t", null).get("metadataLocation").asText();
  }

  @Test
  void rocksDbKeepsCommitsOverARestart() throws Exception {
    Map<String, String> settings =
        Map.of(
            "nessie.version.store.type",
            "ROCKS",
            "nessie.version.store.rocks.db-path",
            Files.createTempDirectory("rocks").resolve("db").toString());
    try (ServerProcess server = ServerProcess.start(settings)) {
      assertEquals("loc", commitAndRead(server));
    }
    // The second process opens the same db-path only after close has waited for the first to exit.
    // Reading loc back without committing shows the commit survived the restart.
    try (ServerProcess server = ServerProcess.start(settings)) {
      assertEquals("loc", readBack(server));
    }
  }

  @Test
  void mongoDb() throws Exception {
    MongoServer mongo = new MongoServer(new MemoryBackend());
    // bind() runs while the settings are built, because the MongoDB port is only known once the
    // server is bound.
    try (ServerProcess server =
        ServerProcess.start(
            Map.of(
                "nessie.version.store.type", "MONGO",
                "quarkus.mongodb.connection-string",
                    "mongodb://localhost:" + mongo.bind().getPort(),
                "quarkus.mongodb.database", "catalog"))) {
      assertEquals("loc", commitAndRead(server));
    } finally {
      // Stops MongoDB even if the program failed to start.
      mongo.shutdownNow();
    }
  }

  @Test
  void dynamoDb() throws Exception {
    // The port is chosen up front because dynalite must listen on it and the endpoint override
    // must point at the same port.
    int port = ServerProcess.freePort();
    Process dynalite = DynamoVersionStoreTest.startDynalite(port);
    try {
      Map<String, String> settings = new HashMap<>();
      settings.put("nessie.version.store.type", "DYNAMO");
      settings.put("quarkus.dynamodb.endpoint-override", "http://localhost:" + port);
      settings.put("quarkus.dynamodb.aws.region", "us-east-1");
      settings.put("quarkus.dynamodb.aws.credentials.type", "static");
      settings.put("quarkus.dynamodb.aws.credentials.static-provider.access-key-id", "x");
      settings.put("quarkus.dynamodb.aws.credentials.static-provider.secret-access-key", "x");
      try (ServerProcess server = ServerProcess.start(settings)) {
        assertEquals("loc", commitAndRead(server));
      }
    } finally {
      // The dynalite process is destroyed whether or not the server started.
      dynalite.destroy();
    }
  }
}
