/*
 * Stands in for OidcTokenCredentialProducer at injection points. It holds only its bean and, on
 * every call, fetches the current contextual instance through ClientProxies, forwards the call to
 * it and returns its result.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.IdTokenCredential;
import io.quarkus.oidc.RefreshToken;
import io.quarkus.oidc.TokenIntrospection;
import io.quarkus.oidc.UserInfo;

/**
 * Client proxy for the request-scoped {@link OidcTokenCredentialProducer}.
 */
public class OidcTokenCredentialProducer_ClientProxy extends OidcTokenCredentialProducer implements ClientProxy {

    private final OidcTokenCredentialProducer_Bean bean;

    public OidcTokenCredentialProducer_ClientProxy(OidcTokenCredentialProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looked up anew on each call and never cached, so the target follows the active request.
     */
    private OidcTokenCredentialProducer arc$delegate() {
        return (OidcTokenCredentialProducer) ClientProxies.getDelegate(bean);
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
     * bean is null only while the superclass constructor runs, before this constructor assigns it;
     * calls made then use the inherited code instead of failing. Each forwarding method below
     * keeps the same check.
     */
    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * Package-private, so only code in io.quarkus.oidc.runtime can call it through the proxy.
     */
    IdTokenCredential currentIdToken() {
        return bean != null ? arc$delegate().currentIdToken() : super.currentIdToken();
    }

    AccessTokenCredential currentAccessToken() {
        return bean != null ? arc$delegate().currentAccessToken() : super.currentAccessToken();
    }

    RefreshToken currentRefreshToken() {
        return bean != null ? arc$delegate().currentRefreshToken() : super.currentRefreshToken();
    }

    UserInfo currentUserInfo() {
        return bean != null ? arc$delegate().currentUserInfo() : super.currentUserInfo();
    }

    TokenIntrospection currentTokenIntrospection() {
        return bean != null ? arc$delegate().currentTokenIntrospection() : super.currentTokenIntrospection();
    }
}
