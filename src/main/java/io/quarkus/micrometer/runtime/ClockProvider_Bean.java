package io.quarkus.micrometer.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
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
public class ClockProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ClockProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // io.quarkus.micrometer.runtime.ClockProvider
            HashSet typeSet = new HashSet();
            Class objectType = Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(objectType);
            Class providerType = Class.forName("io.quarkus.micrometer.runtime.ClockProvider", true, classLoader);
            typeSet.add(providerType);
            this.types = Collections.unmodifiableSet(typeSet);

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "14ef45db79237e8af793e0f61114558e42c1315a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ClockProvider create(CreationalContext creationalContext) {
        return new ClockProvider();
    }

    @Override
    public ClockProvider get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl childContext = new CreationalContextImpl(this);
        Context context = container.getActiveContext(Singleton.class);
        return (ClockProvider) context.get(this, childContext);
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
    public Class getBeanClass() {
        return ClockProvider.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other != null ? ((other) instanceof InjectableBean ? "14ef45db79237e8af793e0f61114558e42c1315a".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        return 1770884649;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
