package org.galrarel.services.rest;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.security.AccessControlException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.galrarel.error.ServiceException;
import org.galrarel.services.config.ServerConfig;

/**
 * Not found (404) and conflict (409) answer with their status, a denied access with 403, bad input
 * (an unreadable body or a malformed value) with 400, anything else with 500.
 */
@Provider
@Singleton
public class NessieExceptionMapper extends BaseExceptionMapper
    implements ExceptionMapper<Exception> {

  // RESTEasy picks providers by a public no-argument constructor; the instance comes from the
  // container.
  public NessieExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(Exception e) {
    int status;
    // The order matters. A ServiceException carries its own status, so it is checked first.
    if (e instanceof ServiceException) {
      status = ((ServiceException) e).getStatus();
    } else if (e instanceof AccessControlException) {
      status = Response.Status.FORBIDDEN.getStatusCode();
    } else if (e instanceof IllegalArgumentException || e instanceof JsonProcessingException) {
      status = Response.Status.BAD_REQUEST.getStatusCode();
    } else {
      status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
    }
    // The exception's message, which may be null, is passed on to the response.
    return buildExceptionResponse(status, e.getMessage(), e);
  }
}
