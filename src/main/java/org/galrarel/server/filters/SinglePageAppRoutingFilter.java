package org.galrarel.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.ext.web.RoutingContext;

/**
 * Serves index.html for the web UI's client-side routes, so that a link into the UI loads it;
 * the API, "/q/" and paths of static files (a dot in the last segment) pass on.
 */
public class SinglePageAppRoutingFilter {
  @RouteFilter(100)
  void rerouteUiPaths(RoutingContext context) {
    String path = context.normalisedPath();
    if (path.equals("/")
        || path.startsWith("/api/")
        || path.startsWith("/q/")
        || path.substring(path.lastIndexOf('/')).indexOf('.') >= 0) {
      context.next();
    } else {
      context.reroute("/index.html");
    }
  }
}
