/*
 * Registers AuthorizationController as a singleton bean typed as itself and Object, with no
 * injected dependencies. create just calls the constructor. get(ctx) obtains the shared instance
 * from the active Singleton context. The AuthenticatedInterceptor and RolesAllowedInterceptor
 * beans inject this controller in their create methods.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for {@link AuthorizationController}.
 */
public class AuthorizationController_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AuthorizationController_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            // Loading and initializing happen through the thread context class loader. A failure
            // propagates unchanged through rethrow$.
            types.add(Class.forName("io.quarkus.security.spi.runtime.AuthorizationController", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "95c75cc35d8f7066185a00c5635e8717de3eed69";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuthorizationController create(CreationalContext ctx) {
        // There are no fields to fill, so ctx is not used.
        return new AuthorizationController();
    }

    @Override
    public AuthorizationController get(CreationalContext ctx) {
        // A fresh CreationalContextImpl owned by this bean replaces the caller's ctx. The
        // singleton context returns its existing controller, or calls create when it has none.
        return (AuthorizationController) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return AuthorizationController.class;
    }

    @Override
    public boolean equals(Object other) {
        // Any InjectableBean with the same identifier is equal to this one.
        return this == other || other instanceof InjectableBean && "95c75cc35d8f7066185a00c5635e8717de3eed69".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1657277168;
    }

    /**
     * Throws the throwable itself through an unchecked cast. The return type exists only so
     * callers can write a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
