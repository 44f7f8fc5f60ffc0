/*
 * Implements HttpServerRequest and ClientProxy by forwarding every method, toString included, to
 * the instance that ClientProxies.getDelegate resolves for the bean at the moment of the call. It
 * captures no context at construction, unlike the application-scoped proxies, so the single proxy
 * held by the bean can be shared across requests.
 */
package io.quarkus.vertx.http.runtime;

import io.netty.handler.codec.DecoderResult;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpConnection;
import io.vertx.core.http.HttpFrame;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerFileUpload;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.http.HttpVersion;
import io.vertx.core.http.ServerWebSocket;
import io.vertx.core.http.StreamPriority;
import io.vertx.core.net.NetSocket;
import io.vertx.core.net.SocketAddress;
import io.vertx.core.streams.Pipe;
import io.vertx.core.streams.WriteStream;

import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;

/**
 * Client proxy for {@link HttpServerRequest}; every call goes to the current request-scoped instance.
 */
public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy implements ClientProxy, HttpServerRequest {

    private final CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean bean;

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy(CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean bean) {
        this.bean = bean;
    }

    private HttpServerRequest arc$delegate() {
        // Nothing is cached: every forwarded method performs this lookup again, including several
        // calls made in a row.
        return (HttpServerRequest) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        // Returns the instance resolved for this call, not one fixed when the proxy was built.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public HttpMethod method() {
        return arc$delegate().method();
    }

    public HttpVersion version() {
        return arc$delegate().version();
    }

    /**
     * Returns a Future. The overload below reports the same completion through a handler instead,
     * and both forward unchanged.
     */
    public Future<Void> end() {
        return arc$delegate().end();
    }

    public void end(Handler<AsyncResult<Void>> arg0) {
        arc$delegate().end(arg0);
    }

    public String host() {
        return arc$delegate().host();
    }

    public HttpServerRequest handler(Handler<Buffer> arg0) {
        // Methods that return HttpServerRequest hand back whatever the delegate returns. The proxy
        // never substitutes itself into fluent chains.
        return arc$delegate().handler(arg0);
    }

    public HttpServerRequest resume() {
        return arc$delegate().resume();
    }

    public String uri() {
        return arc$delegate().uri();
    }

    public MultiMap params() {
        return arc$delegate().params();
    }

    public String query() {
        return arc$delegate().query();
    }

    public String path() {
        return arc$delegate().path();
    }

    /**
     * The Future form of body; the handler overload below forwards the callback unchanged.
     */
    public Future<Buffer> body() {
        return arc$delegate().body();
    }

    public HttpServerRequest body(Handler<AsyncResult<Buffer>> arg0) {
        return arc$delegate().body(arg0);
    }

    public String scheme() {
        return arc$delegate().scheme();
    }

    public HttpConnection connection() {
        return arc$delegate().connection();
    }

    public long bytesRead() {
        return arc$delegate().bytesRead();
    }

    public String getHeader(String arg0) {
        // Both getHeader overloads exist, so String and CharSequence names each reach the matching
        // delegate overload.
        return arc$delegate().getHeader(arg0);
    }

    public String getHeader(CharSequence arg0) {
        return arc$delegate().getHeader(arg0);
    }

    public HttpServerRequest exceptionHandler(Handler<Throwable> arg0) {
        return arc$delegate().exceptionHandler(arg0);
    }

    public HttpServerRequest pause() {
        return arc$delegate().pause();
    }

    public HttpServerRequest fetch(long arg0) {
        // The demand amount is passed through as a long with no checks of its own.
        return arc$delegate().fetch(arg0);
    }

    public HttpServerRequest endHandler(Handler<Void> arg0) {
        return arc$delegate().endHandler(arg0);
    }

    public boolean isSSL() {
        return arc$delegate().isSSL();
    }

    public HttpServerResponse response() {
        return arc$delegate().response();
    }

    public MultiMap headers() {
        return arc$delegate().headers();
    }

    public String getParam(String arg0) {
        return arc$delegate().getParam(arg0);
    }

    public SocketAddress remoteAddress() {
        return arc$delegate().remoteAddress();
    }

    public SocketAddress localAddress() {
        return arc$delegate().localAddress();
    }

    public SSLSession sslSession() {
        return arc$delegate().sslSession();
    }

    public X509Certificate[] peerCertificateChain() throws SSLPeerUnverifiedException {
        // SSLPeerUnverifiedException thrown by the delegate propagates as declared, without being
        // wrapped.
        return arc$delegate().peerCertificateChain();
    }

    public String absoluteURI() {
        return arc$delegate().absoluteURI();
    }

    public HttpServerRequest bodyHandler(Handler<Buffer> arg0) {
        return arc$delegate().bodyHandler(arg0);
    }

    public Future<NetSocket> toNetSocket() {
        // toNetSocket, toWebSocket and pipeTo each come in a Future form and a handler form, and
        // the proxy forwards each one separately.
        return arc$delegate().toNetSocket();
    }

    public void toNetSocket(Handler<AsyncResult<NetSocket>> arg0) {
        arc$delegate().toNetSocket(arg0);
    }

    public HttpServerRequest setExpectMultipart(boolean arg0) {
        // The multipart flag is set on the resolved instance, not on the proxy, which keeps no
        // state besides bean.
        return arc$delegate().setExpectMultipart(arg0);
    }

    public boolean isExpectMultipart() {
        return arc$delegate().isExpectMultipart();
    }

    public HttpServerRequest uploadHandler(Handler<HttpServerFileUpload> arg0) {
        return arc$delegate().uploadHandler(arg0);
    }

    public MultiMap formAttributes() {
        return arc$delegate().formAttributes();
    }

    public String getFormAttribute(String arg0) {
        return arc$delegate().getFormAttribute(arg0);
    }

    public int streamId() {
        return arc$delegate().streamId();
    }

    public void toWebSocket(Handler<AsyncResult<ServerWebSocket>> arg0) {
        arc$delegate().toWebSocket(arg0);
    }

    public Future<ServerWebSocket> toWebSocket() {
        return arc$delegate().toWebSocket();
    }

    public boolean isEnded() {
        return arc$delegate().isEnded();
    }

    public HttpServerRequest customFrameHandler(Handler<HttpFrame> arg0) {
        return arc$delegate().customFrameHandler(arg0);
    }

    public StreamPriority streamPriority() {
        return arc$delegate().streamPriority();
    }

    public HttpServerRequest streamPriorityHandler(Handler<StreamPriority> arg0) {
        return arc$delegate().streamPriorityHandler(arg0);
    }

    public DecoderResult decoderResult() {
        return arc$delegate().decoderResult();
    }

    public Cookie getCookie(String arg0) {
        return arc$delegate().getCookie(arg0);
    }

    public int cookieCount() {
        return arc$delegate().cookieCount();
    }

    public Map<String, Cookie> cookieMap() {
        return arc$delegate().cookieMap();
    }

    public HttpServerRequest routed(String arg0) {
        return arc$delegate().routed(arg0);
    }

    public Pipe<Buffer> pipe() {
        return arc$delegate().pipe();
    }

    public void pipeTo(WriteStream<Buffer> arg0, Handler<AsyncResult<Void>> arg1) {
        // Both arguments are handed over as given; the delegate alone decides how the pipe
        // completes.
        arc$delegate().pipeTo(arg0, arg1);
    }

    public Future<Void> pipeTo(WriteStream<Buffer> arg0) {
        return arc$delegate().pipeTo(arg0);
    }

    public String toString() {
        // Forwarding toString makes the proxy print as the resolved request rather than as itself.
        return arc$delegate().toString();
    }
}
