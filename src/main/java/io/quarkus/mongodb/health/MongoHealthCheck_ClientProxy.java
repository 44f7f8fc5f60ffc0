/*
 * Stands in for a MongoHealthCheck instance. Each overridden call, and toString, asks
 * ClientProxies.getApplicationScopedDelegate for the instance belonging to the captured context
 * and bean, then forwards to that instance, so the proxy holds no health-check state of its own.
 * While the superclass constructor runs, this class's fields are not yet assigned and bean is
 * null, so calls made then go to the inherited code instead.
 */
package io.quarkus.mongodb.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.mongodb.runtime.MongodbConfig;

import org.eclipse.microprofile.health.HealthCheckResponse;

/**
 * Client proxy for {@link MongoHealthCheck}.
 */
public class MongoHealthCheck_ClientProxy extends MongoHealthCheck implements ClientProxy {

    private final MongoHealthCheck_Bean bean;
    private final InjectableContext context;

    public MongoHealthCheck_ClientProxy(MongoHealthCheck_Bean bean) {
        this.bean = bean;
        // The context is looked up once, for the scope the bean reports; the delegate itself is
        // never stored.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private MongoHealthCheck arc$delegate() {
        return (MongoHealthCheck) ClientProxies.getApplicationScopedDelegate(context, bean);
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

    public void configure(MongodbConfig arg0) {
        if (bean != null) {
            arc$delegate().configure(arg0);
        } else {
            super.configure(arg0);
        }
    }

    public HealthCheckResponse call() {
        return bean != null ? arc$delegate().call() : super.call();
    }
}
