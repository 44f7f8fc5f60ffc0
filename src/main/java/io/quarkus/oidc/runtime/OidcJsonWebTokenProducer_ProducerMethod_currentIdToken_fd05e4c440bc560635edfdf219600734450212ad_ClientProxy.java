/*
 * Implements JsonWebToken so the request-scoped ID token can be injected through a proxy. Each
 * method looks up the current request's token from the bean and forwards the call unchanged.
 * Having no superclass state, it always delegates and has no fallback path.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;
import java.util.Set;

import javax.security.auth.Subject;

import org.eclipse.microprofile.jwt.Claims;
import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Client proxy for the request-scoped {@link IdToken} {@link JsonWebToken}.
 */
public class OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy implements ClientProxy, JsonWebToken {

    private final OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean bean;

    public OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_ClientProxy(OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean bean) {
        this.bean = bean;
    }

    /**
     * The lookup runs on every call, so a kept proxy always reads the token of the request active
     * at that moment.
     */
    private JsonWebToken arc$delegate() {
        return (JsonWebToken) ClientProxies.getDelegate(bean);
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
        // Even toString goes to the delegate, so printing the proxy needs an active request
        // context.
        return arc$delegate().toString();
    }

    public String getName() {
        return arc$delegate().getName();
    }

    public String getIssuer() {
        return arc$delegate().getIssuer();
    }

    public Set getAudience() {
        return arc$delegate().getAudience();
    }

    public String getSubject() {
        return arc$delegate().getSubject();
    }

    public String getTokenID() {
        return arc$delegate().getTokenID();
    }

    public long getExpirationTime() {
        return arc$delegate().getExpirationTime();
    }

    public long getIssuedAtTime() {
        return arc$delegate().getIssuedAtTime();
    }

    public Set getGroups() {
        return arc$delegate().getGroups();
    }

    public Set getClaimNames() {
        return arc$delegate().getClaimNames();
    }

    public boolean containsClaim(String arg0) {
        return arc$delegate().containsClaim(arg0);
    }

    public Object getClaim(Claims arg0) {
        return arc$delegate().getClaim(arg0);
    }

    public Object getClaim(String arg0) {
        return arc$delegate().getClaim(arg0);
    }

    public String getRawToken() {
        return arc$delegate().getRawToken();
    }

    public Optional claim(String arg0) {
        return arc$delegate().claim(arg0);
    }

    public Optional claim(Claims arg0) {
        return arc$delegate().claim(arg0);
    }

    public boolean implies(Subject arg0) {
        return arc$delegate().implies(arg0);
    }
}
