package org.galrarel.versioned;

/** A reference is not at the expected hash, or keys changed since. */
public class ReferenceConflictException extends Exception {
  /**
   * A checked exception, so every call that changes a reference declares it.
   */
  public ReferenceConflictException(String message) {
    super(message);
  }
}
