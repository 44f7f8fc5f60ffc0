/*
 * Subclasses decide the status and message for their exception and call buildExceptionResponse.
 * That method wraps them in a JSON NessieError carrying the status's reason phrase and, when the
 * server config allows it, the full stack trace.
 */
package org.galrarel.services.rest;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.galrarel.error.NessieError;
import org.galrarel.services.config.ServerConfig;

/** Answers an exception with a {@link NessieError} body and its HTTP status. */
public abstract class BaseExceptionMapper {
  private final ServerConfig config;

  protected BaseExceptionMapper(ServerConfig config) {
    this.config = config;
  }

  protected Response buildExceptionResponse(int status, String message, Throwable e) {
    String stackTrace = null;
    // The stack trace is rendered only when sendStacktraceToClient is on; otherwise it stays null
    // in the error body.
    if (config.sendStacktraceToClient()) {
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      stackTrace = sw.toString();
    }
    Response.StatusType statusType = Response.Status.fromStatusCode(status);
    // Codes unknown to Response.Status, e.g. 599, get the number itself as reason, "599".
    String reason = statusType != null ? statusType.getReasonPhrase() : String.valueOf(status);
    return Response.status(status)
        .entity(new NessieError(message, status, reason, stackTrace))
        .type(MediaType.APPLICATION_JSON_TYPE)
        .build();
  }
}
