package org.galrarel.versioned;

/** A reference, hash or repository does not exist. */
public class ReferenceNotFoundException extends Exception {
  /**
   * A checked exception; reads throw it for an unknown hash.
   */
  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
