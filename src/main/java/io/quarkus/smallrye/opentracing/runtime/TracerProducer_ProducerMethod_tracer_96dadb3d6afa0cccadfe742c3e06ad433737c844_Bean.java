/*
 * Application-scoped bean for the Tracer made by TracerProducer.tracer(). get never builds a
 * Tracer. It hands out one client proxy per bean, made on first use, and the proxy finds the real
 * instance in the application context on every call. create is the method that makes the real
 * Tracer. It gets a temporary TracerProducer from the declaring bean under a private context,
 * calls tracer(), rejects a null result and then destroys the producer. The bean types are
 * AutoCloseable, Tracer, Closeable and Object, and the declaring bean is read from the supplier
 * each time it is needed.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.opentracing.Tracer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/**
 * Application-scoped bean for the {@link TracerProducer#tracer()} producer method,
 * handed out through a client proxy.
 */
public class TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean implements
        InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile so that a proxy written by one thread is seen as a fully built object by other
     * threads.
     */
    private volatile TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy proxy;
    private final Supplier declaringProviderSupplier;

    private TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy proxy() {

        // The field is read once into a local. Two threads racing here may each build a proxy;
        // either works, because each forwards through this same bean.
        TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy proxy = this.proxy;
        if (proxy == null) {

            proxy = new TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    public TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean(Supplier supplier) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // Gives the declaring TracerProducer bean; it is read on each create and getDeclaringBean
        // call, not stored.
        this.declaringProviderSupplier = supplier;

        // Four types are collected, so the proxy can be injected as Tracer, Closeable,
        // AutoCloseable or Object.
        Set set0 = new HashSet();
        Class cls1;
        try {
            cls1 = Class.forName(
                    "java.lang.AutoCloseable",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set0.add(cls1);
        Class cls2;
        try {
            cls2 = Class.forName(
                    "io.opentracing.Tracer",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set0.add(cls2);
        Class cls3;
        try {
            cls3 = Class.forName(
                    "java.io.Closeable",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set0.add(cls3);
        Class cls4;
        try {
            cls4 = Class.forName(
                    "java.lang.Object",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set0.add(cls4);

        this.types = Collections.unmodifiableSet(set0);
    }

    public String getIdentifier() {
        return "4165681622a549beeafccac14440c13d3cf73b1f";
    }

    public Object get() {
        return this;
    }

    public Tracer create(CreationalContext creationalContext) {
        // A private context is used for the declaring bean instance, so the temporary producer is
        // independent of the caller's context.
        CreationalContextImpl declaringCtx = new CreationalContextImpl(this);

        InjectableBean<TracerProducer> declaringBean = (InjectableBean<TracerProducer>) declaringProviderSupplier.get();
        // The producer instance is resolved under the private context, not the caller's, so it and
        // its dependents can be destroyed together below.
        TracerProducer declaringInstance = declaringBean.get(declaringCtx);
        Tracer r = declaringInstance.tracer();
        // A normal-scoped bean is reached through a proxy, so a null product is rejected with
        // IllegalProductException.
        if (r == null) {
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.smallrye.opentracing.runtime.TracerProducer.tracer()");
        }

        // Only the producer is destroyed; the Tracer it returned is kept and returned to the scope
        // that called create.
        declaringBean.destroy(declaringInstance, declaringCtx);

        return r;
    }

    public Tracer get(CreationalContext creationalContext) {
        // The context argument is ignored; every caller gets the same proxy, not a Tracer
        // instance.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    @SuppressWarnings("unchecked")
    public Class getBeanClass() {
        // The bean class is the declaring TracerProducer, not Tracer.
        return TracerProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1710763516;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
