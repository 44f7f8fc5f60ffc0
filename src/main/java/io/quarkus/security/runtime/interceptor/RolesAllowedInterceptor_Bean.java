/*
 * Registers RolesAllowedInterceptor as an interceptor bound by RolesAllowed. It is limited to
 * around-invoke calls at priority 1000. Each get(ctx) creates a fresh interceptor: create first
 * injects a SecurityHandler, then an AuthorizationController, each obtained from the provider its
 * supplier returns. The binding is a nested annotation class instead of an anonymous literal,
 * because RolesAllowed has a value member that must be implemented.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.RolesAllowed;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for {@link RolesAllowedInterceptor}.
 */
public class RolesAllowedInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    /**
     * Provides the AuthorizationController that create injects after the handler.
     */
    private final Supplier controllerSupplier;
    private final Supplier handlerSupplier;
    /**
     * One RolesAllowedLiteral instance, which ties this interceptor to the RolesAllowed binding
     * type.
     */
    private final Set bindings;

    public RolesAllowedInterceptor_Bean(Supplier controllerSupplier, Supplier handlerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.controllerSupplier = controllerSupplier;
            this.handlerSupplier = handlerSupplier;
            // A named subclass is needed here, because RolesAllowed declares value() and an empty
            // anonymous literal could not implement it.
            bindings = Collections.singleton(new RolesAllowedLiteral());
            Set types = new HashSet();
            // Loading and initializing the class runs through the thread context class loader. A
            // failure leaves the constructor through rethrow$ unchanged.
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "a0028189bbfee9a777e7b9f502ef7043a7f66703";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RolesAllowedInterceptor create(CreationalContext ctx) {
        RolesAllowedInterceptor instance = new RolesAllowedInterceptor();
        InjectableReferenceProvider handlerProvider = (InjectableReferenceProvider) handlerSupplier.get();
        // Injection order is handler, then controller, each with its own child context of ctx.
        instance.handler = (SecurityHandler) handlerProvider.get(CreationalContextImpl.child(handlerProvider, ctx));
        InjectableReferenceProvider controllerProvider = (InjectableReferenceProvider) controllerSupplier.get();
        instance.controller = (AuthorizationController) controllerProvider.get(CreationalContextImpl.child(controllerProvider, ctx));
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return RolesAllowedInterceptor.class;
    }

    @Override
    public RolesAllowedInterceptor get(CreationalContext ctx) {
        // There is no caching: every call returns a new interceptor built by create.
        RolesAllowedInterceptor instance = create(ctx);
        // The instance is registered with the parent only when ctx gathered dependent objects
        // during create. The cast requires a CreationalContextImpl.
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
        // Around-invoke is the only interception type accepted.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // Returns the interceptor's result for around-invoke. For any other type it returns null
        // and does not touch the instance.
        return InterceptionType.AROUND_INVOKE.equals(type) ? ((RolesAllowedInterceptor) instance).intercept(ctx) : null;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    /**
     * Extends AnnotationLiteral to get annotation equals, hashCode and annotationType behavior,
     * while implementing RolesAllowed so value() can be provided.
     */
    static class RolesAllowedLiteral extends AnnotationLiteral<RolesAllowed> implements RolesAllowed {

        @Override
        public String[] value() {
            // A new array is built on each call, so a caller that alters the returned array does
            // not affect later calls.
            return new String[] { "" };
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality is decided by the identifier string only.
        return this == other || other instanceof InjectableBean && "a0028189bbfee9a777e7b9f502ef7043a7f66703".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1500794321;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
