/*
 * Forwards the mechanism's calls (init, getChallenge, getCredentialTypes, getCredentialTransport
 * and authenticate) to the OidcAuthenticationMechanism instance found through the bean and context
 * captured at construction. Each call repeats that lookup, so the proxy carries none of the
 * mechanism's state. While the superclass constructor runs, the bean field is still null, and
 * calls go to the inherited implementation instead.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

/**
 * Client proxy for {@link OidcAuthenticationMechanism}.
 */
public class OidcAuthenticationMechanism_ClientProxy extends OidcAuthenticationMechanism implements ClientProxy {

    private final OidcAuthenticationMechanism_Bean bean;
    private final InjectableContext context;

    public OidcAuthenticationMechanism_ClientProxy(OidcAuthenticationMechanism_Bean bean) {
        this.bean = bean;
        // Only the context is stored; the delegate is fetched on each call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private OidcAuthenticationMechanism arc$delegate() {
        return (OidcAuthenticationMechanism) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * Calling init on the proxy runs it on the shared instance, which create has already
     * initialized once.
     */
    public void init() {
        if (bean != null) {
            arc$delegate().init();
        } else {
            super.init();
        }
    }

    public Uni getChallenge(RoutingContext arg0) {
        return bean != null ? arc$delegate().getChallenge(arg0) : super.getChallenge(arg0);
    }

    public Set getCredentialTypes() {
        return bean != null ? arc$delegate().getCredentialTypes() : super.getCredentialTypes();
    }

    public HttpCredentialTransport getCredentialTransport() {
        return bean != null ? arc$delegate().getCredentialTransport() : super.getCredentialTransport();
    }

    public Uni authenticate(RoutingContext arg0, IdentityProviderManager arg1) {
        // Both arguments go to the delegate unchanged, and the Uni returned is the delegate's.
        return bean != null ? arc$delegate().authenticate(arg0, arg1) : super.authenticate(arg0, arg1);
    }
}
