/*
 * Presents the request-scoped TokenIntrospection to injection points. Every method looks up the
 * current contextual instance through ClientProxies and returns its answer, so the property reads
 * below always reflect the introspection of the active request, not one captured when the proxy
 * was made.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.TokenIntrospection;

import java.util.Set;

import javax.json.JsonArray;
import javax.json.JsonObject;

/**
 * Client proxy for the request-scoped {@link TokenIntrospection}.
 */
public class OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_ClientProxy extends TokenIntrospection implements ClientProxy {

    private final OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean bean;

    public OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_ClientProxy(OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean bean) {
        this.bean = bean;
    }

    private TokenIntrospection arc$delegate() {
        // Done anew on each call; the cast throws if the instance is not a TokenIntrospection.
        return (TokenIntrospection) ClientProxies.getDelegate(bean);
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
     * bean is still null while the TokenIntrospection constructor runs, since this constructor
     * assigns it only after super returns; calls made then fall back to the inherited code. Each
     * method below repeats the check.
     */
    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * The property name is passed through unchanged; lookup and conversion, and what a missing
     * name yields, are left to the delegate.
     */
    public Object get(String arg0) {
        return bean != null ? arc$delegate().get(arg0) : super.get(arg0);
    }

    public Boolean getBoolean(String arg0) {
        return bean != null ? arc$delegate().getBoolean(arg0) : super.getBoolean(arg0);
    }

    public Long getLong(String arg0) {
        return bean != null ? arc$delegate().getLong(arg0) : super.getLong(arg0);
    }

    public boolean contains(String arg0) {
        return bean != null ? arc$delegate().contains(arg0) : super.contains(arg0);
    }

    public JsonObject getObject(String arg0) {
        return bean != null ? arc$delegate().getObject(arg0) : super.getObject(arg0);
    }

    public JsonArray getArray(String arg0) {
        return bean != null ? arc$delegate().getArray(arg0) : super.getArray(arg0);
    }

    public String getString(String arg0) {
        return bean != null ? arc$delegate().getString(arg0) : super.getString(arg0);
    }

    /**
     * Returns the delegate's set itself, so whether it may be changed depends on the delegate.
     */
    public Set getPropertyNames() {
        return bean != null ? arc$delegate().getPropertyNames() : super.getPropertyNames();
    }

    public Set getAllProperties() {
        return bean != null ? arc$delegate().getAllProperties() : super.getAllProperties();
    }
}
