package org.galrarel.versioned;

/** A reference to create exists already; a kind of conflict. */
public class ReferenceAlreadyExistsException extends ReferenceConflictException {
  /**
   * Handlers that catch ReferenceConflictException also receive this exception.
   */
  public ReferenceAlreadyExistsException(String message) {
    super(message);
  }
}
