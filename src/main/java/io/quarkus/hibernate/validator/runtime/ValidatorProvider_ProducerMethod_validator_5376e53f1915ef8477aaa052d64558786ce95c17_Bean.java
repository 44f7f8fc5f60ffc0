/*
 * Produces a Validator on each get(ctx) by calling validator() on the declaring ValidatorProvider.
 * create takes the declaring provider from the supplier, fetches the provider object with a child
 * of the caller's context, and returns its validator. get then records the result with the parent
 * context when that context already holds dependent instances.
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
import javax.validation.Validator;

/**
 * Bean of the {@link Validator} produced by {@link ValidatorProvider#validator()}.
 */
public class ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;

    public ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("javax.validation.Validator", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "abbe9edf6c846f89e1a01c995c1415d62c4926e2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Validator create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // A client proxy passes this cast, since the proxy class extends ValidatorProvider and
        // forwards validator() to the real instance.
        ValidatorProvider provider = (ValidatorProvider) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        return provider.validator();
    }

    @Override
    public Validator get(CreationalContext creationalContext) {
        // Nothing is cached; each get calls validator() again.
        Validator instance = create(creationalContext);
        // The cast requires ctx to be a CreationalContextImpl; any other implementation throws
        // ClassCastException.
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
        // The declaring class is reported, not Validator.
        return ValidatorProvider.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Relies on the supplier's value being an InjectableBean as well as the reference provider
        // used in create.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identifier, so any InjectableBean reporting this identifier counts as
        // this bean.
        return this == other || other instanceof InjectableBean && "abbe9edf6c846f89e1a01c995c1415d62c4926e2".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 244790951;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
