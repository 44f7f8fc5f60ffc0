/*
 * Stands in for ObjectMapperProducer at injection points. It subclasses ObjectMapperProducer and
 * forwards objectMapper and toString to the instance held in the bean's application-scoped
 * context. That instance is looked up through ClientProxies on every call, so the proxy itself
 * keeps no producer state.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.enterprise.inject.Instance;

/**
 * Client proxy for {@link ObjectMapperProducer}; every call goes to the current application-scoped instance.
 */
public class ObjectMapperProducer_ClientProxy extends ObjectMapperProducer implements ClientProxy {

    private final ObjectMapperProducer_Bean bean;
    private final InjectableContext context;

    public ObjectMapperProducer_ClientProxy(ObjectMapperProducer_Bean bean) {
        this.bean = bean;
        // The context is captured once, here, so the proxy must be built while the Arc container
        // is running and the scope's context is active.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ObjectMapperProducer arc$delegate() {
        // Runs on every forwarded call; the application context creates the instance on first
        // access.
        return (ObjectMapperProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public ObjectMapper objectMapper(Instance<ObjectMapperCustomizer> arg0, JacksonConfigSupport arg1) {
        // bean is null when a method runs before the constructor assigns the field, as in a call
        // made from the superclass constructor. The inherited implementation then handles the
        // call.
        if (bean != null) {
            return arc$delegate().objectMapper(arg0, arg1);
        }
        return super.objectMapper(arg0, arg1);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
