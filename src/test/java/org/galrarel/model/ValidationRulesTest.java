/*
 * Runs Bean Validation over model objects and over the parameters of an HTTP API method, and
 * counts the violations each input yields.
 */
package org.galrarel.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.validation.Validation;
import javax.validation.Validator;

import org.galrarel.api.http.HttpTreeApi;
import org.junit.jupiter.api.Test;

class ValidationRulesTest {
  private static final Validator VALIDATOR =
      Validation.buildDefaultValidatorFactory().getValidator();
  private static final String HASH = "0123456789abcdef";

  @Test
  void referenceNames() {
    for (String good : new String[] {"main", "a", "feature/x-1", "r.1_b"}) {
      assertEquals(0, VALIDATOR.validate(Branch.of(good, null)).size(), good);
    }
    // Each bad name, empty, starting with a digit, holding a double dot, ending in a slash or a
    // dot, or holding a space, must give at least one violation.
    for (String bad : new String[] {"", "1main", "a..b", "dev/", "dev.", "has space"}) {
      assertFalse(VALIDATOR.validate(Branch.of(bad, null)).isEmpty(), bad);
    }
  }

  @Test
  void hashes() {
    assertEquals(0, VALIDATOR.validate(Tag.of("t", HASH)).size());
    // The test expects exactly one violation for each: three characters, a g in the last place,
    // and 65 characters.
    for (String bad : new String[] {"abc", "0123456789abcdeg", HASH + HASH + HASH + HASH + "0"}) {
      assertEquals(1, VALIDATOR.validate(Tag.of("t", bad)).size(), bad);
    }
  }

  @Test
  void endpointParameters() throws Exception {
    // A proxy whose methods return null; it only serves as the target object for
    // validateParameters and is never called.
    HttpTreeApi api =
        (HttpTreeApi)
            Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {HttpTreeApi.class}, (p, m, a) -> null);
    Method delete = HttpTreeApi.class.getMethod("deleteBranch", String.class, String.class);
    assertEquals(
        0,
        VALIDATOR
            .forExecutables()
            .validateParameters(api, delete, new Object[] {"dev", HASH})
            .size());
    // Both parameters are invalid here, so the two violations are one per parameter.
    assertEquals(
        2,
        VALIDATOR
            .forExecutables()
            .validateParameters(api, delete, new Object[] {"-dev", "x"})
            .size());
    Method commit =
        HttpTreeApi.class.getMethod(
            "commitMultipleOperations", String.class, String.class, Operations.class);
    // Operations with commit metadata but no operations; the commit method's parameter constraints
    // must report exactly one violation for it.
    Operations empty =
        ImmutableOperations.builder().commitMeta(CommitMeta.fromMessage("m")).build();
    assertEquals(
        1,
        VALIDATOR
            .forExecutables()
            .validateParameters(api, commit, new Object[] {"dev", HASH, empty})
            .size());
  }
}
