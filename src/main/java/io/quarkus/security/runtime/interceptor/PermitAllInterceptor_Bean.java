/*
 * Registers PermitAllInterceptor as an interceptor bound by the annotation
 * javax.annotation.security.PermitAll. It handles around-invoke calls only, at priority 1000.
 * get(ctx) builds a new interceptor on every call through create, which injects a SecurityHandler
 * from the provider that handlerSupplier returns. Calls reach the interceptor's own intercept
 * method through intercept, after a cast of the passed instance.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.PermitAll;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for {@link PermitAllInterceptor}.
 */
public class PermitAllInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    /**
     * Yields the provider of the SecurityHandler, the single field create fills.
     */
    private final Supplier handlerSupplier;
    /**
     * Holds only the PermitAll binding.
     */
    private final Set bindings;

    public PermitAllInterceptor_Bean(Supplier handlerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.handlerSupplier = handlerSupplier;
            // The empty anonymous subclass lets AnnotationLiteral read PermitAll from its type
            // argument.
            bindings = Collections.singleton(new AnnotationLiteral<PermitAll>() {
            });
            Set types = new HashSet();
            // The interceptor class is loaded and initialized through the thread context class
            // loader; Object is not registered as a type.
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.PermitAllInterceptor", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "38f8d8236185b49c0930cebf3bcba9b17b8726ac";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PermitAllInterceptor create(CreationalContext ctx) {
        PermitAllInterceptor instance = new PermitAllInterceptor();
        InjectableReferenceProvider handlerProvider = (InjectableReferenceProvider) handlerSupplier.get();
        // The handler's dependent objects are recorded in a child of ctx, so they share this
        // instance's lifecycle.
        instance.handler = (SecurityHandler) handlerProvider.get(CreationalContextImpl.child(handlerProvider, ctx));
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return PermitAllInterceptor.class;
    }

    @Override
    public PermitAllInterceptor get(CreationalContext ctx) {
        // No context lookup happens: each injection gets its own interceptor.
        PermitAllInterceptor instance = create(ctx);
        // Registration with the parent is skipped when ctx holds no dependent objects, which keeps
        // interceptors with nothing to clean up untracked. The cast expects a
        // CreationalContextImpl.
        if (((CreationalContextImpl) ctx).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        }
        return instance;
    }

    @Override
    public Set getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only around-invoke returns true.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // For any type other than around-invoke, the result is null and the interceptor is not
        // invoked.
        return InterceptionType.AROUND_INVOKE.equals(type) ? ((PermitAllInterceptor) instance).intercept(ctx) : null;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public boolean equals(Object other) {
        // The identifier alone decides equality with another InjectableBean.
        return this == other || other instanceof InjectableBean && "38f8d8236185b49c0930cebf3bcba9b17b8726ac".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 223209937;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
