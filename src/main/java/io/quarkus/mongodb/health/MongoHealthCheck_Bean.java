/*
 * Registers MongoHealthCheck as an application-scoped bean qualified with @Readiness and @Any. get
 * never returns the instance itself: it hands out one lazily built client proxy made from this
 * bean. create builds a plain MongoHealthCheck with its no-argument constructor. The type set
 * covers Object, HealthCheck and MongoHealthCheck.
 */
package io.quarkus.mongodb.health;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness;

/**
 * Application-scoped bean for the @Readiness {@link MongoHealthCheck}.
 */
public class MongoHealthCheck_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Readiness and Any only. Because Default is absent, an unqualified injection point does not
     * match this bean.
     */
    private final Set qualifiers;
    /**
     * volatile so a proxy stored by one thread is visible to others.
     */
    private volatile MongoHealthCheck_ClientProxy proxy;

    private MongoHealthCheck_ClientProxy proxy() {
        MongoHealthCheck_ClientProxy proxy = this.proxy;
        // Two threads racing on the first call may each build a proxy. Both are made from this
        // bean, and the field ends up holding the last one written.
        if (proxy == null) {
            proxy = new MongoHealthCheck_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public MongoHealthCheck_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader));
            types.add(Class.forName("io.quarkus.mongodb.health.MongoHealthCheck", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            qualifiers.add(Readiness.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "60c775d4342f68532d73372eca73362c48bb096e";
    }

    public Object get() {
        return this;
    }

    public MongoHealthCheck create(CreationalContext creationalContext) {
        // The creational context is not used; the new instance has no injected dependencies here.
        MongoHealthCheck instance = new MongoHealthCheck();
        return instance;
    }

    public MongoHealthCheck get(CreationalContext creationalContext) {
        // The creational context is ignored, and each call returns the cached proxy rather than a
        // new instance.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MongoHealthCheck.class;
    }

    public boolean equals(Object other) {
        // Equality depends only on the identifier string reported by the other bean.
        return this == other ? true : (other instanceof InjectableBean ? "60c775d4342f68532d73372eca73362c48bb096e".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 2027931648;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
