/*
 * Describes ActivateRequestContextInterceptor to the container as an interceptor bound to
 * ActivateRequestContext, with its single type, its priority and how it runs. The container
 * obtains an instance through get, which calls create to build a new
 * ActivateRequestContextInterceptor with the no-argument constructor. The container then calls
 * intercept with that instance for each intercepted invocation. Only around-invoke interception is
 * reported and dispatched, and it is passed straight to the interceptor's aroundInvoke.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.control.ActivateRequestContext_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean of {@link ActivateRequestContextInterceptor}, bound to {@code @ActivateRequestContext}.
 */
public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    private final Set bindings;

    public ActivateRequestContextInterceptor_Bean() {
        try {
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.arc.impl.ActivateRequestContextInterceptor", true, Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet bindingSet = new HashSet();
            // Single binding; methods or classes carrying ActivateRequestContext are intercepted
            // by this bean.
            bindingSet.add(new ActivateRequestContext_Shared_AnnotationLiteral());
            this.bindings = bindingSet;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ActivateRequestContextInterceptor create(CreationalContext creationalContext) {
        // A fresh instance on each call; no injection or initializer runs beyond the no-argument
        // constructor.
        return new ActivateRequestContextInterceptor();
    }

    @Override
    public ActivateRequestContextInterceptor get(CreationalContext creationalContext) {
        ActivateRequestContextInterceptor instance = create(creationalContext);
        // The cast requires the container to pass a CreationalContextImpl, since any other type
        // throws ClassCastException; the instance is linked to the parent only when that context
        // already has dependent instances.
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
        return ActivateRequestContextInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE returns true; constructor, lifecycle and timeout interception types
        // return false.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            // Casts the container-supplied instance back to the class made by create; the
            // InvocationContext goes on unchanged, and whatever aroundInvoke returns or throws
            // reaches the container.
            return ((ActivateRequestContextInterceptor) instance).aroundInvoke(ctx);
        }
        // Reached only for types that intercepts already rejects.
        return null;
    }

    @Override
    public int getPriority() {
        // Priority 100 places this interceptor among others on the same method; in CDI,
        // interceptors with lower priority values are called first.
        return 100;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean reporting the same identifier counts as equal to this one.
        return this == other || other instanceof InjectableBean && "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1168956763;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
