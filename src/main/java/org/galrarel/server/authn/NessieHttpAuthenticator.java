/*
 * Replaces the default HTTP authenticator as a CDI alternative with priority 1, and decides once,
 * at construction, whether requests authenticate at all. When that is off, it never looks at the
 * request and asks the identity provider manager for the anonymous identity. When it is on, it
 * runs the inherited mechanisms and turns a missing or anonymous result into a failure.
 */
package org.galrarel.server.authn;

import io.quarkus.security.AuthenticationCompletionException;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AnonymousAuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Alternative;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;

/**
 * With "nessie.server.authentication.enabled", a request without an authenticated identity is
 * answered 401; otherwise every request runs as the anonymous identity.
 */
@Alternative
@Priority(1)
@ApplicationScoped
public class NessieHttpAuthenticator extends HttpAuthenticator {
  private final IdentityProviderManager identityProvider;
  private final boolean authEnabled;

  @Inject
  public NessieHttpAuthenticator(
      IdentityProviderManager identityProvider,
      QuarkusNessieAuthenticationConfig config,
      Instance<HttpAuthenticationMechanism> instance,
      Instance<IdentityProvider<?>> providers) {
    super(instance, providers);
    this.identityProvider = identityProvider;
    // Read from the config once, so a later change needs a new bean instance.
    this.authEnabled = config.enabled();
  }

  /** For the client proxy. */
  NessieHttpAuthenticator() {
    identityProvider = null;
    authEnabled = false;
  }

  @Override
  public Uni<SecurityIdentity> attemptAuthentication(RoutingContext context) {
    if (!authEnabled) {
      return identityProvider.authenticate(AnonymousAuthenticationRequest.INSTANCE);
    }
    // The transform runs on the identity that is emitted; throwing inside it fails the Uni instead
    // of yielding a value.
    return super.attemptAuthentication(context)
        .onItem()
        .transform(
            identity -> {
              // Anonymous identities are refused as well, so an anonymous mechanism cannot let a
              // request through.
              if (identity == null || identity.isAnonymous()) {
                // answered 401 by the authentication handler, without a challenge
                throw new AuthenticationCompletionException("Missing or unrecognized credentials");
              }
              return identity;
            });
  }
}
