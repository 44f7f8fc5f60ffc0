/*
 * Forwards each call on the request-scoped metadata producer to that bean's current contextual
 * instance. The proxy never caches an instance: its only state is the bean it was built with, so
 * one proxy can be shared across requests.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.OidcConfigurationMetadata;

/**
 * Client proxy for the request-scoped {@link OidcConfigurationMetadataProducer}.
 */
public class OidcConfigurationMetadataProducer_ClientProxy extends OidcConfigurationMetadataProducer implements ClientProxy {

    private final OidcConfigurationMetadataProducer_Bean bean;

    public OidcConfigurationMetadataProducer_ClientProxy(OidcConfigurationMetadataProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the instance up again on every call rather than keeping it, so each call reaches
     * whatever instance the bean's context holds at that moment.
     */
    private OidcConfigurationMetadataProducer arc$delegate() {
        return (OidcConfigurationMetadataProducer) ClientProxies.getDelegate(bean);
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

    OidcConfigurationMetadata produce() {
        // bean is null only while the superclass constructor runs, before the field is assigned,
        // so such an early call uses the inherited produce instead of a lookup that would fail.
        return bean != null ? arc$delegate().produce() : super.produce();
    }
}
