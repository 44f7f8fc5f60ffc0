/*
 * Describes the singleton bean whose value is the Mutiny Vertx returned by VertxProducer.mutiny.
 * create resolves the declaring VertxProducer and the core Vertx through their suppliers, each
 * with a child of the given creational context, and passes the core Vertx to mutiny. get defers to
 * the active Singleton context, which calls create when it needs a new instance.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean of the Mutiny wrapper of the core Vert.x instance.
 */
public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Supplies the provider of the core Vertx, which is the input that mutiny wraps.
     */
    private final Supplier vertxProviderSupplier;

    public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(Supplier declaringProviderSupplier, Supplier vertxProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.vertxProviderSupplier = vertxProviderSupplier;
            HashSet typeSet = new HashSet();
            // The bean types are the Mutiny Vertx, Object and the Mutiny Measured. The core Vertx
            // is not among them, so this bean supplies only the wrapper type.
            typeSet.add(Class.forName("io.vertx.mutiny.core.Vertx", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            typeSet.add(Class.forName("io.vertx.mutiny.core.metrics.Measured", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "34fb3aad379eaf11b2702022450ef49495a58440";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.vertx.mutiny.core.Vertx create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        VertxProducer provider = (VertxProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        InjectableReferenceProvider vertxProvider = (InjectableReferenceProvider) vertxProviderSupplier.get();
        // The core Vertx is obtained after the producer, and both are tied to creationalContext
        // through child contexts.
        Vertx vertx = (Vertx) vertxProvider.get(CreationalContextImpl.child(vertxProvider, creationalContext));
        return provider.mutiny(vertx);
    }

    @Override
    public io.vertx.mutiny.core.Vertx get(CreationalContext creationalContext) {
        // The argument is ignored. A new CreationalContextImpl for this bean goes to the Singleton
        // context, and the result is cast to the Mutiny Vertx.
        return (io.vertx.mutiny.core.Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        // Reports the declaring class VertxProducer, not the produced Mutiny Vertx.
        return VertxProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        // Producer-method kind, paired with the getDeclaringBean override above.
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier string, not on object identity.
        return this == other || other instanceof InjectableBean && "34fb3aad379eaf11b2702022450ef49495a58440".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1499446481;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Lets a checked Throwable from Class.forName escape the constructor undeclared.
        throw (T) throwable;
    }
}
