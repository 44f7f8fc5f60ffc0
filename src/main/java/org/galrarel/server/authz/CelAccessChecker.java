/*
 * Each access check names its operation and passes it, with the reference and an optional contents
 * key, to one shared check method. That method returns at once when authorization is disabled.
 * Otherwise it builds the string variables op, role, ref and path, and asks
 * CompiledAuthorizationRules whether any rule holds. Results are reported only by throwing
 * AccessControlException, so a caller goes ahead whenever a method returns.
 */
package org.galrarel.server.authz;

import java.security.AccessControlException;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.galrarel.model.ContentsKey;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.AccessContext;
import org.galrarel.versioned.NamedRef;

/**
 * Allows every operation while authorization is disabled; otherwise only those for which a rule of
 * {@link CompiledAuthorizationRules} holds.
 */
@ApplicationScoped
public class CelAccessChecker implements AccessChecker {
  private final QuarkusNessieAuthorizationConfig config;
  private final CompiledAuthorizationRules compiledRules;

  // Needed by the client proxy.
  public CelAccessChecker() {
    // This constructor leaves both fields null, and check dereferences config first, so only an
    // instance built through the injecting constructor can answer checks.
    this(null, null);
  }

  @Inject
  public CelAccessChecker(
      QuarkusNessieAuthorizationConfig config, CompiledAuthorizationRules compiledRules) {
    this.config = config;
    this.compiledRules = compiledRules;
  }

  private void check(AccessContext context, String op, NamedRef ref, ContentsKey key) {
    // The early return comes before the user, reference or rules are touched, so a disabled config
    // allows everything even when no rules are compiled.
    if (!config.enabled()) {
      return;
    }
    // An anonymous caller gets the empty role, which rules can compare against; a principal named
    // reader gives the role 'reader'.
    String role = context.user() == null ? "" : context.user().getName();
    Map<String, Object> variables = new HashMap<>();
    variables.put("op", op);
    variables.put("role", role);
    variables.put("ref", ref.getName());
    // Reference operations pass a null key, which becomes the empty path, so every rule always
    // receives all four variables as strings.
    variables.put("path", key == null ? "" : key.toPathString());
    if (!compiledRules.anyRuleAllows(variables)) {
      // The key is appended only for entity operations, e.g. "'UPDATE_ENTITY' is not allowed for
      // role '' on reference 'main' and key 'a.b'".
      throw new AccessControlException(
          String.format(
              "'%s' is not allowed for role '%s' on reference '%s'%s",
              op, role, ref.getName(), key == null ? "" : " and key '" + key + "'"));
    }
  }

  @Override
  public void canViewReference(AccessContext context, NamedRef ref) {
    check(context, "VIEW_REFERENCE", ref, null);
  }

  @Override
  public void canCreateReference(AccessContext context, NamedRef ref) {
    check(context, "CREATE_REFERENCE", ref, null);
  }

  @Override
  public void canAssignRefToHash(AccessContext context, NamedRef ref) {
    check(context, "ASSIGN_REFERENCE_TO_HASH", ref, null);
  }

  @Override
  public void canDeleteReference(AccessContext context, NamedRef ref) {
    check(context, "DELETE_REFERENCE", ref, null);
  }

  @Override
  public void canReadEntries(AccessContext context, NamedRef ref) {
    check(context, "READ_ENTRIES", ref, null);
  }

  @Override
  public void canListCommitLog(AccessContext context, NamedRef ref) {
    check(context, "LIST_COMMIT_LOG", ref, null);
  }

  @Override
  public void canCommitChangeAgainstReference(AccessContext context, NamedRef ref) {
    check(context, "COMMIT_CHANGE_AGAINST_REFERENCE", ref, null);
  }

  @Override
  public void canReadEntityValue(
      AccessContext context, NamedRef ref, ContentsKey key, String contentsId) {
    // The contents id is not handed to the rules; the entity operations, like this one, expose
    // only the key's path string.
    check(context, "READ_ENTITY_VALUE", ref, key);
  }

  @Override
  public void canUpdateEntity(
      AccessContext context, NamedRef ref, ContentsKey key, String contentsId) {
    check(context, "UPDATE_ENTITY", ref, key);
  }

  @Override
  public void canDeleteEntity(
      AccessContext context, NamedRef ref, ContentsKey key, String contentsId) {
    check(context, "DELETE_ENTITY", ref, key);
  }
}
