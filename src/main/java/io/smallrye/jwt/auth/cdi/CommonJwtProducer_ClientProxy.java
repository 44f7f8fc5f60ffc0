/*
 * Forwards the producer's methods to the request-scoped instance that the bean resolves. The proxy
 * keeps only the bean, so one proxy object serves every caller.
 */
package io.smallrye.jwt.auth.cdi;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import javax.enterprise.inject.spi.InjectionPoint;
import javax.json.JsonValue;

/**
 * Client proxy for the request-scoped {@link CommonJwtProducer}.
 */
public class CommonJwtProducer_ClientProxy extends CommonJwtProducer implements ClientProxy {

    private final CommonJwtProducer_Bean bean;

    public CommonJwtProducer_ClientProxy(CommonJwtProducer_Bean bean) {
        this.bean = bean;
    }

    private CommonJwtProducer arc$delegate() {
        // No context is stored; the delegate is looked up through the bean alone on every call.
        return (CommonJwtProducer) ClientProxies.getDelegate(bean);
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
        // bean reads null while the superclass constructor runs, before this class's fields are
        // set, so calls made then use the inherited methods.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public String getName(InjectionPoint arg0) {
        return bean != null ? arc$delegate().getName(arg0) : super.getName(arg0);
    }

    public Object getValue(String arg0, boolean arg1) {
        return bean != null ? arc$delegate().getValue(arg0, arg1) : super.getValue(arg0, arg1);
    }

    public JsonValue generalJsonValueProducer(InjectionPoint arg0) {
        return bean != null ? arc$delegate().generalJsonValueProducer(arg0) : super.generalJsonValueProducer(arg0);
    }
}
