package org.galrarel.server.providers;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.rest.BaseExceptionMapper;

/** Errors of the REST layer itself (unknown path, wrong method or media type) keep their status. */
@Provider
@Singleton
public class ResteasyExceptionMapper extends BaseExceptionMapper
    implements ExceptionMapper<WebApplicationException> {

  // RESTEasy picks providers by a public no-argument constructor; the instance comes from the
  // container.
  public ResteasyExceptionMapper() {
    // config stays null here, so buildExceptionResponse would fail on this instance.
    this(null);
  }

  @Inject
  public ResteasyExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(WebApplicationException e) {
    // The status comes from the exception's own response, e.g. 404 for an unknown path or 405 for
    // a wrong method.
    return buildExceptionResponse(e.getResponse().getStatus(), e.getMessage(), e);
  }
}
