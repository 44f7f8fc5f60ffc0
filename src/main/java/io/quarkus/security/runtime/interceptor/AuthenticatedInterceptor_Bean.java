/*
 * Registers AuthenticatedInterceptor as an interceptor bound by @Authenticated. It applies only to
 * around-invoke calls, at priority 1000. Each get(ctx) builds a fresh interceptor through create,
 * which injects a SecurityHandler and then an AuthorizationController, each looked up through the
 * provider that its supplier returns. intercept casts the instance it is given and hands the
 * InvocationContext to the interceptor's own intercept method.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.Authenticated;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for {@link AuthenticatedInterceptor}.
 */
public class AuthenticatedInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Holds only AuthenticatedInterceptor. Unlike the plain beans in this package, Object is not
     * added.
     */
    private final Set types;
    /**
     * Provides the AuthorizationController injected into each new instance; it is read inside
     * create only.
     */
    private final Supplier controllerSupplier;
    private final Supplier handlerSupplier;
    private final Set bindings;

    public AuthenticatedInterceptor_Bean(Supplier controllerSupplier, Supplier handlerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.controllerSupplier = controllerSupplier;
            this.handlerSupplier = handlerSupplier;
            // The empty anonymous subclass lets AnnotationLiteral take its annotation type,
            // Authenticated, from the type argument.
            bindings = Collections.singleton(new AnnotationLiteral<Authenticated>() {
            });
            Set types = new HashSet();
            // Loading and initializing the class here makes a missing interceptor class fail at
            // bean construction rather than at first use.
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "ed7e602de88faf73d24caad56857c960e3bdedb5";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuthenticatedInterceptor create(CreationalContext ctx) {
        AuthenticatedInterceptor instance = new AuthenticatedInterceptor();
        InjectableReferenceProvider handlerProvider = (InjectableReferenceProvider) handlerSupplier.get();
        // The handler is injected first, then the controller. Each gets a child context of ctx so
        // its dependent objects are tied to this interceptor.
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
        return AuthenticatedInterceptor.class;
    }

    @Override
    public AuthenticatedInterceptor get(CreationalContext ctx) {
        // There is no scope lookup: every call builds a new interceptor.
        AuthenticatedInterceptor instance = create(ctx);
        // The instance is linked to the parent context only when ctx recorded dependent objects
        // during create, so an instance with nothing to destroy is not tracked. The cast assumes
        // the container passes a CreationalContextImpl.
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
        // Only around-invoke is claimed. Constructor, post-construct and timeout interceptions are
        // not handled.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // Any other interception type returns null without touching the instance.
        return InterceptionType.AROUND_INVOKE.equals(type) ? ((AuthenticatedInterceptor) instance).intercept(ctx) : null;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier string.
        return this == other || other instanceof InjectableBean && "ed7e602de88faf73d24caad56857c960e3bdedb5".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1644583455;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
