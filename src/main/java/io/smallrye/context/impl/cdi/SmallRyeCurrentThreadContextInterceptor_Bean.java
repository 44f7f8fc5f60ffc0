/*
 * Registers SmallRyeCurrentThreadContextInterceptor with the container as an around-invoke
 * interceptor bound to @CurrentThreadContext, with priority 0. create makes a fresh interceptor on
 * each call. get(CreationalContext) records dependents with the parent context. intercept hands
 * each around-invoke call to manageCurrentContext on the instance it is given. The single binding
 * literal fixes the member values the binding is matched on. Identity rests on the fixed
 * identifier string.
 */
package io.smallrye.context.impl.cdi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.context.api.CurrentThreadContext_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for {@link SmallRyeCurrentThreadContextInterceptor}, bound to
 * {@code @CurrentThreadContext}.
 */
public class SmallRyeCurrentThreadContextInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    private final Set bindings;

    public SmallRyeCurrentThreadContextInterceptor_Bean() {
        try {
            // A single bean type, the interceptor class, loaded and initialized through the
            // context class loader.
            this.types = Collections.singleton(Class.forName("io.smallrye.context.impl.cdi.SmallRyeCurrentThreadContextInterceptor",
                    true, Thread.currentThread().getContextClassLoader()));
            Set bindings = new HashSet();
            // Binding values: cleared and unchanged are empty arrays, propagated holds the single
            // entry "Remaining", and remove is false.
            bindings.add(new CurrentThreadContext_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_STRING_ARRAY,
                    new String[] { "Remaining" }, false, AnnotationLiterals.EMPTY_STRING_ARRAY));
            this.bindings = bindings;
        } catch (Throwable throwable) {
            // rethrow$ lets a class-loading failure leave the constructor as is, without a throws
            // clause.
            throw rethrow$(throwable);
        }
    }

    public String getIdentifier() {
        return "867583f5d9cd0caa502cc14d54a418974863a0e3";
    }

    public Object get() {
        return this;
    }

    public SmallRyeCurrentThreadContextInterceptor create(CreationalContext creationalContext) {
        // A new instance on each call, with no injection or lifecycle callbacks run here.
        return new SmallRyeCurrentThreadContextInterceptor();
    }

    public SmallRyeCurrentThreadContextInterceptor get(CreationalContext creationalContext) {
        SmallRyeCurrentThreadContextInterceptor interceptor = this.create(creationalContext);
        // The parent link is added only when the creational context gathered dependent instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, interceptor, creationalContext);
        }
        return interceptor;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return SmallRyeCurrentThreadContextInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE is reported, so this interceptor takes no part in lifecycle or
        // timeout interception.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext invocationContext) throws Exception {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            // Any other interception type returns null without touching the instance.
            return null;
        }
        // The instance must be a SmallRyeCurrentThreadContextInterceptor, such as one from create;
        // the invocation context goes to it unchanged.
        return ((SmallRyeCurrentThreadContextInterceptor) instance).manageCurrentContext(invocationContext);
    }

    public int getPriority() {
        return 0;
    }

    public boolean equals(Object other) {
        // Any InjectableBean with this identifier counts as equal, consistent with the constant
        // hashCode.
        return this == other ? true : (other instanceof InjectableBean ? "867583f5d9cd0caa502cc14d54a418974863a0e3".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 188604046;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
