/*
 * Describes the singleton bean whose value is the Mutiny EventBus returned by
 * VertxProducer.mutinyEventBus. create resolves the declaring VertxProducer and a Mutiny Vertx
 * through their suppliers, each with a child of the given creational context, and passes the
 * Mutiny Vertx to mutinyEventBus. get defers to the active Singleton context, which calls create
 * when it needs a new instance.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.eventbus.EventBus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean of the Mutiny wrapper of the Vert.x event bus.
 */
public class VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Supplies the provider of the Mutiny Vertx. Because of the imports, Vertx in this file means
     * io.vertx.mutiny.core.Vertx, not the core type.
     */
    private final Supplier mutinyProviderSupplier;

    public VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(Supplier declaringProviderSupplier, Supplier mutinyProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.mutinyProviderSupplier = mutinyProviderSupplier;
            HashSet typeSet = new HashSet();
            // The bean types are the Mutiny EventBus, the Mutiny Measured and Object. The core
            // EventBus is not among them, so this bean does not clash with the core event bus
            // bean.
            typeSet.add(Class.forName("io.vertx.mutiny.core.eventbus.EventBus", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            typeSet.add(Class.forName("io.vertx.mutiny.core.metrics.Measured", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "10f2575aaf9feaed9befd21496022a99c743946b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public EventBus create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The producer is obtained first so that mutinyEventBus can be called on it. The Mutiny
        // Vertx comes from its own provider, and both are tied to creationalContext through child
        // contexts.
        VertxProducer provider = (VertxProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        InjectableReferenceProvider mutinyProvider = (InjectableReferenceProvider) mutinyProviderSupplier.get();
        Vertx mutiny = (Vertx) mutinyProvider.get(CreationalContextImpl.child(mutinyProvider, creationalContext));
        // The result is the EventBus imported from io.vertx.mutiny.core.eventbus, the same type
        // this bean declares.
        return provider.mutinyEventBus(mutiny);
    }

    @Override
    public EventBus get(CreationalContext creationalContext) {
        // The given creational context is not used. A new CreationalContextImpl for this bean is
        // handed to the Singleton context.
        return (EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        // Reports the declaring class, VertxProducer, as the bean class.
        return VertxProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        // Producer-method kind, with the declaring bean taken from the same supplier that create
        // uses.
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier string is treated as equal.
        return this == other || other instanceof InjectableBean && "10f2575aaf9feaed9befd21496022a99c743946b".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1229541879;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The unchecked cast rethrows the original Throwable, checked or not, unchanged.
        throw (T) throwable;
    }
}
