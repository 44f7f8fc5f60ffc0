/*
 * Describes JaxrsEndPointValidationInterceptor to the container as an interceptor bound to
 * JaxrsEndPointValidated. create builds the interceptor, sets the validator it inherits from
 * AbstractMethodValidationInterceptor, then sets resteasyConfigSupport. Each value comes from its
 * own supplier's provider, fetched with a child of the caller's context. intercepts admits
 * around-invoke and around-construct, and intercept sends each one to the matching validation
 * method.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;
import javax.validation.Validator;

/**
 * Interceptor bean of {@link JaxrsEndPointValidationInterceptor}, bound to {@code @JaxrsEndPointValidated}; its inherited
 * package-private validator field is set by reflection.
 */
public class JaxrsEndPointValidationInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    private final Set bindings;
    /**
     * Each supplier yields a reference provider, which is read when create runs.
     */
    private final Supplier resteasyConfigSupportProviderSupplier;
    private final Supplier validatorProviderSupplier;

    /**
     * The parameter order is config support first and validator second; callers must pass them in
     * that order.
     */
    public JaxrsEndPointValidationInterceptor_Bean(Supplier resteasyConfigSupportProviderSupplier, Supplier validatorProviderSupplier) {
        try {
            this.resteasyConfigSupportProviderSupplier = resteasyConfigSupportProviderSupplier;
            this.validatorProviderSupplier = validatorProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor", true, Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet bindingSet = new HashSet();
            // Holds one literal, so the interceptor applies where JaxrsEndPointValidated is
            // present.
            bindingSet.add(new JaxrsEndPointValidated_Shared_AnnotationLiteral());
            this.bindings = bindingSet;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "88794543a5dab8377d0431a919f007055f763e69";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JaxrsEndPointValidationInterceptor create(CreationalContext creationalContext) {
        JaxrsEndPointValidationInterceptor instance = new JaxrsEndPointValidationInterceptor();
        InjectableReferenceProvider validatorProvider = (InjectableReferenceProvider) validatorProviderSupplier.get();
        // The value is cast to Validator, so the validator supplier's provider must yield one.
        Validator validator = (Validator) validatorProvider.get(CreationalContextImpl.child(validatorProvider, creationalContext));
        // The field is named on AbstractMethodValidationInterceptor, not on the subclass. Renaming
        // it there breaks this string at run time, not at build time.
        Reflections.writeField(AbstractMethodValidationInterceptor.class, "validator", instance, validator);
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) resteasyConfigSupportProviderSupplier.get();
        // Assigned directly, after the validator; each dependency has its own child context.
        instance.resteasyConfigSupport = (ResteasyConfigSupport) configProvider.get(CreationalContextImpl.child(configProvider, creationalContext));
        return instance;
    }

    @Override
    public JaxrsEndPointValidationInterceptor get(CreationalContext creationalContext) {
        // A new interceptor is built on every get.
        JaxrsEndPointValidationInterceptor instance = create(creationalContext);
        // The interceptor is recorded with the parent only when ctx already has dependent
        // instances. ctx must be a CreationalContextImpl, or the cast throws.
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
        return JaxrsEndPointValidationInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return InterceptionType.AROUND_INVOKE.equals(type) || InterceptionType.AROUND_CONSTRUCT.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            // The method validation's result is returned as the intercepted call's value.
            return ((JaxrsEndPointValidationInterceptor) instance).validateMethodInvocation(ctx);
        }
        // Constructor validation runs for its effect; the method then returns null, as it does for
        // any other type.
        if (InterceptionType.AROUND_CONSTRUCT.equals(type)) {
            ((JaxrsEndPointValidationInterceptor) instance).validateConstructorInvocation(ctx);
        }
        return null;
    }

    @Override
    public int getPriority() {
        // This is the same priority as MethodValidationInterceptor, so priority alone does not
        // order the two.
        return 4800;
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any InjectableBean reporting this identifier.
        return this == other || other instanceof InjectableBean && "88794543a5dab8377d0431a919f007055f763e69".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1311759113;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Rethrows the original throwable unchanged through the erased cast.
        throw (T) throwable;
    }
}
