/*
 * Lets callers hold one CurrentVertxRequest reference while each call reaches whichever instance
 * the bean's context holds at that moment. Every overridden method resolves the delegate again
 * through arc$delegate, so the proxy never caches an instance.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for {@link CurrentVertxRequest}; every call goes to the current request-scoped instance.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    /**
     * When this is null the methods below run the inherited code on the proxy itself, as an
     * ordinary CurrentVertxRequest.
     */
    private final CurrentVertxRequest_Bean bean;

    public CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    /**
     * The lookup runs on every call and is never stored. A proxy kept across requests therefore
     * still reaches the instance of the request that is active now.
     */
    private CurrentVertxRequest arc$delegate() {
        return (CurrentVertxRequest) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public RoutingContext getCurrent() {
        if (bean != null) {
            return arc$delegate().getCurrent();
        }
        return super.getCurrent();
    }

    /**
     * Passes back whatever the delegate returns, which is the delegate's own object and not this
     * proxy.
     */
    public CurrentVertxRequest setCurrent(RoutingContext arg0, Object arg1) {
        if (bean != null) {
            return arc$delegate().setCurrent(arg0, arg1);
        }
        return super.setCurrent(arg0, arg1);
    }

    public CurrentVertxRequest setCurrent(RoutingContext arg0) {
        if (bean != null) {
            return arc$delegate().setCurrent(arg0);
        }
        return super.setCurrent(arg0);
    }

    public Object getOtherHttpContextObject() {
        if (bean != null) {
            return arc$delegate().getOtherHttpContextObject();
        }
        return super.getOtherHttpContextObject();
    }

    /**
     * The explicit return matters in this void method. Without it the call would also run the
     * inherited setter on the proxy.
     */
    public void setOtherHttpContextObject(Object arg0) {
        if (bean != null) {
            arc$delegate().setOtherHttpContextObject(arg0);
            return;
        }
        super.setOtherHttpContextObject(arg0);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
