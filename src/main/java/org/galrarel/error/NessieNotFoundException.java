package org.galrarel.error;

/** A reference or contents object does not exist. */
public class NessieNotFoundException extends ServiceException {

  public NessieNotFoundException(String message) {
    super(message, null);
  }

  public NessieNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }

  @Override
  public int getStatus() {
    // The REST layer answers this as HTTP 404 Not Found.
    return 404;
  }
}
