/*
 * Describes the singleton bean whose value is the core Vert.x EventBus returned by
 * VertxProducer.eventbus. create gets two providers from suppliers, one for the declaring
 * VertxProducer and one for the core Vertx. It obtains a reference from each with a child of the
 * given creational context, then calls eventbus on the producer with that Vertx. get hands this
 * bean to the active Singleton context, which is where create gets invoked.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean of the Vert.x {@link EventBus}.
 */
public class VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Serves twice: in create it supplies the producer reference, and in getDeclaringBean it
     * supplies the declaring bean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Supplies the provider of the core Vertx that becomes the eventbus argument.
     */
    private final Supplier vertxProviderSupplier;

    public VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(Supplier declaringProviderSupplier, Supplier vertxProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.vertxProviderSupplier = vertxProviderSupplier;
            HashSet typeSet = new HashSet();
            // The bean types are EventBus, Measured and Object. Injection points of any of these
            // types can resolve to this bean.
            typeSet.add(Class.forName("io.vertx.core.eventbus.EventBus", true, classLoader));
            typeSet.add(Class.forName("io.vertx.core.metrics.Measured", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "6edab999acfb68134b0573a83e11204e293dc7da";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public EventBus create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The producer reference is requested before the Vertx argument. Both use children of
        // creationalContext, so they belong to this creation.
        VertxProducer provider = (VertxProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        InjectableReferenceProvider vertxProvider = (InjectableReferenceProvider) vertxProviderSupplier.get();
        Vertx vertx = (Vertx) vertxProvider.get(CreationalContextImpl.child(vertxProvider, creationalContext));
        return provider.eventbus(vertx);
    }

    @Override
    public EventBus get(CreationalContext creationalContext) {
        // The argument is ignored. A new CreationalContextImpl for this bean goes to the Singleton
        // context.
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
        // Reports the declaring class VertxProducer, not the produced EventBus type.
        return VertxProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        // Marks this as a producer-method bean, which is why getDeclaringBean is overridden here.
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier string, not on object identity.
        return this == other || other instanceof InjectableBean && "6edab999acfb68134b0573a83e11204e293dc7da".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2124901589;
    }

    /**
     * Lets a checked Throwable from Class.forName leave the constructor without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
