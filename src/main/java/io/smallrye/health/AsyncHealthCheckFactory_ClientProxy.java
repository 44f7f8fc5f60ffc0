/*
 * Stands in for AsyncHealthCheckFactory: each overridden method looks up the application-scoped
 * instance for the bean and calls the same method on it with the same argument. Holders of the
 * proxy therefore keep one object while their calls reach the contextual instance.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;

/**
 * Client proxy for {@link AsyncHealthCheckFactory}.
 */
public class AsyncHealthCheckFactory_ClientProxy extends AsyncHealthCheckFactory implements ClientProxy {

    private final AsyncHealthCheckFactory_Bean bean;
    private final InjectableContext context;

    public AsyncHealthCheckFactory_ClientProxy(AsyncHealthCheckFactory_Bean bean) {
        this.bean = bean;
        // The application context is looked up once, when the proxy is built, and reused by each
        // delegated call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private AsyncHealthCheckFactory arc$delegate() {
        return (AsyncHealthCheckFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is null only while the superclass constructor runs, before this field is assigned;
        // calls made during that time fall back to the inherited code.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public Uni<HealthCheckResponse> callAsync(AsyncHealthCheck arg0) {
        return bean != null ? arc$delegate().callAsync(arg0) : super.callAsync(arg0);
    }

    public Uni<HealthCheckResponse> callSync(HealthCheck arg0) {
        return bean != null ? arc$delegate().callSync(arg0) : super.callSync(arg0);
    }

    public void setUncheckedExceptionDataStyle(String arg0) {
        if (bean != null) {
            arc$delegate().setUncheckedExceptionDataStyle(arg0);
        } else {
            super.setUncheckedExceptionDataStyle(arg0);
        }
    }
}
