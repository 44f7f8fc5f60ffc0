/*
 * Checks that the authenticator hands back the anonymous identity when authentication is off and
 * fails when it is on and no authenticated identity exists. Every collaborator is a dynamic proxy
 * made by stub, and the lambda passed to the constructor supplies the on or off flag.
 */
package org.galrarel.server.authn;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.security.AuthenticationCompletionException;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.enterprise.inject.Instance;

import org.junit.jupiter.api.Test;

class NessieHttpAuthenticatorTest {
  private final SecurityIdentity anonymous = stub(SecurityIdentity.class);

  @SuppressWarnings("unchecked")
  private <T> T stub(Class<T> type) {
    return (T)
        Proxy.newProxyInstance(
            getClass().getClassLoader(),
            new Class<?>[] {type},
            (proxy, method, args) -> {
              // Answers by method name alone, whatever interface declares it: authenticate yields
              // the anonymous stub, an empty iterator and the isUnsatisfied and isResolvable
              // answers make Instance stubs look empty, and isAnonymous makes every stub report
              // itself anonymous. Any other method returns null, which a proxy cannot return for a
              // primitive result without a NullPointerException.
              switch (method.getName()) {
                case "authenticate":
                  return Uni.createFrom().item(anonymous);
                case "iterator":
                  return Collections.emptyIterator();
                case "isAnonymous":
                case "isUnsatisfied":
                  return true;
                case "isAmbiguous":
                case "isResolvable":
                  return false;
                case "request":
                  return stub(io.vertx.core.http.HttpServerRequest.class);
                default:
                  return null;
              }
            });
  }

  private NessieHttpAuthenticator authenticator(boolean enabled) throws Exception {
    NessieHttpAuthenticator authenticator =
        new NessieHttpAuthenticator(
            stub(IdentityProviderManager.class), () -> enabled, stub(Instance.class), stub(Instance.class));
    // The private pathMatchingPolicy field is declared on HttpAuthenticator, so reflection fills
    // it with an Instance stub that reports itself unsatisfied and iterates empty.
    Field policy = HttpAuthenticator.class.getDeclaredField("pathMatchingPolicy");
    policy.setAccessible(true);
    policy.set(authenticator, stub(Instance.class));
    return authenticator;
  }

  @Test
  void disabledLetsRequestsPassAsAnonymous() throws Exception {
    // assertSame demands the very stub object, not just an equal identity; await().indefinitely()
    // blocks until the Uni resolves.
    assertSame(anonymous, authenticator(false).attemptAuthentication(stub(RoutingContext.class)).await().indefinitely());
  }

  @Test
  void enabledRefusesRequestsWithoutAuthenticatedIdentity() throws Exception {
    Uni<SecurityIdentity> identity = authenticator(true).attemptAuthentication(stub(RoutingContext.class));
    // attemptAuthentication returns without throwing; the failure only surfaces when the Uni is
    // awaited.
    assertThrows(AuthenticationCompletionException.class, () -> identity.await().indefinitely());
  }
}
