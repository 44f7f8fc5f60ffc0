/*
 * Forwards calls on the request-scoped JWT producer to the instance of the current request, looked
 * up from the bean on every call. The bean is its only field.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.jwt.JsonWebToken;

/**
 * Client proxy for the request-scoped {@link OidcJsonWebTokenProducer}.
 */
public class OidcJsonWebTokenProducer_ClientProxy extends OidcJsonWebTokenProducer implements ClientProxy {

    private final OidcJsonWebTokenProducer_Bean bean;

    public OidcJsonWebTokenProducer_ClientProxy(OidcJsonWebTokenProducer_Bean bean) {
        this.bean = bean;
    }

    private OidcJsonWebTokenProducer arc$delegate() {
        return (OidcJsonWebTokenProducer) ClientProxies.getDelegate(bean);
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
        // The null check falls back to inherited methods only while the superclass constructor
        // runs, before bean is assigned; the two token methods below do the same.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    JsonWebToken currentAccessToken() {
        return bean != null ? arc$delegate().currentAccessToken() : super.currentAccessToken();
    }

    JsonWebToken currentIdToken() {
        return bean != null ? arc$delegate().currentIdToken() : super.currentIdToken();
    }
}
