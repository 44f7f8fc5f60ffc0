/*
 * Stands in for the DefaultTenantConfigResolver instance and forwards every overridden method,
 * package-private ones included, to the instance found through the context and bean captured at
 * construction. The proxy keeps no resolver state: each call repeats the delegate lookup, so all
 * callers that share this proxy act on the same underlying instance. bean can be null only while
 * the superclass constructor runs and this class's fields are still unset; calls made then fall
 * back to the inherited implementation.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.TokenStateManager;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.event.Event;

/**
 * Client proxy for {@link DefaultTenantConfigResolver}.
 */
public class DefaultTenantConfigResolver_ClientProxy extends DefaultTenantConfigResolver implements ClientProxy {

    private final DefaultTenantConfigResolver_Bean bean;
    private final InjectableContext context;

    public DefaultTenantConfigResolver_ClientProxy(DefaultTenantConfigResolver_Bean bean) {
        this.bean = bean;
        // The context is fetched once, for the scope the bean reports.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DefaultTenantConfigResolver arc$delegate() {
        // The delegate is not cached in a field; every forwarded call repeats this lookup.
        return (DefaultTenantConfigResolver) ClientProxies.getApplicationScopedDelegate(context, bean);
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

    public void verifyResolvers() {
        if (bean != null) {
            arc$delegate().verifyResolvers();
        } else {
            super.verifyResolvers();
        }
    }

    /**
     * Package-private methods are forwarded too, so calls made from within this package also reach
     * the instance.
     */
    Uni resolveConfig(RoutingContext arg0) {
        return bean != null ? arc$delegate().resolveConfig(arg0) : super.resolveConfig(arg0);
    }

    Uni resolveContext(RoutingContext arg0) {
        return bean != null ? arc$delegate().resolveContext(arg0) : super.resolveContext(arg0);
    }

    boolean isSecurityEventObserved() {
        return bean != null ? arc$delegate().isSecurityEventObserved() : super.isSecurityEventObserved();
    }

    /**
     * The setter goes to the delegate as well, so the flag changes on the shared instance and not
     * on the fields the proxy inherits.
     */
    void setSecurityEventObserved(boolean arg0) {
        if (bean != null) {
            arc$delegate().setSecurityEventObserved(arg0);
        } else {
            super.setSecurityEventObserved(arg0);
        }
    }

    Event getSecurityEvent() {
        return bean != null ? arc$delegate().getSecurityEvent() : super.getSecurityEvent();
    }

    TokenStateManager getTokenStateManager() {
        return bean != null ? arc$delegate().getTokenStateManager() : super.getTokenStateManager();
    }

    boolean isEnableHttpForwardedPrefix() {
        return bean != null ? arc$delegate().isEnableHttpForwardedPrefix() : super.isEnableHttpForwardedPrefix();
    }
}
