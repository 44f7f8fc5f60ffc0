package org.galrarel.services.authz;

import java.security.Principal;

/**
 * Interface containing the machinery that allows for determining the user identifier calling into
 * Nessie and the operation that they are calling.
 */
public interface AccessContext {
  String operationId();

  /**
   * The calling principal, which the immutable implementation allows to be null.
   */
  Principal user();
}
