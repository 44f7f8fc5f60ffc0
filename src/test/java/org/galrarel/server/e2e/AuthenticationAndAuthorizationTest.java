/*
 * Starts one server process for the whole class with authentication and authorization turned on,
 * signs tokens with a freshly generated RSA key whose public half the server is given, and checks
 * the status codes returned for missing, foreign and valid tokens and for rule outcomes.
 */
package org.galrarel.server.e2e;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.Map;

import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Bearer tokens checked against the configured public key; CEL rules that see the caller. */
class AuthenticationAndAuthorizationTest {
  private static ServerProcess server;
  private static PrivateKey key;

  @BeforeAll
  static void start() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(2048);
    KeyPair pair = generator.generateKeyPair();
    key = pair.getPrivate();
    server =
        ServerProcess.start(
            Map.of(
                "nessie.server.authentication.enabled", "true",
                "quarkus.oidc.tenant-enabled", "true",
                "quarkus.oidc.public-key",
                    Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()),
                "nessie.server.authorization.enabled", "true",
                "nessie.server.authorization.rules.admin", "role == 'admin'",
                "nessie.server.authorization.rules.view", "op == 'VIEW_REFERENCE'"));
  }

  @AfterAll
  static void stop() throws Exception {
    server.close();
  }

  /**
   * Builds a compact JWS signed with RS256, valid for ten minutes, whose subject is the given
   * user; the tests below show this subject is the role the rules compare.
   */
  private static Map<String, String> bearer(PrivateKey signer, String user) throws Exception {
    JwtClaims claims = new JwtClaims();
    claims.setSubject(user);
    claims.setIssuedAtToNow();
    claims.setExpirationTimeMinutesInTheFuture(10);
    JsonWebSignature jws = new JsonWebSignature();
    jws.setPayload(claims.toJson());
    jws.setKey(signer);
    jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
    return Map.of("Authorization", "Bearer " + jws.getCompactSerialization());
  }

  @Test
  void validTokenRequired() throws Exception {
    String main = "/api/v1/trees/tree/main";
    // A request with no Authorization header is rejected as unauthenticated.
    assertEquals(401, server.get(main, Map.of()).statusCode());
    PrivateKey other = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
    // A token signed by an unknown key fails even with the admin subject, so the signature is
    // checked before any rule.
    assertEquals(401, server.get(main, bearer(other, "admin")).statusCode());
    // A validly signed token for a non-admin subject is allowed through the view rule, the only
    // rule that does not need the admin role.
    assertEquals(200, server.get(main, bearer(key, "bob")).statusCode());
  }

  @Test
  void rulesSeeTheCaller() throws Exception {
    String path = "/api/v1/trees/tree?sourceRefName=main";
    String branch = "{\"type\":\"BRANCH\",\"name\":\"dev\"}";
    // Creating a branch is not a view, so the non-admin subject is denied with 403.
    HttpResponse<String> denied = server.send("POST", path, branch, bearer(key, "bob"));
    assertEquals(403, denied.statusCode());
    // The error body is JSON whose reason field carries the status text.
    assertEquals(
        "Forbidden", RestJobsTest.MAPPER.readTree(denied.body()).get("reason").asText());
    // The admin subject passes the admin rule for the same request.
    assertEquals(200, server.send("POST", path, branch, bearer(key, "admin")).statusCode());
  }
}
