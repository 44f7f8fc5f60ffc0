package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * !! GENERATED FILE DO NOT EDIT !!
 */
public class CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;

    public CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;

            // io.micrometer.core.instrument.MeterRegistry io.quarkus.micrometer.runtime.CompositeRegistryCreator.produceRootRegistry()
            HashSet typeSet = new HashSet();
            Class registryType = Class.forName("io.micrometer.core.instrument.MeterRegistry", true, classLoader);
            typeSet.add(registryType);
            Class objectType = Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(objectType);
            this.types = Collections.unmodifiableSet(typeSet);

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "7c80d08f2524cc3cf5048fc567d0b7cf651e33cf";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MeterRegistry create(CreationalContext creationalContext) {
        CreationalContextImpl childContext = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        CompositeRegistryCreator creator = (CompositeRegistryCreator) declaringProvider.get(childContext);
        MeterRegistry registry = creator.produceRootRegistry();
        // the declaring bean is dependent, so destroy it right after producing
        ((InjectableBean) declaringProvider).destroy(creator, childContext);
        return registry;
    }

    @Override
    public MeterRegistry get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl childContext = new CreationalContextImpl(this);
        Context context = container.getActiveContext(Singleton.class);
        return (MeterRegistry) context.get(this, childContext);
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Integer getAlternativePriority() {
        return new java.lang.Integer(4000);
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return CompositeRegistryCreator.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other != null ? ((other) instanceof InjectableBean ? "7c80d08f2524cc3cf5048fc567d0b7cf651e33cf".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        return 1167203073;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
