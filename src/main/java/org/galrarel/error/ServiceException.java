package org.galrarel.error;

/** An error that the REST layer answers with its HTTP status. */
public abstract class ServiceException extends Exception {

  protected ServiceException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Each subclass picks the HTTP status of its error response.
   */
  public abstract int getStatus();
}
