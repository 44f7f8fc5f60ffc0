package io.quarkus.micrometer.runtime;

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
 * !! GENERATED FILE DO NOT EDIT !!
 */
public class MicrometerCountedInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    private final Set bindings;
    private final Supplier injectProviderSupplier;

    public MicrometerCountedInterceptor_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;

            // io.quarkus.micrometer.runtime.MicrometerCountedInterceptor
            HashSet typeSet = new HashSet();
            Class interceptorType = Class.forName("io.quarkus.micrometer.runtime.MicrometerCountedInterceptor", true, classLoader);
            typeSet.add(interceptorType);
            this.types = Collections.unmodifiableSet(typeSet);

            // @Interceptor
            // @MicrometerCounted
            HashSet bindingSet = new HashSet();
            String[] extraTags = AnnotationLiterals.EMPTY_STRING_ARRAY;
            MicrometerCounted countedBinding = new MicrometerCounted_Shared_AnnotationLiteral("",
                    extraTags,
                    false,
                    "method.counted");
            bindingSet.add(countedBinding);
            this.bindings = bindingSet;

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "61d305b4cfcf264667f7807b858aef9c60fe0d91";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MicrometerCountedInterceptor create(CreationalContext creationalContext) {
        InjectableReferenceProvider registryProvider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(registryProvider, creationalContext);
        MeterRegistry registry = (MeterRegistry) registryProvider.get(childContext);
        return new MicrometerCountedInterceptor(registry);
    }

    @Override
    public MicrometerCountedInterceptor get(CreationalContext creationalContext) {
        MicrometerCountedInterceptor interceptor = this.create(creationalContext);
        CreationalContextImpl contextImpl = (CreationalContextImpl) creationalContext;
        if (!contextImpl.hasDependentInstances()) {
            return interceptor;
        } else {
            CreationalContextImpl.addDependencyToParent(this, interceptor, creationalContext);
            return interceptor;
        }
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return MicrometerCountedInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        return this.bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Object intercept(InterceptionType type,
                            Object instance,
                            InvocationContext invocationContext) throws Exception {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        } else {
            MicrometerCountedInterceptor interceptor = (MicrometerCountedInterceptor) instance;
            ArcInvocationContext arcContext = (ArcInvocationContext) invocationContext;
            return interceptor.countedMethod(arcContext);
        }
    }

    @Override
    public int getPriority() {
        return 1010;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other != null ? ((other) instanceof InjectableBean ? "61d305b4cfcf264667f7807b858aef9c60fe0d91".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        return 133044312;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
