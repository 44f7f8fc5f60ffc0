/*
 * Forwards the health-registry methods to the application-scoped startup registry instance that
 * the bean's context holds, so one proxy object serves every caller. Only the bean and the context
 * for its scope are kept, and the real instance is fetched on each call through arc$delegate.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.HealthRegistry;
import io.smallrye.mutiny.Uni;

import java.util.Collection;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

/**
 * Client proxy for {@link StartupHealthRegistry}.
 */
public class StartupHealthRegistry_ClientProxy extends StartupHealthRegistry implements ClientProxy {

    private final StartupHealthRegistry_Bean bean;
    private final InjectableContext context;

    public StartupHealthRegistry_ClientProxy(StartupHealthRegistry_Bean bean) {
        this.bean = bean;
        // The context is resolved a single time, at construction, not per call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private StartupHealthRegistry arc$delegate() {
        // Each call asks the context for the bean's instance rather than caching it in the proxy.
        return (StartupHealthRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // Subclass fields are assigned only after the superclass constructor returns, so bean
        // reads null during that constructor, and any overridden method called from there falls
        // back to the inherited code. Afterwards bean cannot be null, since a null argument
        // already fails at getScope.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public HealthRegistry register(String arg0, HealthCheck arg1) {
        return bean != null ? arc$delegate().register(arg0, arg1) : super.register(arg0, arg1);
    }

    public HealthRegistry register(String arg0, AsyncHealthCheck arg1) {
        return bean != null ? arc$delegate().register(arg0, arg1) : super.register(arg0, arg1);
    }

    public HealthRegistry remove(String arg0) {
        return bean != null ? arc$delegate().remove(arg0) : super.remove(arg0);
    }

    public Collection<Uni<HealthCheckResponse>> getChecks() {
        return bean != null ? arc$delegate().getChecks() : super.getChecks();
    }

    public boolean checksChanged() {
        return bean != null ? arc$delegate().checksChanged() : super.checksChanged();
    }

    public void setAsyncHealthCheckFactory(AsyncHealthCheckFactory arg0) {
        if (bean != null) {
            arc$delegate().setAsyncHealthCheckFactory(arg0);
        } else {
            super.setAsyncHealthCheckFactory(arg0);
        }
    }
}
