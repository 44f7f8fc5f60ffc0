/*
 * Checks which request paths SinglePageAppRoutingFilter sends to /index.html. A dynamic proxy of
 * RoutingContext returns the given path from normalisedPath and records every other call by method
 * name and first argument.
 */
package org.galrarel.server.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Proxy;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SinglePageAppRoutingFilterTest {

  @ParameterizedTest
  @CsvSource({
    "/tree/main, reroute /index.html",
    "/contents/main/a/b, reroute /index.html",
    "/, next",
    "/api/v1/trees, next",
    "/q/health, next",
    "/favicon.ico, next",
    "/static/js/main.1234.js, next"
  })
  void reroutesOnlyUiRoutes(String path, String expected) {
    StringBuilder calls = new StringBuilder();
    RoutingContext context =
        (RoutingContext)
            Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class<?>[] {RoutingContext.class},
                (proxy, method, args) -> {
                  // Only normalisedPath gets an answer. Every other call returns null and is
                  // recorded.
                  if (method.getName().equals("normalisedPath")) {
                    return path;
                  }
                  calls.append(method.getName()).append(args == null ? "" : " " + args[0]);
                  return null;
                });
    new SinglePageAppRoutingFilter().rerouteUiPaths(context);
    // "reroute /index.html" means exactly one reroute call with that path, and "next" means one
    // argument-free call to next and nothing else.
    assertEquals(expected, calls.toString());
  }
}
