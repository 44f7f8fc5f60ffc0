/*
 * Describes the lock interceptor to the container: its bean types, its one binding and that it
 * only wraps method invocations. get builds a new LockInterceptor on each call and records it with
 * the parent context when that context holds dependents. intercept sends an around-invoke call to
 * the interceptor's lock method. Equality rests only on the fixed identifier string.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Lock;
import io.quarkus.arc.Lock_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean of {@link LockInterceptor}, bound to {@code @Lock}.
 */
public class LockInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Holds only the LockInterceptor class, loaded through the thread's context class loader, and
     * is read-only once the constructor ends.
     */
    private final Set types;
    /**
     * One Lock literal built from -1, milliseconds and the WRITE type.
     */
    private final Set bindings;

    public LockInterceptor_Bean() {
        try {
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.arc.impl.LockInterceptor", true, Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet bindingSet = new HashSet();
            bindingSet.add(new Lock_Shared_AnnotationLiteral(-1L, TimeUnit.MILLISECONDS, Lock.Type.WRITE));
            this.bindings = bindingSet;
        } catch (Throwable throwable) {
            // Any failure, such as a ClassNotFoundException from loading by name, goes out
            // unchanged through rethrow$, so a checked exception can leave this constructor
            // without being declared.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "265f70500b5c319107189b4d187fe5f30f2cb0f4";
    }

    @Override
    public Object get() {
        // As a Supplier the descriptor yields itself.
        return this;
    }

    @Override
    public LockInterceptor create(CreationalContext creationalContext) {
        return new LockInterceptor();
    }

    @Override
    public LockInterceptor get(CreationalContext creationalContext) {
        LockInterceptor instance = create(creationalContext);
        // The cast needs the container's own CreationalContextImpl; any other implementation fails
        // with ClassCastException.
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
        return LockInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE gives true, so AROUND_CONSTRUCT or a lifecycle type gives false.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            return ((LockInterceptor) instance).lock(ctx);
        }
        // Any other interception type yields null without calling the interceptor.
        return null;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Matches any InjectableBean that reports the same identifier, whatever its class; null
        // fails the instanceof test and gives false.
        return this == other || other instanceof InjectableBean && "265f70500b5c319107189b4d187fe5f30f2cb0f4".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps it consistent with equals, which depends only on the identifier.
        return -1340146276;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Erasure makes the cast a no-op, so the throwable is thrown as is; the declared return
        // type only lets callers write throw.
        throw (T) throwable;
    }
}
