/*
 * Exposes to the ArC container a producer method that yields the application's SmallRyeConfig by
 * calling getConfig on the declaring ConfigProducer. The constructor resolves the bean types once
 * and freezes them. Each create call fetches the declaring provider anew, gets the ConfigProducer
 * under a child of the caller's creational context, and returns its getConfig result.
 * get(CreationalContext) wraps create and records dependents. Equality depends only on the fixed
 * identifier string, and the hash code is a constant to match.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of the {@link SmallRyeConfig} of the application.
 */
public class ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean implements InjectableBean, Supplier {

    /**
     * Bean types SmallRyeConfig, Config, Serializable and Object, kept in an unmodifiable set so
     * callers of getTypes cannot change them.
     */
    private final Set types;
    /**
     * Read again on every create and getDeclaringBean call rather than cached here, so each call
     * uses whatever provider it yields at that moment.
     */
    private final Supplier declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.smallrye.config.SmallRyeConfig", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            typeSet.add(Class.forName("org.eclipse.microprofile.config.Config", true, classLoader));
            typeSet.add(Class.forName("java.io.Serializable", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            // rethrow$ lets the caught Throwable, checked or not, leave the constructor unchanged
            // without a throws clause.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "002b4005ce13ded6ce24478bf8071d6bd749af1f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SmallRyeConfig create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The child context ties the ConfigProducer lookup to this creation, so dependents made
        // while getting the producer are tracked under the caller's context.
        ConfigProducer provider = (ConfigProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        return provider.getConfig();
    }

    @Override
    public SmallRyeConfig get(CreationalContext creationalContext) {
        SmallRyeConfig instance = create(creationalContext);
        // This bean is registered with the parent only when the context actually collected
        // dependent instances; otherwise there is nothing to destroy later.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return ConfigProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Two distinct bean objects count as equal when their identifiers match, which keeps
        // equals consistent with the constant hashCode.
        return this == other || other instanceof InjectableBean && "002b4005ce13ded6ce24478bf8071d6bd749af1f".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1919531517;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
