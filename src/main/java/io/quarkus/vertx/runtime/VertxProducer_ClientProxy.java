/*
 * Stands in for VertxProducer wherever it is injected. Every override fetches the current
 * application-scoped instance through arc$delegate and forwards the call with its arguments,
 * including the package-private undeployVerticles. The context is taken once in the constructor
 * from the bean's scope. While bean is still null, as when a method runs during the superclass
 * constructor, calls fall back to VertxProducer's own code.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.enterprise.inject.spi.BeanManager;

/**
 * Client proxy for {@link VertxProducer}; every call goes to the current application-scoped instance.
 */
public class VertxProducer_ClientProxy extends VertxProducer implements ClientProxy {

    private final VertxProducer_Bean bean;
    private final InjectableContext context;

    public VertxProducer_ClientProxy(VertxProducer_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private VertxProducer arc$delegate() {
        // Runs again for every forwarded call, so the proxy never keeps its own reference to an
        // instance.
        return (VertxProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public io.vertx.core.eventbus.EventBus eventbus(io.vertx.core.Vertx arg0) {
        if (bean != null) {
            return arc$delegate().eventbus(arg0);
        }
        // Reached only when bean is null. The method then runs on the proxy object itself rather
        // than on a scoped instance.
        return super.eventbus(arg0);
    }

    public io.vertx.mutiny.core.Vertx mutiny(io.vertx.core.Vertx arg0) {
        if (bean != null) {
            return arc$delegate().mutiny(arg0);
        }
        return super.mutiny(arg0);
    }

    public io.vertx.mutiny.core.eventbus.EventBus mutinyEventBus(io.vertx.mutiny.core.Vertx arg0) {
        if (bean != null) {
            return arc$delegate().mutinyEventBus(arg0);
        }
        return super.mutinyEventBus(arg0);
    }

    /**
     * This override is package-private, so only callers in io.quarkus.vertx.runtime reach it, and
     * it returns nothing to forward.
     */
    void undeployVerticles(Object arg0, BeanManager arg1) {
        if (bean != null) {
            arc$delegate().undeployVerticles(arg0, arg1);
            return;
        }
        super.undeployVerticles(arg0, arg1);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
