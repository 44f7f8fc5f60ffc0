/*
 * Builds CelAccessChecker instances from an in-memory authorization config and checks which access
 * calls pass and which throw AccessControlException, with authorization on and off.
 */
package org.galrarel.server.authz;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.AccessControlException;
import java.util.Map;

import org.galrarel.model.ContentsKey;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.versioned.BranchName;
import org.junit.jupiter.api.Test;

public class CelAccessCheckerTest {

  private static QuarkusNessieAuthorizationConfig config(
      boolean enabled, Map<String, String> rules) {
    return new QuarkusNessieAuthorizationConfig() {
      @Override
      public boolean enabled() {
        return enabled;
      }

      @Override
      public Map<String, String> rules() {
        return rules;
      }
    };
  }

  public static CelAccessChecker checker(boolean enabled, Map<String, String> rules) {
    QuarkusNessieAuthorizationConfig config = config(enabled, rules);
    // The same config goes both to the checker and to CompiledAuthorizationRules, which compiles
    // the rule expressions.
    return new CelAccessChecker(config, new CompiledAuthorizationRules(config));
  }

  @Test
  void rulesAllowAndDeny() {
    CelAccessChecker checker =
        checker(
            true,
            Map.of(
                "read", "op == 'VIEW_REFERENCE' && role == 'alice'",
                "write", "op == 'UPDATE_ENTITY' && ref == 'dev' && path.startsWith('db.')"));
    ServerAccessContext alice = ServerAccessContext.of("1", () -> "alice");
    // Passes the read rule: the operation is VIEW_REFERENCE and the context's name matches the
    // role in that rule.
    checker.canViewReference(alice, BranchName.of("main"));
    // Passes the write rule: the ref is dev and the key db, t yields a path starting with db.
    checker.canUpdateEntity(alice, BranchName.of("dev"), ContentsKey.of("db", "t"), "id");
    assertThrows(
        AccessControlException.class,
        () -> checker.canViewReference(ServerAccessContext.of("2", null), BranchName.of("main")));
    assertThrows(
        AccessControlException.class,
        () ->
            checker.canUpdateEntity(alice, BranchName.of("main"), ContentsKey.of("db", "t"), "id"));
    assertThrows(
        AccessControlException.class,
        () -> checker.canDeleteReference(alice, BranchName.of("dev")));
  }

  @Test
  void disabledAllowsAllAndBadRuleFailsAtStart() {
    // With authorization off and no rules at all, deleting a reference is still allowed.
    checker(false, Map.of())
        .canDeleteReference(ServerAccessContext.of("1", null), BranchName.of("x"));
    // An expression that cannot be parsed fails when the checker is built, not when access is
    // checked.
    assertThrows(IllegalStateException.class, () -> checker(true, Map.of("bad", "op ==")));
  }
}
