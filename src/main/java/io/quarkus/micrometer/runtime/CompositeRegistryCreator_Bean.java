package io.quarkus.micrometer.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * !! GENERATED FILE DO NOT EDIT !!
 */
public class CompositeRegistryCreator_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CompositeRegistryCreator_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // io.quarkus.micrometer.runtime.CompositeRegistryCreator
            HashSet typeSet = new HashSet();
            Class creatorType = Class.forName("io.quarkus.micrometer.runtime.CompositeRegistryCreator", true, classLoader);
            typeSet.add(creatorType);
            Class objectType = Class.forName("java.lang.Object", true, classLoader);
            typeSet.add(objectType);
            this.types = Collections.unmodifiableSet(typeSet);

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "ffb93248f04c1128b36db6fa2182aed9fa36a694";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CompositeRegistryCreator create(CreationalContext creationalContext) {
        return new CompositeRegistryCreator();
    }

    @Override
    public CompositeRegistryCreator get(CreationalContext creationalContext) {
        CompositeRegistryCreator creator = this.create(creationalContext);
        CreationalContextImpl contextImpl = (CreationalContextImpl) creationalContext;
        if (!contextImpl.hasDependentInstances()) {
            return creator;
        } else {
            CreationalContextImpl.addDependencyToParent(this, creator, creationalContext);
            return creator;
        }
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return CompositeRegistryCreator.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other != null ? ((other) instanceof InjectableBean ? "ffb93248f04c1128b36db6fa2182aed9fa36a694".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        return -532415801;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
