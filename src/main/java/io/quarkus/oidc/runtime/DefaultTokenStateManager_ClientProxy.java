/*
 * Forwards the three token methods of DefaultTokenStateManager (createTokenState, getTokens and
 * deleteTokens) to the instance resolved through the bean and context captured at construction.
 * Every call repeats that lookup, so the proxy holds no token state of its own. The null check on
 * bean matters only while the superclass constructor runs, before this class's fields are
 * assigned; calls made then fall back to the inherited code.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.AuthorizationCodeTokens;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.TokenStateManager;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for {@link DefaultTokenStateManager}.
 */
public class DefaultTokenStateManager_ClientProxy extends DefaultTokenStateManager implements ClientProxy {

    private final DefaultTokenStateManager_Bean bean;
    private final InjectableContext context;

    public DefaultTokenStateManager_ClientProxy(DefaultTokenStateManager_Bean bean) {
        this.bean = bean;
        // The context is taken once, for the bean's scope; the instance itself is never stored.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DefaultTokenStateManager arc$delegate() {
        return (DefaultTokenStateManager) ClientProxies.getApplicationScopedDelegate(context, bean);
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

    public Uni deleteTokens(RoutingContext arg0, OidcTenantConfig arg1, String arg2, TokenStateManager.DeleteTokensRequestContext arg3) {
        // All four arguments are passed through as they are, and the Uni returned is the
        // delegate's own.
        return bean != null ? arc$delegate().deleteTokens(arg0, arg1, arg2, arg3) : super.deleteTokens(arg0, arg1, arg2, arg3);
    }

    public Uni createTokenState(RoutingContext arg0, OidcTenantConfig arg1, AuthorizationCodeTokens arg2, TokenStateManager.CreateTokenStateRequestContext arg3) {
        return bean != null ? arc$delegate().createTokenState(arg0, arg1, arg2, arg3) : super.createTokenState(arg0, arg1, arg2, arg3);
    }

    public Uni getTokens(RoutingContext arg0, OidcTenantConfig arg1, String arg2, TokenStateManager.GetTokensRequestContext arg3) {
        return bean != null ? arc$delegate().getTokens(arg0, arg1, arg2, arg3) : super.getTokens(arg0, arg1, arg2, arg3);
    }
}
