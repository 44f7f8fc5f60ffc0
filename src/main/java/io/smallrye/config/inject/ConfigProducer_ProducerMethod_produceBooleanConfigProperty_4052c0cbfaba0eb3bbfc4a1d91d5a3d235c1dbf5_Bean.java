/*
 * Exposes to the ArC container a producer method that turns a config property into a Boolean for
 * the injection point being served. create first obtains the ConfigProducer through the declaring
 * provider, then the current InjectionPoint through an InjectionPointProvider, each under a child
 * of the caller's creational context. It hands the injection point to
 * produceBooleanConfigProperty, so the result can differ per field or parameter. The constructor
 * fixes the types and qualifiers once. Identity rests on the fixed identifier string.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Bean of a {@code @ConfigProperty} value of type {@link Boolean}, read for the injection point at hand.
 */
public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Qualifiers that injection points are matched against: the ConfigProperty literal and Any,
     * frozen after construction.
     */
    private final Set qualifiers;
    private final Supplier declaringProviderSupplier;
    /**
     * Wraps one InjectionPointProvider created in the constructor; the same provider serves every
     * create call.
     */
    private final Supplier injectionPointProviderSupplier;

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectionPointProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            HashSet typeSet = new HashSet();
            // The types here are Boolean, Serializable, Comparable<Boolean> and Object; unlike the
            // Integer producer, no Number type is listed.
            typeSet.add(Class.forName("java.lang.Boolean", true, classLoader));
            typeSet.add(Class.forName("java.io.Serializable", true, classLoader));
            // The parameterized Comparable<Boolean> cannot come from Class.forName, so
            // ParameterizedTypeImpl builds it.
            typeSet.add(new ParameterizedTypeImpl(Comparable.class, Boolean.class));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            // Empty name and UNCONFIGURED_VALUE default, the member defaults of ConfigProperty,
            // paired with Any below.
            qualifierSet.add(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""));
            qualifierSet.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
        } catch (Throwable throwable) {
            // rethrow$ passes a class-loading failure through unchanged, even a checked one, with
            // no throws clause needed.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Boolean create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        ConfigProducer provider = (ConfigProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        // The injection point is read after the producer, under its own child context, so both
        // lookups record dependents separately.
        InjectableReferenceProvider injectionPointProvider = (InjectableReferenceProvider) injectionPointProviderSupplier.get();
        InjectionPoint injectionPoint = (InjectionPoint) injectionPointProvider.get(CreationalContextImpl.child(injectionPointProvider, creationalContext));
        // produceBooleanConfigProperty gets the injection point, so the Boolean depends on which
        // field or parameter is being filled.
        return provider.produceBooleanConfigProperty(injectionPoint);
    }

    @Override
    public Boolean get(CreationalContext creationalContext) {
        Boolean instance = create(creationalContext);
        // The parent link is only added when create left dependent instances in the context.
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
    public Set getQualifiers() {
        return qualifiers;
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
        // Equal to any InjectableBean with this identifier, consistent with the constant hashCode.
        return this == other || other instanceof InjectableBean && "fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -804891340;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
