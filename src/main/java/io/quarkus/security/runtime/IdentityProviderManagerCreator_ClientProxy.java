/*
 * Stands in for IdentityProviderManagerCreator wherever it is injected. Each call is forwarded to
 * the application-scoped instance, which is looked up through the context captured when the proxy
 * was built.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;

/**
 * Client proxy for {@link IdentityProviderManagerCreator}.
 */
public class IdentityProviderManagerCreator_ClientProxy extends IdentityProviderManagerCreator implements ClientProxy {

    private final IdentityProviderManagerCreator_Bean bean;
    private final InjectableContext context;

    public IdentityProviderManagerCreator_ClientProxy(IdentityProviderManagerCreator_Bean bean) {
        this.bean = bean;
        // The active application context is looked up once, here, so the bean's scope context must
        // already be active when the proxy is first built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private IdentityProviderManagerCreator arc$delegate() {
        // Returns the context's instance for this bean, creating it through the bean's create() on
        // first use.
        return (IdentityProviderManagerCreator) ClientProxies.getApplicationScopedDelegate(context, bean);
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
        // bean is still null while the superclass constructor runs, so calls made during
        // construction use this object's own implementation instead of a delegate.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public IdentityProviderManager ipm() {
        return bean != null ? arc$delegate().ipm() : super.ipm();
    }
}
