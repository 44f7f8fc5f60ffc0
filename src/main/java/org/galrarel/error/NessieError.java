/*
 * Carries an error response body as JSON. Jackson builds it from the four named properties through
 * the annotated constructor, and writing leaves out null fields, so a missing reason or stack
 * trace produces no key.
 */
package org.galrarel.error;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The JSON body of an error response. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NessieError {

  private final String message;
  /**
   * A primitive, so it is always written, even when it is 0.
   */
  private final int status;
  private final String reason;
  private final String serverStackTrace;

  @JsonCreator
  public NessieError(
      @JsonProperty("message") String message,
      @JsonProperty("status") int status,
      @JsonProperty("reason") String reason,
      @JsonProperty("serverStackTrace") String serverStackTrace) {
    this.message = message;
    this.status = status;
    this.reason = reason;
    this.serverStackTrace = serverStackTrace;
  }

  public String getMessage() {
    return message;
  }

  public int getStatus() {
    return status;
  }

  public String getReason() {
    return reason;
  }

  public String getServerStackTrace() {
    return serverStackTrace;
  }
}
