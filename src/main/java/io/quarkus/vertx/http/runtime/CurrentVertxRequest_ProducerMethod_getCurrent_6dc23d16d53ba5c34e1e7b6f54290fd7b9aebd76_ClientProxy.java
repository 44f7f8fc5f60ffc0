/*
 * Implements RoutingContext by forwarding every method to the request-scoped context that the
 * owning bean resolves at call time. One proxy instance serves all requests, because arc$delegate
 * asks ClientProxies for the current instance on each call. Consecutive calls made under different
 * active requests therefore act on different contexts. There is no superclass to fall back on, so
 * unlike the CurrentVertxRequest proxy, no method here checks bean for null. Return values pass
 * back untouched, so fluent methods hand out the underlying context rather than this proxy.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.User;
import io.vertx.ext.web.FileUpload;
import io.vertx.ext.web.LanguageHeader;
import io.vertx.ext.web.ParsedHeaderValues;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.Session;

import java.nio.charset.Charset;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client proxy for {@link RoutingContext}; every call goes to the current request-scoped instance.
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy implements ClientProxy, RoutingContext {

    /**
     * The only state in the proxy, and every method delegates through it.
     */
    private final CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean bean;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy(CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolved fresh each time and never cached. The proxy can sit in a long-lived field and still
     * reach the context of whichever request is active at each call.
     */
    private RoutingContext arc$delegate() {
        return (RoutingContext) ClientProxies.getDelegate(bean);
    }

    /**
     * Returns the resolved instance, not this proxy. Successive calls may return different objects
     * as requests change.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * The caller infers T, so a wrong expected type shows up only as a ClassCastException where
     * the result is assigned.
     */
    public <T> T remove(String arg0) {
        return arc$delegate().remove(arg0);
    }

    public <T> T get(String arg0, T arg1) {
        return arc$delegate().get(arg0, arg1);
    }

    public <T> T get(String arg0) {
        return arc$delegate().get(arg0);
    }

    /**
     * Returns the delegate's RoutingContext. In a chain such as put(a, x).put(b, y), every call
     * after the first goes straight to the underlying context and skips the proxy.
     */
    public RoutingContext put(String arg0, Object arg1) {
        return arc$delegate().put(arg0, arg1);
    }

    /**
     * The delegate moves on to the next matching handler. The proxy adds nothing, so next only
     * makes sense while the same request is still active.
     */
    public void next() {
        arc$delegate().next();
    }

    /**
     * Each end overload forwards unchanged. The Future-returning forms and the Handler-taking
     * forms differ only in how the delegate reports completion.
     */
    public Future<Void> end(String arg0) {
        return arc$delegate().end(arg0);
    }

    public RoutingContext end(Buffer arg0, Handler<AsyncResult<Void>> arg1) {
        return arc$delegate().end(arg0, arg1);
    }

    public Future<Void> end(Buffer arg0) {
        return arc$delegate().end(arg0);
    }

    public RoutingContext end(String arg0, Handler<AsyncResult<Void>> arg1) {
        return arc$delegate().end(arg0, arg1);
    }

    public Future<Void> end() {
        return arc$delegate().end();
    }

    public RoutingContext end(Handler<AsyncResult<Void>> arg0) {
        return arc$delegate().end(arg0);
    }

    public Map<String, Object> data() {
        return arc$delegate().data();
    }

    public Throwable failure() {
        return arc$delegate().failure();
    }

    /**
     * The status code and the failure pass through unchanged; the proxy validates neither.
     */
    public void fail(int arg0, Throwable arg1) {
        arc$delegate().fail(arg0, arg1);
    }

    public void fail(int arg0) {
        arc$delegate().fail(arg0);
    }

    public void fail(Throwable arg0) {
        arc$delegate().fail(arg0);
    }

    public RoutingContext attachment(String arg0) {
        return arc$delegate().attachment(arg0);
    }

    public boolean is(String arg0) {
        return arc$delegate().is(arg0);
    }

    public int statusCode() {
        return arc$delegate().statusCode();
    }

    public RoutingContext lastModified(Instant arg0) {
        return arc$delegate().lastModified(arg0);
    }

    public RoutingContext lastModified(String arg0) {
        return arc$delegate().lastModified(arg0);
    }

    public User user() {
        return arc$delegate().user();
    }

    public RoutingContext redirect(String arg0, Handler<AsyncResult<Void>> arg1) {
        return arc$delegate().redirect(arg0, arg1);
    }

    public Future<Void> redirect(String arg0) {
        return arc$delegate().redirect(arg0);
    }

    /**
     * The request and response belong to the context resolved now. Keep them only for use within
     * that same request.
     */
    public HttpServerRequest request() {
        return arc$delegate().request();
    }

    public HttpServerResponse response() {
        return arc$delegate().response();
    }

    public Vertx vertx() {
        return arc$delegate().vertx();
    }

    public String mountPoint() {
        return arc$delegate().mountPoint();
    }

    public Route currentRoute() {
        return arc$delegate().currentRoute();
    }

    public String normalisedPath() {
        return arc$delegate().normalisedPath();
    }

    public String normalizedPath() {
        return arc$delegate().normalizedPath();
    }

    public Cookie getCookie(String arg0) {
        return arc$delegate().getCookie(arg0);
    }

    public RoutingContext addCookie(Cookie arg0) {
        return arc$delegate().addCookie(arg0);
    }

    public Cookie removeCookie(String arg0) {
        return arc$delegate().removeCookie(arg0);
    }

    public Cookie removeCookie(String arg0, boolean arg1) {
        return arc$delegate().removeCookie(arg0, arg1);
    }

    public int cookieCount() {
        return arc$delegate().cookieCount();
    }

    public Map<String, Cookie> cookieMap() {
        return arc$delegate().cookieMap();
    }

    public String getBodyAsString(String arg0) {
        return arc$delegate().getBodyAsString(arg0);
    }

    public String getBodyAsString() {
        return arc$delegate().getBodyAsString();
    }

    public JsonObject getBodyAsJson() {
        return arc$delegate().getBodyAsJson();
    }

    public JsonObject getBodyAsJson(int arg0) {
        return arc$delegate().getBodyAsJson(arg0);
    }

    public JsonArray getBodyAsJsonArray(int arg0) {
        return arc$delegate().getBodyAsJsonArray(arg0);
    }

    public JsonArray getBodyAsJsonArray() {
        return arc$delegate().getBodyAsJsonArray();
    }

    public Buffer getBody() {
        return arc$delegate().getBody();
    }

    public Set<FileUpload> fileUploads() {
        return arc$delegate().fileUploads();
    }

    public Session session() {
        return arc$delegate().session();
    }

    public boolean isSessionAccessed() {
        return arc$delegate().isSessionAccessed();
    }

    public String getAcceptableContentType() {
        return arc$delegate().getAcceptableContentType();
    }

    public ParsedHeaderValues parsedHeaders() {
        return arc$delegate().parsedHeaders();
    }

    /**
     * The returned int is the handle that removeHeadersEndHandler takes back. Each call resolves
     * the context anew, so the add and the remove must run under the same request for the handle
     * to mean anything.
     */
    public int addHeadersEndHandler(Handler<Void> arg0) {
        return arc$delegate().addHeadersEndHandler(arg0);
    }

    public boolean removeHeadersEndHandler(int arg0) {
        return arc$delegate().removeHeadersEndHandler(arg0);
    }

    public int addBodyEndHandler(Handler<Void> arg0) {
        return arc$delegate().addBodyEndHandler(arg0);
    }

    public boolean removeBodyEndHandler(int arg0) {
        return arc$delegate().removeBodyEndHandler(arg0);
    }

    /**
     * The same pairing rule holds between addEndHandler and removeEndHandler.
     */
    public int addEndHandler(Handler<AsyncResult<Void>> arg0) {
        return arc$delegate().addEndHandler(arg0);
    }

    /**
     * This Future form forwards to the delegate's no-argument overload.
     */
    public Future<Void> addEndHandler() {
        return arc$delegate().addEndHandler();
    }

    public boolean removeEndHandler(int arg0) {
        return arc$delegate().removeEndHandler(arg0);
    }

    public boolean failed() {
        return arc$delegate().failed();
    }

    /**
     * Setters change only the context of the active request; other requests keep their own values.
     */
    public void setBody(Buffer arg0) {
        arc$delegate().setBody(arg0);
    }

    public void setSession(Session arg0) {
        arc$delegate().setSession(arg0);
    }

    public void setUser(User arg0) {
        arc$delegate().setUser(arg0);
    }

    public void clearUser() {
        arc$delegate().clearUser();
    }

    public void setAcceptableContentType(String arg0) {
        arc$delegate().setAcceptableContentType(arg0);
    }

    /**
     * Routing restarts on the delegate, not on the proxy.
     */
    public void reroute(String arg0) {
        arc$delegate().reroute(arg0);
    }

    public void reroute(HttpMethod arg0, String arg1) {
        arc$delegate().reroute(arg0, arg1);
    }

    public List<LanguageHeader> acceptableLanguages() {
        return arc$delegate().acceptableLanguages();
    }

    public LanguageHeader preferredLanguage() {
        return arc$delegate().preferredLanguage();
    }

    public Map<String, String> pathParams() {
        return arc$delegate().pathParams();
    }

    public String pathParam(String arg0) {
        return arc$delegate().pathParam(arg0);
    }

    public MultiMap queryParams(Charset arg0) {
        return arc$delegate().queryParams(arg0);
    }

    public MultiMap queryParams() {
        return arc$delegate().queryParams();
    }

    public List<String> queryParam(String arg0) {
        return arc$delegate().queryParam(arg0);
    }

    /**
     * The object is forwarded unchanged, and encoding is left to the delegate.
     */
    public Future<Void> json(Object arg0) {
        return arc$delegate().json(arg0);
    }

    public RoutingContext json(Object arg0, Handler<AsyncResult<Void>> arg1) {
        return arc$delegate().json(arg0, arg1);
    }

    public boolean isFresh() {
        return arc$delegate().isFresh();
    }

    public RoutingContext etag(String arg0) {
        return arc$delegate().etag(arg0);
    }

    /**
     * Even toString resolves the delegate, so it depends on an active request like every other
     * call.
     */
    public String toString() {
        return arc$delegate().toString();
    }
}
