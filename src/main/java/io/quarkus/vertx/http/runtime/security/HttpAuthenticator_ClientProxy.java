/*
 * Keeps one stable HttpAuthenticator object for callers while the real instance lives in the
 * bean's scope context. The constructor looks up that context once from the bean's scope. Each
 * method then fetches the current instance through ClientProxies.getApplicationScopedDelegate and
 * forwards the call with its argument. When bean is null, calls fall back to the inherited
 * HttpAuthenticator code.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for {@link HttpAuthenticator}.
 */
public class HttpAuthenticator_ClientProxy extends HttpAuthenticator implements ClientProxy {

    private final HttpAuthenticator_Bean bean;
    private final InjectableContext context;

    public HttpAuthenticator_ClientProxy(HttpAuthenticator_Bean bean) {
        this.bean = bean;
        // The context is looked up only here, and every later delegate lookup reuses it instead of
        // asking the container again.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private HttpAuthenticator arc$delegate() {
        return (HttpAuthenticator) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        // bean is set only in this class's constructor. A method that runs while the superclass
        // constructor is still executing therefore sees null and takes the super branch.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    IdentityProviderManager getIdentityProviderManager() {
        return bean != null ? arc$delegate().getIdentityProviderManager() : super.getIdentityProviderManager();
    }

    public Uni attemptAuthentication(RoutingContext arg0) {
        return bean != null ? arc$delegate().attemptAuthentication(arg0) : super.attemptAuthentication(arg0);
    }

    public Uni sendChallenge(RoutingContext arg0) {
        return bean != null ? arc$delegate().sendChallenge(arg0) : super.sendChallenge(arg0);
    }

    public Uni getChallenge(RoutingContext arg0) {
        return bean != null ? arc$delegate().getChallenge(arg0) : super.getChallenge(arg0);
    }
}
