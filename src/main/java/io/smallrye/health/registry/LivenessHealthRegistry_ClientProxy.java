package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy for {@link LivenessHealthRegistry}.
 */
public class LivenessHealthRegistry_ClientProxy extends LivenessHealthRegistry implements ClientProxy {

    private final LivenessHealthRegistry_Bean bean;
    private final InjectableContext context;

    public LivenessHealthRegistry_ClientProxy(LivenessHealthRegistry_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private LivenessHealthRegistry arc$delegate() {
        return (LivenessHealthRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public io.smallrye.health.api.HealthRegistry register(String arg0, org.eclipse.microprofile.health.HealthCheck arg1) {
        return bean != null ? arc$delegate().register(arg0, arg1) : super.register(arg0, arg1);
    }

    public io.smallrye.health.api.HealthRegistry register(String arg0, io.smallrye.health.api.AsyncHealthCheck arg1) {
        return bean != null ? arc$delegate().register(arg0, arg1) : super.register(arg0, arg1);
    }

    public io.smallrye.health.api.HealthRegistry remove(String arg0) {
        return bean != null ? arc$delegate().remove(arg0) : super.remove(arg0);
    }

    public java.util.Collection<io.smallrye.mutiny.Uni<org.eclipse.microprofile.health.HealthCheckResponse>> getChecks() {
        return bean != null ? arc$delegate().getChecks() : super.getChecks();
    }

    public boolean checksChanged() {
        return bean != null ? arc$delegate().checksChanged() : super.checksChanged();
    }

    public void setAsyncHealthCheckFactory(io.smallrye.health.AsyncHealthCheckFactory arg0) {
        if (bean != null) {
            arc$delegate().setAsyncHealthCheckFactory(arg0);
        } else {
            super.setAsyncHealthCheckFactory(arg0);
        }
    }
}
