/*
 * Describes ResteasyContextLocaleResolver to the Arc container as a singleton default bean built
 * with its no-argument constructor. Its type set covers the class, its superclass
 * AbstractLocaleResolver, Object and Hibernate Validator's LocaleResolver. The Singleton context
 * calls create once, and later get calls return that cached instance.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Default bean of {@link ResteasyContextLocaleResolver}.
 */
public class ResteasyContextLocaleResolver_Bean implements InjectableBean, Supplier {

    /**
     * Immutable after the constructor. It lists every type an injection point may ask for and
     * still resolve to this bean.
     */
    private final Set types;

    public ResteasyContextLocaleResolver_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver", true, classLoader));
            typeSet.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.AbstractLocaleResolver", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            // This entry lets injection points of the Hibernate Validator LocaleResolver SPI type
            // match this bean.
            typeSet.add(Class.forName("org.hibernate.validator.spi.messageinterpolation.LocaleResolver", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "5ad8da210e90845781a78832499cfe5dd2c3dafa";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ResteasyContextLocaleResolver create(CreationalContext creationalContext) {
        // The resolver has no injected dependencies, so creation ignores the creational context.
        return new ResteasyContextLocaleResolver();
    }

    @Override
    public ResteasyContextLocaleResolver get(CreationalContext creationalContext) {
        // Goes through the active Singleton context rather than create, so all callers share one
        // instance.
        return (ResteasyContextLocaleResolver) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return ResteasyContextLocaleResolver.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Marks this as a default bean, which the container sets aside when another bean of a
        // matching type is present.
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "5ad8da210e90845781a78832499cfe5dd2c3dafa".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2074390361;
    }

    /**
     * Rethrows any throwable as it is, so class-loading failures in the constructor surface with
     * their original type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
