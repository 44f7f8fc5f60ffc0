/*
 * Passes exceptions straight to the exception mappers and checks the status and NessieError entity
 * of each response. config builds a ServerConfig with main as the default branch and a switch for
 * sending stack traces to clients, and RestResourcesTest reuses it. body asserts that the response
 * status and the status inside the error agree, then returns the error for further checks.
 */
package org.galrarel.services.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.security.AccessControlException;

import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.ws.rs.NotAllowedException;
import javax.ws.rs.core.Response;

import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieError;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.server.providers.ResteasyExceptionMapper;
import org.galrarel.services.config.ServerConfig;
import org.junit.jupiter.api.Test;

class ExceptionMappersTest {

  static ServerConfig config(boolean stackTrace) {
    return new ServerConfig() {
      @Override
      public String getDefaultBranch() {
        return "main";
      }

      @Override
      public boolean sendStacktraceToClient() {
        return stackTrace;
      }
    };
  }

  private static NessieError body(Response response, int status) {
    assertEquals(status, response.getStatus());
    NessieError error = (NessieError) response.getEntity();
    assertEquals(status, error.getStatus());
    return error;
  }

  @Test
  void statusesAndBodies() {
    // With stack traces switched off, the error carries no server stack trace.
    NessieExceptionMapper mapper = new NessieExceptionMapper(config(false));
    NessieError notFound = body(mapper.toResponse(new NessieNotFoundException("gone")), 404);
    assertEquals("gone", notFound.getMessage());
    assertEquals("Not Found", notFound.getReason());
    assertNull(notFound.getServerStackTrace());
    body(mapper.toResponse(new NessieConflictException("busy")), 409);
    // The mapping traced here is: not found gives 404, conflict 409, AccessControlException 403,
    // IllegalArgumentException 400, and IllegalStateException 500.
    body(mapper.toResponse(new AccessControlException("no")), 403);
    body(mapper.toResponse(new IllegalArgumentException("bad")), 400);
    body(mapper.toResponse(new IllegalStateException("oops")), 500);
    body(
        new ResteasyExceptionMapper(config(false)).toResponse(new NotAllowedException("no", "GET", new String[0])),
        405);
  }

  @Test
  void validationAndStackTrace() {
    // The name 1x starts with a digit, so validating the branch yields a violation on its name
    // property.
    ConstraintViolationException invalid =
        new ConstraintViolationException(
            Validation.buildDefaultValidatorFactory()
                .getValidator()
                .validate(Branch.of("1x", null)));
    NessieError error = body(new ValidationExceptionMapper(config(true)).toResponse(invalid), 400);
    // The message is the property path, a colon, and the reference-name rule text.
    assertEquals("name: " + org.galrarel.model.Reference.REF_NAME_MESSAGE, error.getMessage());
    // config(true) makes the mapper include the server stack trace.
    assertNotNull(error.getServerStackTrace());
    // ConstraintDeclarationException describes broken constraints rather than bad input, so it
    // maps to 500 instead of 400.
    body(
        new ValidationExceptionMapper(config(false))
            .toResponse(new javax.validation.ConstraintDeclarationException("broken")),
        500);
  }
}
