/*
 * Maps bean-validation failures to error responses through buildExceptionResponse. A
 * ConstraintViolationException answers 400 with all its violations joined into the message. Any
 * other ValidationException answers with its own message.
 */
package org.galrarel.services.rest;

import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;

/** Input that breaks a constraint answers 400, listing the violations; a broken constraint, 500. */
@Provider
@Singleton
public class ValidationExceptionMapper extends BaseExceptionMapper
    implements ExceptionMapper<ValidationException> {

  // RESTEasy picks providers by a public no-argument constructor; the instance comes from the
  // container.
  public ValidationExceptionMapper() {
    this(null);
  }

  @Inject
  public ValidationExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ValidationException e) {
    if (e instanceof ConstraintViolationException) {
      // Each violation reads as its property path, a colon and its message. Sorting makes the text
      // independent of the set's iteration order: violations on paths b and a come out as a's
      // text, a comma, then b's.
      String message =
          ((ConstraintViolationException) e)
              .getConstraintViolations().stream()
                  .map(v -> v.getPropertyPath() + ": " + v.getMessage())
                  .sorted()
                  .collect(Collectors.joining(", "));
      return buildExceptionResponse(Response.Status.BAD_REQUEST.getStatusCode(), message, e);
    }
    return buildExceptionResponse(
        Response.Status.INTERNAL_SERVER_ERROR.getStatusCode(), e.getMessage(), e);
  }
}
