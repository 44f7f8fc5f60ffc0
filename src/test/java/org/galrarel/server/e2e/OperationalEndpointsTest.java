/*
 * Starts one server process on the in-memory store for the whole class and checks its operational
 * HTTP endpoints: metrics, the three health probes, the OpenAPI document, Swagger UI, and which
 * paths reach the web UI. The MongoDB health test starts a second process against an in-process
 * MongoDB server. The default process must show no MongoDB check, and the Mongo-backed one must
 * list it. Requests on the shared process go through get, which fails the test on an unexpected
 * status and shows the response body.
 */
package org.galrarel.server.e2e;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.net.InetSocketAddress;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Metrics, health, the OpenAPI document, Swagger UI and the web UI routes of the running program. */
class OperationalEndpointsTest {
  /**
   * Shared by every test of the class. start runs before any of them and stop after all of them,
   * so no test starts or stops its own copy.
   */
  private static ServerProcess server;

  @BeforeAll
  static void start() throws Exception {
    server = ServerProcess.start(Map.of());
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  /**
   * Checks the status before returning and passes the body as the failure message, so a wrong
   * status shows what the server answered.
   */
  private static HttpResponse<String> get(int status, String path) throws Exception {
    HttpResponse<String> response = server.get(path, Map.of());
    assertEquals(status, response.statusCode(), response.body());
    return response;
  }

  @Test
  void metrics() throws Exception {
    assertTrue(get(200, "/q/metrics").body().contains("# TYPE jvm_memory_used_bytes gauge"));
  }

  @Test
  void health() throws Exception {
    for (String path : new String[] {"/q/health", "/q/health/live", "/q/health/ready"}) {
      String body = get(200, path).body();
      assertTrue(body.contains("\"status\": \"UP\""), body);
      // The shared process runs with default settings and no MongoDB store, so none of the three
      // health answers may mention a MongoDB check.
      assertFalse(body.contains("MongoDB"), body);
    }
  }

  @Test
  void mongoHealthCheckWithMongoStore() throws Exception {
    MongoServer mongo = new MongoServer(new MemoryBackend());
    // bind() with no arguments lets the server pick a port, and that port goes into the connection
    // string below.
    InetSocketAddress address = mongo.bind();
    Map<String, String> settings =
        Map.of(
            "nessie.version.store.type", "MONGO",
            "quarkus.mongodb.database", "catalog",
            "quarkus.mongodb.connection-string", "mongodb://localhost:" + address.getPort());
    // A separate process is needed because its settings differ from the shared one.
    // try-with-resources closes it before the finally block stops MongoDB.
    try (ServerProcess mongoServer = ServerProcess.start(settings)) {
      HttpResponse<String> response = mongoServer.get("/q/health/ready", Map.of());
      assertEquals(200, response.statusCode(), response.body());
      assertTrue(response.body().contains("MongoDB connection health check"), response.body());
    } finally {
      // Runs even when start or an assertion fails, so the in-process MongoDB server never
      // outlives the test.
      mongo.shutdownNow();
    }
  }

  @Test
  void openApiDocument() throws Exception {
    String body = get(200, "/q/openapi?format=json").body();
    assertTrue(body.contains("\"/trees/tree/{ref}/log\""), body);
    // The servers entry of the document must name /api/v1, the prefix under which the REST jobs
    // are served.
    assertTrue(body.contains("\"url\" : \"/api/v1\""), body);
  }

  @Test
  void swaggerUi() throws Exception {
    // The Swagger UI page must load its API description from /q/openapi. Fetching the bundle
    // proves its static script is served too.
    assertTrue(get(200, "/q/swagger-ui/").body().contains("const documentpath = '/q/openapi';"));
    get(200, "/q/swagger-ui/swagger-ui-bundle.js");
  }

  @Test
  void uiRoutesServeIndexHtml() throws Exception {
    assertTrue(get(200, "/tree/main").body().contains("web UI's own bundle"));
    // /tree/main is a UI route answered with index.html, while /api/v1/trees returns the real
    // reference list. /api/v1/tree/main must give 404 rather than the UI page, so API paths never
    // fall back to index.html.
    assertTrue(get(200, "/api/v1/trees").body().contains("\"name\" : \"main\""));
    get(404, "/api/v1/tree/main");
  }
}
