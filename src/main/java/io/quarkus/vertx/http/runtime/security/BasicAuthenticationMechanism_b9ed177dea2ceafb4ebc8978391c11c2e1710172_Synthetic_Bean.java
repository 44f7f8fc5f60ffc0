/*
 * Tells the container about a singleton BasicAuthenticationMechanism whose instance comes from a
 * Supplier recorded at startup, not from a constructor. create looks that Supplier up by a fixed
 * key in ArcRecorder's static supplierMap and returns what it yields. get defers to the Singleton
 * context, so the Supplier runs only when that context has no instance yet. As a default bean it
 * gives way to any other bean of the same type.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

/**
 * Synthetic default singleton bean of the {@link BasicAuthenticationMechanism} that the basic-auth startup step supplies.
 */
public class BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Lists only BasicAuthenticationMechanism and HttpAuthenticationMechanism. Unlike the other
     * beans here, Object is not included.
     */
    private final Set types;

    public BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", true, cl));
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "b9ed177dea2ceafb4ebc8978391c11c2e1710172";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public BasicAuthenticationMechanism create(CreationalContext ctx) {
        // Startup must have stored this map entry before the first create; an earlier lookup finds
        // nothing.
        Object supplier = ArcRecorder.supplierMap.get("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c");
        // A missing entry means the supplier has not been stored yet. It is reported as a
        // CreationException rather than surfacing later as a NullPointerException.
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism not initialized yet: io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c");
        }
        // The supplier's result is cast without any check, so a value of another type fails here
        // with ClassCastException.
        return (BasicAuthenticationMechanism) ((Supplier) supplier).get();
    }

    @Override
    public BasicAuthenticationMechanism get(CreationalContext ctx) {
        // Singleton scope gets no client proxy, so callers receive the real instance.
        return (BasicAuthenticationMechanism) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return BasicAuthenticationMechanism.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Makes this a default bean, which the container uses only when no other bean offers the
        // same type.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "b9ed177dea2ceafb4ebc8978391c11c2e1710172".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, independent of instance state.
        return 485007435;
    }

    /**
     * Rethrows any Throwable unchecked and unwrapped. The return type only lets the constructor
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
