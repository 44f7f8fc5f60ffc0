package io.quarkus.arc.runtime.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * !! GENERATED FILE DO NOT EDIT !!
 */
public class ConfigPropertiesProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ConfigPropertiesProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // io.quarkus.arc.runtime.config.ConfigPropertiesProducer
            HashSet typeSet = new HashSet();
            Class objectType = Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(objectType);
            Class producerType = Class.forName("io.quarkus.arc.runtime.config.ConfigPropertiesProducer", true, classLoader);
            typeSet.add(producerType);
            this.types = Collections.unmodifiableSet(typeSet);

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "6a038f5e10fd803b5c0444feba6f71c35407e6d0";
    }

    @Override
    public Object get() {
        return (Object) this;
    }

    @Override
    public ConfigPropertiesProducer create(CreationalContext creationalContext) {
        return new ConfigPropertiesProducer();
    }

    @Override
    public ConfigPropertiesProducer get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl childContext = new CreationalContextImpl(this);
        Context context = container.getActiveContext(Singleton.class);
        return (ConfigPropertiesProducer) context.get((Contextual) this, childContext);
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
        return ConfigPropertiesProducer.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other != null ? ((other) instanceof InjectableBean ? "6a038f5e10fd803b5c0444feba6f71c35407e6d0".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        return -1546835651;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
