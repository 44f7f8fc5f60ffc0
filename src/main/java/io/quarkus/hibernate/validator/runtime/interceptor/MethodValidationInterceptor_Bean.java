/*
 * Describes MethodValidationInterceptor to the container as an interceptor bound to
 * MethodValidated. create builds the interceptor and sets its validator from the provider behind
 * validatorProviderSupplier. get adds the interceptor to the parent context when that context has
 * dependent instances. intercepts accepts around-invoke and around-construct; intercept routes the
 * first to validateMethodInvocation and the second to validateConstructorInvocation.
 */
package io.quarkus.hibernate.validator.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;
import javax.validation.Validator;

/**
 * Interceptor bean of {@link MethodValidationInterceptor}, bound to {@code @MethodValidated}.
 */
public class MethodValidationInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    /**
     * Holds one literal, so the interceptor applies where MethodValidated is present.
     */
    private final Set bindings;
    private final Supplier validatorProviderSupplier;

    public MethodValidationInterceptor_Bean(Supplier validatorProviderSupplier) {
        try {
            this.validatorProviderSupplier = validatorProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.hibernate.validator.runtime.interceptor.MethodValidationInterceptor", true, Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet bindingSet = new HashSet();
            // A fresh literal is created here; AnnotationLiteral equality compares annotation type
            // and member values, not identity.
            bindingSet.add(new MethodValidated_Shared_AnnotationLiteral());
            this.bindings = bindingSet;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MethodValidationInterceptor create(CreationalContext creationalContext) {
        MethodValidationInterceptor instance = new MethodValidationInterceptor();
        InjectableReferenceProvider validatorProvider = (InjectableReferenceProvider) validatorProviderSupplier.get();
        // Fetched with a child of the caller's context. The value is cast to Validator, so the
        // supplier's provider must yield one.
        Validator validator = (Validator) validatorProvider.get(CreationalContextImpl.child(validatorProvider, creationalContext));
        // validator is assigned directly here, without reflection.
        instance.validator = validator;
        return instance;
    }

    @Override
    public MethodValidationInterceptor get(CreationalContext creationalContext) {
        // Each call builds a new interceptor; create is not cached.
        MethodValidationInterceptor instance = create(creationalContext);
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
        return MethodValidationInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Any other interception type, such as post-construct, is refused.
        return InterceptionType.AROUND_INVOKE.equals(type) || InterceptionType.AROUND_CONSTRUCT.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            // The method validation's result is returned, so the intercepted call's value flows
            // back to the caller.
            return ((MethodValidationInterceptor) instance).validateMethodInvocation(ctx);
        }
        // Constructor validation runs for its effect only; any result it has is dropped.
        if (InterceptionType.AROUND_CONSTRUCT.equals(type)) {
            ((MethodValidationInterceptor) instance).validateConstructorInvocation(ctx);
        }
        // Reached after around-construct and for any type that intercepts rejects; null is
        // returned.
        return null;
    }

    @Override
    public int getPriority() {
        // Interceptors run in ascending priority order, so a smaller value runs earlier.
        return 4800;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1932362546;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
