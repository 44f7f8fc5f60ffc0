/*
 * Stands in for the request-scoped metadata object wherever it is injected. Every public accessor
 * is overridden to fetch the current instance from the bean and call the same method on it. The
 * object's own inherited fields are never used for real values.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.OidcConfigurationMetadata;

import java.util.List;
import java.util.Set;

/**
 * Client proxy for the request-scoped {@link OidcConfigurationMetadata}.
 */
public class OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy extends OidcConfigurationMetadata implements ClientProxy {

    private final OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean bean;

    public OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy(OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean bean) {
        // The superclass constructor needs seven arguments. Nulls are passed because this object's
        // own inherited state is read only on the fallback path, before bean is set.
        super(null, null, null, null, null, null, null);
        this.bean = bean;
    }

    private OidcConfigurationMetadata arc$delegate() {
        // A fresh lookup on every call, so a caller that keeps the proxy across requests reaches
        // each request's own metadata.
        return (OidcConfigurationMetadata) ClientProxies.getDelegate(bean);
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

    public String get(String arg0) {
        // Every accessor below follows the same pattern. With bean set, the call goes to the
        // delegate. With bean still null, which happens only during the superclass constructor, it
        // uses the inherited method on the null-filled state.
        return bean != null ? arc$delegate().get(arg0) : super.get(arg0);
    }

    public boolean contains(String arg0) {
        return bean != null ? arc$delegate().contains(arg0) : super.contains(arg0);
    }

    public String getEndSessionUri() {
        return bean != null ? arc$delegate().getEndSessionUri() : super.getEndSessionUri();
    }

    public List getSupportedScopes() {
        return bean != null ? arc$delegate().getSupportedScopes() : super.getSupportedScopes();
    }

    public String getIssuer() {
        return bean != null ? arc$delegate().getIssuer() : super.getIssuer();
    }

    public List getStringList(String arg0) {
        return bean != null ? arc$delegate().getStringList(arg0) : super.getStringList(arg0);
    }

    public Set getPropertyNames() {
        return bean != null ? arc$delegate().getPropertyNames() : super.getPropertyNames();
    }

    public String getTokenUri() {
        return bean != null ? arc$delegate().getTokenUri() : super.getTokenUri();
    }

    public String getIntrospectionUri() {
        return bean != null ? arc$delegate().getIntrospectionUri() : super.getIntrospectionUri();
    }

    public String getAuthorizationUri() {
        return bean != null ? arc$delegate().getAuthorizationUri() : super.getAuthorizationUri();
    }

    public String getJsonWebKeySetUri() {
        return bean != null ? arc$delegate().getJsonWebKeySetUri() : super.getJsonWebKeySetUri();
    }

    public String getUserInfoUri() {
        return bean != null ? arc$delegate().getUserInfoUri() : super.getUserInfoUri();
    }
}
