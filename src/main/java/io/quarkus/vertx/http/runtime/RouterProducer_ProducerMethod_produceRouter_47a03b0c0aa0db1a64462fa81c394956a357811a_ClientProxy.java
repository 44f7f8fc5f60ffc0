/*
 * Implements Router by forwarding each method to the application-scoped Router that the owning
 * bean produces. Unlike the request-scoped proxies, it looks up the active context once, in its
 * constructor. On each call it passes that context and the bean to ClientProxies, so only the
 * instance lookup repeats. Results, including fluent Router returns, come straight from the
 * delegate rather than from this proxy. Since Router is also a Handler<HttpServerRequest>, this
 * proxy can itself be given to an HTTP server as its request handler.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.AllowForwardHeaders;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.List;

/**
 * Client proxy for {@link Router}; every call goes to the current application-scoped instance.
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy implements ClientProxy, Router {

    private final RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean bean;
    /**
     * Captured once from the container for the bean's scope when the proxy is built. Later calls
     * reuse it instead of looking the context up again.
     */
    private final InjectableContext context;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy(RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Uses the stored context, so each call repeats only the instance lookup inside it.
     */
    private Router arc$delegate() {
        return (Router) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved Router, not this proxy.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * This get is Router's route for GET requests, not a lookup of the contextual instance. It
     * returns the new Route from the delegate.
     */
    public Route get() {
        return arc$delegate().get();
    }

    public Route get(String arg0) {
        return arc$delegate().get(arg0);
    }

    public Route put() {
        return arc$delegate().put();
    }

    public Route put(String arg0) {
        return arc$delegate().put(arg0);
    }

    /**
     * Clearing acts on the shared application Router, so every holder of this proxy sees the
     * routes removed.
     */
    public Router clear() {
        return arc$delegate().clear();
    }

    public Route trace() {
        return arc$delegate().trace();
    }

    public Route trace(String arg0) {
        return arc$delegate().trace(arg0);
    }

    public Route delete(String arg0) {
        return arc$delegate().delete(arg0);
    }

    public Route delete() {
        return arc$delegate().delete();
    }

    public Route connect() {
        return arc$delegate().connect();
    }

    public Route connect(String arg0) {
        return arc$delegate().connect(arg0);
    }

    public Route options(String arg0) {
        return arc$delegate().options(arg0);
    }

    public Route options() {
        return arc$delegate().options();
    }

    public Route head(String arg0) {
        return arc$delegate().head(arg0);
    }

    public Route head() {
        return arc$delegate().head();
    }

    public Route patch() {
        return arc$delegate().patch();
    }

    public Route patch(String arg0) {
        return arc$delegate().patch(arg0);
    }

    public Route post(String arg0) {
        return arc$delegate().post(arg0);
    }

    public Route post() {
        return arc$delegate().post();
    }

    public Route route(String arg0) {
        return arc$delegate().route(arg0);
    }

    /**
     * The no-argument route is added to the delegate unfiltered; the proxy imposes no path or
     * method of its own.
     */
    public Route route() {
        return arc$delegate().route();
    }

    public Route route(HttpMethod arg0, String arg1) {
        return arc$delegate().route(arg0, arg1);
    }

    /**
     * The pattern is forwarded unchanged; the proxy neither compiles nor checks it.
     */
    public Route routeWithRegex(HttpMethod arg0, String arg1) {
        return arc$delegate().routeWithRegex(arg0, arg1);
    }

    public Route routeWithRegex(String arg0) {
        return arc$delegate().routeWithRegex(arg0);
    }

    public Route getWithRegex(String arg0) {
        return arc$delegate().getWithRegex(arg0);
    }

    public Route headWithRegex(String arg0) {
        return arc$delegate().headWithRegex(arg0);
    }

    public Route optionsWithRegex(String arg0) {
        return arc$delegate().optionsWithRegex(arg0);
    }

    public Route putWithRegex(String arg0) {
        return arc$delegate().putWithRegex(arg0);
    }

    public Route postWithRegex(String arg0) {
        return arc$delegate().postWithRegex(arg0);
    }

    public Route deleteWithRegex(String arg0) {
        return arc$delegate().deleteWithRegex(arg0);
    }

    public Route traceWithRegex(String arg0) {
        return arc$delegate().traceWithRegex(arg0);
    }

    public Route connectWithRegex(String arg0) {
        return arc$delegate().connectWithRegex(arg0);
    }

    public Route patchWithRegex(String arg0) {
        return arc$delegate().patchWithRegex(arg0);
    }

    public List<Route> getRoutes() {
        return arc$delegate().getRoutes();
    }

    /**
     * The sub-router is mounted on the delegate. Passing another proxy here adds one more hop of
     * delegation on each call.
     */
    public Route mountSubRouter(String arg0, Router arg1) {
        return arc$delegate().mountSubRouter(arg0, arg1);
    }

    /**
     * arg0 is the HTTP status code this handler serves, forwarded unchanged.
     */
    public Router errorHandler(int arg0, Handler<RoutingContext> arg1) {
        return arc$delegate().errorHandler(arg0, arg1);
    }

    /**
     * handleContext and handleFailure let routing continue with an existing context on the
     * delegate.
     */
    public void handleContext(RoutingContext arg0) {
        arc$delegate().handleContext(arg0);
    }

    public void handleFailure(RoutingContext arg0) {
        arc$delegate().handleFailure(arg0);
    }

    public Router modifiedHandler(Handler<Router> arg0) {
        return arc$delegate().modifiedHandler(arg0);
    }

    public Router allowForward(AllowForwardHeaders arg0) {
        return arc$delegate().allowForward(arg0);
    }

    /**
     * This is the entry point when the proxy serves as the server's request handler. Each request
     * resolves the application Router through the stored context.
     */
    public void handle(HttpServerRequest arg0) {
        arc$delegate().handle(arg0);
    }

    /**
     * toString also resolves the delegate rather than describing the proxy.
     */
    public String toString() {
        return arc$delegate().toString();
    }
}
