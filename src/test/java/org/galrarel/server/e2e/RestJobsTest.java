/*
 * Drives the REST API of one shared in-memory server process over HTTP, with one test per group of
 * jobs: config, references and their errors, commits with contents, entries and log paging, and
 * merge with transplant. Because the tests share one server, each one uses branch names with its
 * own prefix (r-, c-, m-, t-) and never commits to main. Conflicts are provoked by passing an
 * expectedHash that is no longer the branch head, which the server answers with 409. call, put and
 * commit are static and take the server as a parameter so StoresTest can run them against other
 * processes.
 */
package org.galrarel.server.e2e;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each REST job through the running program, on the in-memory store. */
class RestJobsTest {
  /**
   * Used only to parse response bodies into JSON trees.
   */
  static final ObjectMapper MAPPER = new ObjectMapper();
  private static ServerProcess server;

  @BeforeAll
  static void start() throws Exception {
    server = ServerProcess.start(Map.of());
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  /** Sends a request, checks its status and returns the JSON body (null when empty). */
  static JsonNode call(ServerProcess server, int status, String method, String path, String json)
      throws Exception {
    // Prepends /api/v1 to every path, so callers pass paths relative to the API root.
    HttpResponse<String> response = server.send(method, "/api/v1" + path, json);
    assertEquals(status, response.statusCode(), response.body());
    // Empty bodies, such as those of 204 answers, yield null instead of a parse error. Only calls
    // expecting a body may chain .get on the result.
    return response.body().isEmpty() ? null : MAPPER.readTree(response.body());
  }

  private static JsonNode call(int status, String method, String path, String json)
      throws Exception {
    return call(server, status, method, path, json);
  }

  /**
   * Builds the JSON of a PUT operation storing an Iceberg table at location under key db.<key>.
   * For example, put("a", "l1") maps db.a to l1. Both strings are pasted in unescaped, so they
   * must not contain quotes or backslashes.
   */
  static String put(String key, String location) {
    return "{\"type\":\"PUT\",\"key\":{\"elements\":[\"db\",\""
        + key
        + "\"]},\"contents\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\""
        + location
        + "\"}}";
  }

  /**
   * Commits the operations on branch only if its head is hash, requiring status 200, and returns
   * the new head read from the response's hash field. A stale hash therefore fails the calling
   * test.
   */
  static String commit(ServerProcess server, String branch, String hash, String... ops)
      throws Exception {
    String body =
        "{\"commitMeta\":{\"message\":\"m\"},\"operations\":[" + String.join(",", ops) + "]}";
    return call(
            server, 200, "POST", "/trees/branch/" + branch + "/commit?expectedHash=" + hash, body)
        .get("hash")
        .asText();
  }

  private static String head(String ref) throws Exception {
    return call(200, "GET", "/trees/tree/" + ref, null).get("hash").asText();
  }

  @Test
  void config() throws Exception {
    assertEquals("main", call(200, "GET", "/config", null).get("defaultBranch").asText());
  }

  @Test
  void referencesAndTheirErrors() throws Exception {
    // /trees/tree with no name answers with the default branch, which is main here.
    String main = call(200, "GET", "/trees/tree", null).get("hash").asText();
    call(200, "POST", "/trees/tree?sourceRefName=main", "{\"type\":\"BRANCH\",\"name\":\"r-dev\"}");
    call(
        200,
        "POST",
        "/trees/tree",
        "{\"type\":\"TAG\",\"name\":\"r-v1\",\"hash\":\"" + main + "\"}");
    assertTrue(call(200, "GET", "/trees", null).toString().contains("\"r-v1\""));
    assertEquals("TAG", call(200, "GET", "/trees/tree/r-v1", null).get("type").asText());
    String dev = commit(server, "r-dev", main, put("r", "l1"));
    String assign = "{\"type\":\"BRANCH\",\"name\":\"r-dev\",\"hash\":\"" + dev + "\"}";
    // The body names the branch r-dev at dev while the path names the tag r-v1. Since main is
    // still the tag's hash, the tag moves to dev, as the later deletes show.
    call(204, "PUT", "/trees/tag/r-v1?expectedHash=" + main, assign);
    call(200, "POST", "/trees/tree?sourceRefName=main", "{\"type\":\"BRANCH\",\"name\":\"r-2\"}");
    call(204, "PUT", "/trees/branch/r-2?expectedHash=" + main, assign);
    assertEquals(dev, head("r-2"));
    // r-v1 now points at dev, so main is a stale expected hash and the delete conflicts. The
    // delete with dev then succeeds.
    call(409, "DELETE", "/trees/tag/r-v1?expectedHash=" + main, null);
    call(204, "DELETE", "/trees/tag/r-v1?expectedHash=" + dev, null);
    call(204, "DELETE", "/trees/branch/r-2?expectedHash=" + dev, null);
    JsonNode missing = call(404, "GET", "/trees/tree/r-2", null);
    assertEquals("Not Found", missing.get("reason").asText());
    // A name starting with a digit fails validation with 400, and the validation message is
    // carried in the body.
    JsonNode invalid = call(400, "POST", "/trees/tree", "{\"type\":\"BRANCH\",\"name\":\"1-bad\"}");
    assertTrue(invalid.get("message").asText().contains("must start with a letter"));
  }

  @Test
  void commitsContentsEntriesAndLog() throws Exception {
    call(200, "POST", "/trees/tree?sourceRefName=main", "{\"type\":\"BRANCH\",\"name\":\"c-dev\"}");
    String h1 = commit(server, "c-dev", head("c-dev"), put("a", "l1"), put("b", "l2"));
    String h2 =
        commit(
            server,
            "c-dev",
            h1,
            "{\"type\":\"DELETE\",\"key\":{\"elements\":[\"db\",\"b\"]}}",
            "{\"type\":\"UNCHANGED\",\"key\":{\"elements\":[\"db\",\"a\"]}}",
            put("c", "l3"));
    // After h2, h1 is no longer the head of c-dev, so this commit conflicts even though it only
    // touches db.b.
    call(
        409,
        "POST",
        "/trees/branch/c-dev/commit?expectedHash=" + h1,
        "{\"commitMeta\":{\"message\":\"m\"},\"operations\":[" + put("b", "x") + "]}");
    assertEquals(
        "l1", call(200, "GET", "/contents/db.a?ref=c-dev", null).get("metadataLocation").asText());
    // db.b was deleted in h2, so it is missing at the head but still found when reading at
    // hashOnRef=h1.
    call(404, "GET", "/contents/db.b?ref=c-dev", null);
    call(200, "GET", "/contents/db.b?ref=c-dev&hashOnRef=" + h1, null);
    JsonNode multi =
        call(
            200,
            "POST",
            "/contents?ref=c-dev",
            "{\"requestedKeys\":[{\"elements\":[\"db\",\"a\"]},{\"elements\":[\"db\",\"b\"]}]}");
    // Of the two requested keys only db.a exists at the head. The missing db.b is left out rather
    // than failing the request.
    assertEquals(1, multi.get("contents").size());
    // After h2 the branch holds db.a and db.c. With max=1 the first page holds one entry and
    // hasMore is true, and its token fetches a second page whose entry is db.c.
    JsonNode entries = call(200, "GET", "/trees/tree/c-dev/entries?max=1", null);
    assertTrue(entries.get("hasMore").asBoolean());
    JsonNode rest =
        call(
            200,
            "GET",
            "/trees/tree/c-dev/entries?max=1&pageToken=" + entries.get("token").asText(),
            null);
    assertEquals("c", rest.get("entries").get(0).get("name").get("elements").get(1).asText());
    // The log runs newest first: the first page of size 1 holds h2, and its token leads to h1.
    JsonNode log = call(200, "GET", "/trees/tree/c-dev/log?max=1", null);
    assertEquals(h2, log.get("commits").get(0).get("hash").asText());
    JsonNode older =
        call(
            200, "GET", "/trees/tree/c-dev/log?max=1&pageToken=" + log.get("token").asText(), null);
    assertEquals(h1, older.get("commits").get(0).get("hash").asText());
    // Paging main's log from h2 gives 404, because h2 was committed on c-dev and not on main.
    call(404, "GET", "/trees/tree/main/log?pageToken=" + h2, null);
  }

  @Test
  void mergeAndTransplant() throws Exception {
    call(200, "POST", "/trees/tree?sourceRefName=main", "{\"type\":\"BRANCH\",\"name\":\"m-src\"}");
    call(200, "POST", "/trees/tree?sourceRefName=main", "{\"type\":\"BRANCH\",\"name\":\"m-dst\"}");
    call(200, "POST", "/trees/tree?sourceRefName=main", "{\"type\":\"BRANCH\",\"name\":\"t-dst\"}");
    String base = head("m-src");
    String s1 = commit(server, "m-src", base, put("m1", "l1"));
    String s2 = commit(server, "m-src", s1, put("m2", "l2"));
    // Only s2 is transplanted onto t-dst, so db.m2 appears there while db.m1, added by s1, does
    // not.
    call(
        204,
        "POST",
        "/trees/branch/t-dst/transplant?expectedHash=" + base + "&fromRefName=m-src",
        "{\"hashesToTransplant\":[\"" + s2 + "\"]}");
    call(200, "GET", "/contents/db.m2?ref=t-dst", null);
    call(404, "GET", "/contents/db.m1?ref=t-dst", null);
    // Merging m-src up to s2 brings both of its commits, so db.m1 now exists on m-dst.
    call(
        204,
        "POST",
        "/trees/branch/m-dst/merge?expectedHash=" + base,
        "{\"fromRefName\":\"m-src\",\"fromHash\":\"" + s2 + "\"}");
    call(200, "GET", "/contents/db.m1?ref=m-dst", null);
    // t-dst now sets db.m1 to another location than the one m-dst got from s1, so merging t-dst
    // into m-dst conflicts with 409.
    String t = commit(server, "t-dst", head("t-dst"), put("m1", "other"));
    call(
        409,
        "POST",
        "/trees/branch/m-dst/merge?expectedHash=" + head("m-dst"),
        "{\"fromRefName\":\"t-dst\",\"fromHash\":\"" + t + "\"}");
  }
}
