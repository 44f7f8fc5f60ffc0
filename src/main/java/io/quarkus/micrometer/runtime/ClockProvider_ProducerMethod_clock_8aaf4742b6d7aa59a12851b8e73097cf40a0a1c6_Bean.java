package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.Clock;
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
public class ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;

    public ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;

            // io.micrometer.core.instrument.Clock io.quarkus.micrometer.runtime.ClockProvider.clock()
            HashSet typeSet = new HashSet();
            Class objectType = Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(objectType);
            Class clockType = Class.forName("io.micrometer.core.instrument.Clock", true, classLoader);
            typeSet.add(clockType);
            this.types = Collections.unmodifiableSet(typeSet);

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "952d2fa2777de68c38a9076b50e7da459d90428e";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Clock create(CreationalContext creationalContext) {
        CreationalContextImpl childContext = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        ClockProvider clockProvider = (ClockProvider) declaringProvider.get(childContext);
        return clockProvider.clock();
    }

    @Override
    public Clock get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl childContext = new CreationalContextImpl(this);
        Context context = container.getActiveContext(Singleton.class);
        return (Clock) context.get(this, childContext);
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ClockProvider.class;
    }

    @Override
    public boolean isDefaultBean() {
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other != null ? ((other) instanceof InjectableBean ? "952d2fa2777de68c38a9076b50e7da459d90428e".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        return -977321500;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
