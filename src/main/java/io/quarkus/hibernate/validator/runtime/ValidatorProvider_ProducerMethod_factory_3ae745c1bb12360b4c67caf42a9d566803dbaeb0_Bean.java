/*
 * Produces the ValidatorFactory by calling factory() on the declaring ValidatorProvider each time
 * get(ctx) runs. create takes the declaring provider from the supplier, asks it for a
 * ValidatorProvider through a child of the caller's context, and returns that provider's factory.
 * The bean carries the Default, Any and Named qualifiers and the name
 * quarkus-hibernate-validator-factory, so it matches both unqualified and named lookups.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;
import javax.validation.ValidatorFactory;

/**
 * Bean of the {@link ValidatorFactory} produced by {@link ValidatorProvider#factory()}.
 */
public class ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * This fixed qualifier set is what getQualifiers returns.
     */
    private final Set qualifiers;
    private final Supplier declaringProviderSupplier;

    public ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("javax.validation.ValidatorFactory", true, classLoader));
            // AutoCloseable is listed because ValidatorFactory extends it, so lookups by that type
            // also match this bean.
            typeSet.add(Class.forName("java.lang.AutoCloseable", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            qualifierSet.add(Default.Literal.INSTANCE);
            qualifierSet.add(Any.Literal.INSTANCE);
            // Keep this value equal to the string getName returns.
            qualifierSet.add(NamedLiteral.of("quarkus-hibernate-validator-factory"));
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "5727a80426e553b1a988d095813529312eeda91a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ValidatorFactory create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // The object from the declaring provider is cast to ValidatorProvider and called directly.
        // If it is a client proxy, factory() is forwarded to the real instance.
        ValidatorProvider provider = (ValidatorProvider) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        return provider.factory();
    }

    @Override
    public ValidatorFactory get(CreationalContext creationalContext) {
        // Each get makes a new call to factory(); nothing is cached in this bean.
        ValidatorFactory instance = create(creationalContext);
        // The result is recorded with the parent only when ctx already has dependent instances.
        // ctx must be a CreationalContextImpl, or the cast throws.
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
        // The declaring class is reported here, not ValidatorFactory.
        return ValidatorProvider.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The same supplier value is cast here to InjectableBean, so it must be both a bean and a
        // reference provider.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public String getName() {
        return "quarkus-hibernate-validator-factory";
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "5727a80426e553b1a988d095813529312eeda91a".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1314757757;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
