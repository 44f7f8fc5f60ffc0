/*
 * Extends OpenApiDocumentService so the proxy can be injected wherever that class is expected.
 * Each method is forwarded to the application-scoped instance found in the context captured at
 * construction. Every overridden method falls back to the inherited body when bean is null.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.openapi.runtime.io.Format;

import java.io.IOException;

/**
 * Client proxy for {@link OpenApiDocumentService}; every call goes to the current application-scoped instance.
 */
public class OpenApiDocumentService_ClientProxy extends OpenApiDocumentService implements ClientProxy {

    private final OpenApiDocumentService_Bean bean;
    private final InjectableContext context;

    public OpenApiDocumentService_ClientProxy(OpenApiDocumentService_Bean bean) {
        this.bean = bean;
        // The context is resolved once from the bean's scope and reused by every forwarded call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private OpenApiDocumentService arc$delegate() {
        // Looks up the contextual instance on each call, without caching it in the proxy.
        return (OpenApiDocumentService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    void create() throws IOException {
        // bean is assigned only after the superclass constructor returns. If that constructor
        // calls an overridden method, bean is still null and the inherited body runs instead.
        if (bean != null) {
            arc$delegate().create();
            return;
        }
        super.create();
    }

    public byte[] getJsonDocument() {
        if (bean != null) {
            return arc$delegate().getJsonDocument();
        }
        return super.getJsonDocument();
    }

    public byte[] getYamlDocument() {
        if (bean != null) {
            return arc$delegate().getYamlDocument();
        }
        return super.getYamlDocument();
    }

    public byte[] getDocument(Format arg0) {
        // Passes the requested Format through unchanged to the live instance.
        if (bean != null) {
            return arc$delegate().getDocument(arg0);
        }
        return super.getDocument(arg0);
    }

    public String toString() {
        // Forwarding toString makes the proxy print as the current instance rather than as itself.
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
