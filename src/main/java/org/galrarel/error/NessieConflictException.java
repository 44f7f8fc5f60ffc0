package org.galrarel.error;

/** A reference or key was changed concurrently, or already exists. */
public class NessieConflictException extends ServiceException {

  public NessieConflictException(String message) {
    super(message, null);
  }

  public NessieConflictException(String message, Throwable cause) {
    super(message, cause);
  }

  @Override
  public int getStatus() {
    // The REST layer answers this as HTTP 409 Conflict.
    return 409;
  }
}
