/*
 * Forwards calls on the application-scoped identity provider to its single contextual instance.
 * The active application context is captured once, when the proxy is built, and reused for every
 * later lookup.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.smallrye.mutiny.Uni;

/**
 * Client proxy for {@link OidcIdentityProvider}.
 */
public class OidcIdentityProvider_ClientProxy extends OidcIdentityProvider implements ClientProxy {

    private final OidcIdentityProvider_Bean bean;
    private final InjectableContext context;

    public OidcIdentityProvider_ClientProxy(OidcIdentityProvider_Bean bean) {
        this.bean = bean;
        // getActiveContext is called here, not per call, so the application context must already
        // be active when the first proxy is made.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private OidcIdentityProvider arc$delegate() {
        // Uses the captured context, not a fresh context lookup, on every call.
        return (OidcIdentityProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        // bean is null only during the superclass constructor, so early calls go to the inherited
        // methods, as in the two methods below.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public Class getRequestType() {
        return bean != null ? arc$delegate().getRequestType() : super.getRequestType();
    }

    public Uni authenticate(TokenAuthenticationRequest arg0, AuthenticationRequestContext arg1) {
        return bean != null ? arc$delegate().authenticate(arg0, arg1) : super.authenticate(arg0, arg1);
    }
}
