/*
 * Gives access to the request-scoped IdTokenCredential. The proxy keeps only its bean, and each
 * overridden method fetches the current contextual instance through ClientProxies and returns that
 * instance's answer.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.IdTokenCredential;
import io.vertx.ext.web.RoutingContext;

/**
 * Client proxy for the request-scoped {@link IdTokenCredential}.
 */
public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy extends IdTokenCredential implements ClientProxy {

    private final OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean bean;

    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy(OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean bean) {
        this.bean = bean;
    }

    private IdTokenCredential arc$delegate() {
        // Repeated on every call; the cast throws if the instance found is not an
        // IdTokenCredential.
        return (IdTokenCredential) ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * bean reads null only during the superclass constructor, before it is assigned here; a call
     * made then runs the inherited method. All forwarding methods share this guard.
     */
    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public RoutingContext getRoutingContext() {
        return bean != null ? arc$delegate().getRoutingContext() : super.getRoutingContext();
    }

    public String getType() {
        return bean != null ? arc$delegate().getType() : super.getType();
    }

    public String getToken() {
        return bean != null ? arc$delegate().getToken() : super.getToken();
    }
}
