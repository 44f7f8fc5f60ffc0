package org.galrarel.services.authz;

import java.security.Principal;

import org.immutables.value.Value;

/** The caller of one REST operation, as the access checker sees it. */
@Value.Immutable
public abstract class ServerAccessContext implements AccessContext {

  public static ServerAccessContext of(String operationId, Principal user) {
    // CelAccessChecker derives the rule variable role from user().
    return ImmutableServerAccessContext.builder().operationId(operationId).user(user).build();
  }
}
