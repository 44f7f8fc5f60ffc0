/*
 * Describes MicrometerTimedInterceptor to the Arc container as an interceptor bound to @Timed that
 * handles only around-invoke calls. create resolves a MeterRegistry through the injected provider
 * supplier and passes it to the interceptor's constructor. get builds a new interceptor on every
 * call instead of caching one. intercept forwards each around-invoke call to timedMethod.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.annotation.Timed_Shared_AnnotationLiteral;
import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean for {@link MicrometerTimedInterceptor}, bound to {@code @Timed}; the root
 * MeterRegistry is passed to its constructor.
 */
public class MicrometerTimedInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * A singleton set holding only the interceptor class, so it cannot be modified.
     */
    private final Set types;
    private final Set bindings;
    /**
     * Its get() must return an InjectableReferenceProvider of a MeterRegistry; create casts the
     * result.
     */
    private final Supplier injectProviderSupplier;

    public MicrometerTimedInterceptor_Bean(Supplier injectProviderSupplier) {
        try {
            this.injectProviderSupplier = injectProviderSupplier;
            this.types = Collections.singleton(Class.forName("io.quarkus.micrometer.runtime.MicrometerTimedInterceptor", true,
                    Thread.currentThread().getContextClassLoader()));
            Set bindings = new HashSet();
            // The literal's members are filled in order with an empty string, an empty string
            // array, false, false, an empty double array and an empty string.
            bindings.add(new Timed_Shared_AnnotationLiteral("", AnnotationLiterals.EMPTY_STRING_ARRAY, false, false,
                    new double[0], ""));
            this.bindings = bindings;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public String getIdentifier() {
        return "c413da410c4ae510c8d8a3a79329e48d08c14508";
    }

    public Object get() {
        return this;
    }

    public MicrometerTimedInterceptor create(CreationalContext creationalContext) {
        InjectableReferenceProvider registryProvider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(registryProvider, creationalContext);
        // The registry is resolved in a child context, so a dependent registry object is tied to
        // the interceptor's creational context.
        return new MicrometerTimedInterceptor((MeterRegistry) registryProvider.get(childContext));
    }

    public MicrometerTimedInterceptor get(CreationalContext creationalContext) {
        // Builds a fresh instance on every call, so each intercepted bean gets its own
        // interceptor.
        MicrometerTimedInterceptor interceptor = this.create(creationalContext);
        // Assumes the context is a CreationalContextImpl; any other implementation fails this
        // cast. The interceptor is attached to the parent only when it owns dependents that need
        // destroying with it.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, interceptor, creationalContext);
        }
        return interceptor;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return MicrometerTimedInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE is handled. Constructor and lifecycle interception types return
        // false.
        return InterceptionType.AROUND_INVOKE.equals(type);
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext invocationContext) throws Exception {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            // Returns null for any type intercepts rejects; the container only calls in with
            // AROUND_INVOKE when it consults intercepts first.
            return null;
        }
        return ((MicrometerTimedInterceptor) instance).timedMethod((ArcInvocationContext) invocationContext);
    }

    public int getPriority() {
        // Interceptors with lower priority values run earlier, so this one runs after any
        // interceptor whose priority is below 1010.
        return 1010;
    }

    public boolean equals(Object other) {
        // Equality rests only on the identifier, as in the bean classes.
        return this == other ? true : (other instanceof InjectableBean ? "c413da410c4ae510c8d8a3a79329e48d08c14508".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -1670567448;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Throws the throwable as it is, so a missing class in the constructor keeps its original
        // type.
        throw (T) throwable;
    }
}
