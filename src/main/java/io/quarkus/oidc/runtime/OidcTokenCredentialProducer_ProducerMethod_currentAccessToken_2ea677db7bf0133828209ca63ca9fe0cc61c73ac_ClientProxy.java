/*
 * Poses as an AccessTokenCredential for injection. Each method looks up the credential bound to
 * the current request through ClientProxies and delegates to it, so one proxy can be shared across
 * requests while returning each request's token data.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.RefreshToken;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for the request-scoped {@link AccessTokenCredential}.
 */
public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy extends AccessTokenCredential implements ClientProxy {

    private final OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean bean;

    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy(OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean bean) {
        this.bean = bean;
    }

    private AccessTokenCredential arc$delegate() {
        // No caching: every call repeats the lookup, and the cast fails if the contextual instance
        // is not an AccessTokenCredential.
        return (AccessTokenCredential) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * bean is still null if the AccessTokenCredential constructor calls an overridden method,
     * since this constructor assigns it only after super returns; such calls run the inherited
     * code. Every forwarding method below repeats this check.
     */
    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public boolean isOpaque() {
        return bean != null ? arc$delegate().isOpaque() : super.isOpaque();
    }

    public RefreshToken getRefreshToken() {
        return bean != null ? arc$delegate().getRefreshToken() : super.getRefreshToken();
    }

    public RoutingContext getRoutingContext() {
        return bean != null ? arc$delegate().getRoutingContext() : super.getRoutingContext();
    }

    public String getType() {
        return bean != null ? arc$delegate().getType() : super.getType();
    }

    public String getToken() {
        return bean != null ? arc$delegate().getToken() : super.getToken();
    }
}
