/*
 * Stands in for the application-scoped SecurityCheckStorage. It keeps the bean and the application
 * context captured at construction, and forwards each call to the instance that context holds for
 * the bean at that moment.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Method;

/**
 * Client proxy for the application-scoped {@link SecurityCheckStorage}.
 */
public class SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_ClientProxy implements ClientProxy, SecurityCheckStorage {

    private final SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_Bean bean;
    private final InjectableContext context;

    public SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_ClientProxy(SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_Bean bean) {
        this.bean = bean;
        // The application context is looked up once, here, and reused by every delegated call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private SecurityCheckStorage arc$delegate() {
        // Nothing is cached in the proxy: each call performs the lookup again for the bean.
        return (SecurityCheckStorage) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        return arc$delegate().toString();
    }

    public SecurityCheck getSecurityCheck(Method arg0) {
        // Forwards the method lookup to the live storage, with arg0 passed unchanged.
        return arc$delegate().getSecurityCheck(arg0);
    }
}
