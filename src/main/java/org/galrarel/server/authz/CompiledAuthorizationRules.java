package org.galrarel.server.authz;

import dev.cel.common.CelValidationException;
import dev.cel.common.types.SimpleType;
import dev.cel.compiler.CelCompiler;
import dev.cel.compiler.CelCompilerFactory;
import dev.cel.runtime.CelEvaluationException;
import dev.cel.runtime.CelRuntime;
import dev.cel.runtime.CelRuntimeFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

/**
 * The authorization rules (rule id to CEL expression), compiled once. A rule sees the variables
 * {@code op} (the operation), {@code role} (the caller's name, empty when anonymous), {@code ref}
 * (the reference name) and {@code path} (the contents key, empty when the operation has none), all
 * strings, and must yield a boolean.
 */
@Singleton
public class CompiledAuthorizationRules {
  /**
   * Evaluation order follows the HashMap and is unspecified; it cannot change the result, since
   * any single allowing rule is enough.
   */
  private final Map<String, CelRuntime.Program> rules = new HashMap<>();

  @Inject
  public CompiledAuthorizationRules(QuarkusNessieAuthorizationConfig config) {
    // Compiling rejects an expression that uses any other variable or does not yield a boolean.
    CelCompiler compiler =
        CelCompilerFactory.standardCelCompilerBuilder()
            .addVar("op", SimpleType.STRING)
            .addVar("role", SimpleType.STRING)
            .addVar("ref", SimpleType.STRING)
            .addVar("path", SimpleType.STRING)
            .setResultType(SimpleType.BOOL)
            .build();
    CelRuntime runtime = CelRuntimeFactory.standardCelRuntimeBuilder().build();
    // Rules are compiled even while authorization is disabled.
    config
        .rules()
        .forEach(
            (id, expression) -> {
              try {
                rules.put(id, runtime.createProgram(compiler.compile(expression).getAst()));
              } catch (CelValidationException | CelEvaluationException e) {
                // One rule that does not compile makes this bean fail to construct, so the server
                // cannot start with it.
                throw new IllegalStateException(
                    "Authorization rule '" + id + "' does not compile: " + e.getMessage(), e);
              }
            });
  }

  /** Whether any rule holds for the given variables. */
  public boolean anyRuleAllows(Map<String, Object> variables) {
    for (CelRuntime.Program rule : rules.values()) {
      try {
        // Only exactly Boolean.TRUE allows. A false result, or an exception from one rule, moves
        // on to the next rule.
        if (Boolean.TRUE.equals(rule.eval(variables))) {
          return true;
        }
      } catch (CelEvaluationException e) {
        // A rule that cannot be evaluated for these variables does not allow the operation.
      }
    }
    // With no rules configured, every checked operation is denied.
    return false;
  }
}
