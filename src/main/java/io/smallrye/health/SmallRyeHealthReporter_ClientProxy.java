/*
 * Stands in for the application-scoped SmallRyeHealthReporter. Each overridden method, whether a
 * synchronous getter, a Uni-returning async getter or an add or remove method, fetches the
 * contextual instance for its bean. It then calls the same method with the same arguments. Holders
 * of the proxy keep one object, while the work runs on the instance that the application context
 * holds.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import java.io.OutputStream;

import org.eclipse.microprofile.health.HealthCheck;

/**
 * Client proxy for {@link SmallRyeHealthReporter}.
 */
public class SmallRyeHealthReporter_ClientProxy extends SmallRyeHealthReporter implements ClientProxy {

    private final SmallRyeHealthReporter_Bean bean;
    private final InjectableContext context;

    public SmallRyeHealthReporter_ClientProxy(SmallRyeHealthReporter_Bean bean) {
        this.bean = bean;
        // The context is found once here, from the bean's scope, and arc$delegate reuses it on
        // every call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private SmallRyeHealthReporter arc$delegate() {
        // Asks the application context for this bean's instance on each call instead of caching it
        // in the proxy.
        return (SmallRyeHealthReporter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Exposes the real instance behind the proxy.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is null only while the superclass constructor runs, before this field is assigned;
        // calls made during that time, including this one, use the inherited code on the proxy
        // itself.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    /**
     * Calling initChecks on the proxy runs it against the contextual instance's fields, not the
     * proxy's own inherited ones.
     */
    public void initChecks() {
        if (bean != null) {
            arc$delegate().initChecks();
        } else {
            super.initChecks();
        }
    }

    public void reportHealth(OutputStream arg0, SmallRyeHealth arg1) {
        if (bean != null) {
            arc$delegate().reportHealth(arg0, arg1);
        } else {
            super.reportHealth(arg0, arg1);
        }
    }

    public SmallRyeHealth getHealth() {
        return bean != null ? arc$delegate().getHealth() : super.getHealth();
    }

    public SmallRyeHealth getLiveness() {
        return bean != null ? arc$delegate().getLiveness() : super.getLiveness();
    }

    public SmallRyeHealth getReadiness() {
        return bean != null ? arc$delegate().getReadiness() : super.getReadiness();
    }

    public SmallRyeHealth getStartup() {
        return bean != null ? arc$delegate().getStartup() : super.getStartup();
    }

    public SmallRyeHealth getWellness() {
        return bean != null ? arc$delegate().getWellness() : super.getWellness();
    }

    public SmallRyeHealth getHealthGroup(String arg0) {
        return bean != null ? arc$delegate().getHealthGroup(arg0) : super.getHealthGroup(arg0);
    }

    public SmallRyeHealth getHealthGroups() {
        return bean != null ? arc$delegate().getHealthGroups() : super.getHealthGroups();
    }

    /**
     * The async variants pass back the instance's Uni unchanged; the proxy adds no subscription or
     * transformation of its own.
     */
    public Uni<SmallRyeHealth> getHealthAsync() {
        return bean != null ? arc$delegate().getHealthAsync() : super.getHealthAsync();
    }

    public Uni<SmallRyeHealth> getLivenessAsync() {
        return bean != null ? arc$delegate().getLivenessAsync() : super.getLivenessAsync();
    }

    public Uni<SmallRyeHealth> getReadinessAsync() {
        return bean != null ? arc$delegate().getReadinessAsync() : super.getReadinessAsync();
    }

    public Uni<SmallRyeHealth> getStartupAsync() {
        return bean != null ? arc$delegate().getStartupAsync() : super.getStartupAsync();
    }

    public Uni<SmallRyeHealth> getWellnessAsync() {
        return bean != null ? arc$delegate().getWellnessAsync() : super.getWellnessAsync();
    }

    public Uni<SmallRyeHealth> getHealthGroupAsync(String arg0) {
        return bean != null ? arc$delegate().getHealthGroupAsync(arg0) : super.getHealthGroupAsync(arg0);
    }

    public Uni<SmallRyeHealth> getHealthGroupsAsync() {
        return bean != null ? arc$delegate().getHealthGroupsAsync() : super.getHealthGroupsAsync();
    }

    /**
     * Both the HealthCheck and AsyncHealthCheck overloads are delegated; the argument's static
     * type decides at compile time which one runs.
     */
    public void addHealthCheck(HealthCheck arg0) {
        if (bean != null) {
            arc$delegate().addHealthCheck(arg0);
        } else {
            super.addHealthCheck(arg0);
        }
    }

    public void addHealthCheck(AsyncHealthCheck arg0) {
        if (bean != null) {
            arc$delegate().addHealthCheck(arg0);
        } else {
            super.addHealthCheck(arg0);
        }
    }

    /**
     * Removals go to the same contextual instance as additions.
     */
    public void removeHealthCheck(HealthCheck arg0) {
        if (bean != null) {
            arc$delegate().removeHealthCheck(arg0);
        } else {
            super.removeHealthCheck(arg0);
        }
    }

    public void removeHealthCheck(AsyncHealthCheck arg0) {
        if (bean != null) {
            arc$delegate().removeHealthCheck(arg0);
        } else {
            super.removeHealthCheck(arg0);
        }
    }
}
