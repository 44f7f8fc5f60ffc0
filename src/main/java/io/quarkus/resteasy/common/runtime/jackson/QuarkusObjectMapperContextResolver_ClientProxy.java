/*
 * Captures the active application context once at construction, then on each getContext or
 * toString call fetches the current resolver from it with
 * ClientProxies.getApplicationScopedDelegate and forwards the call; a null bean falls back to the
 * inherited methods.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy for {@link QuarkusObjectMapperContextResolver}; every call goes to the current application-scoped instance.
 */
public class QuarkusObjectMapperContextResolver_ClientProxy extends QuarkusObjectMapperContextResolver implements ClientProxy {

    private final QuarkusObjectMapperContextResolver_Bean bean;
    private final InjectableContext context;

    public QuarkusObjectMapperContextResolver_ClientProxy(QuarkusObjectMapperContextResolver_Bean bean) {
        this.bean = bean;
        // Requires the application context to be active when the bean's get builds this proxy;
        // caching it spares later calls a container lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private QuarkusObjectMapperContextResolver arc$delegate() {
        return (QuarkusObjectMapperContextResolver) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public ObjectMapper getContext(Class<?> arg0) {
        if (bean != null) {
            return arc$delegate().getContext(arg0);
        }
        return super.getContext(arg0);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
