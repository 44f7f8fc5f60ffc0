/*
 * Describes OpenTracingInterceptor to the ArC container as an around-invoke interceptor bound by a
 * Traced literal. The constructor resolves the injection point for the interceptor's
 * tracerInstance field and builds the type and binding sets once. create makes a new interceptor
 * and fills that field, and get adds dependency tracking on top of create. intercept forwards each
 * around-invoke call to the interceptor's wrap method.
 */
package io.opentracing.contrib.interceptors;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.opentracing.Traced_Shared_AnnotationLiteral;

public class OpenTracingInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    private final Set bindings;
    private final Supplier injectProviderSupplier1;

    public OpenTracingInterceptor_Bean() {
        try {
            Set qualifiers$$0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] args$$0 = new Type[1];
            // Types are loaded by name through the thread's context class loader. A failed lookup
            // is a checked exception, which is why the whole constructor sits in a catch of
            // Throwable.
            args$$0[0] = Class.forName("io.opentracing.Tracer", true, Thread.currentThread().getContextClassLoader());
            Type requiredType$$0 = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true,
                    Thread.currentThread().getContextClassLoader()), args$$0);
            Set qualifiers1$$0 = new HashSet();
            qualifiers1$$0.add(InjectLiteral.INSTANCE);
            Member element$$0 = Reflections.findField(OpenTracingInterceptor.class, "tracerInstance");
            // The element is the field found above, and -1 is passed where the constructor
            // injection points in DynamodbClientProducer_Bean pass their parameter positions.
            InjectableReferenceProvider instanceProvider$$0 = new InstanceProvider(requiredType$$0, qualifiers$$0, this,
                    qualifiers1$$0, element$$0, -1);
            injectProviderSupplier1 = new FixedValueSupplier<>(instanceProvider$$0);
            Set beanTypes = new HashSet();
            Class clazz$$0 = Class.forName("io.opentracing.contrib.interceptors.OpenTracingInterceptor", true,
                    Thread.currentThread().getContextClassLoader());
            beanTypes.add(clazz$$0);
            types = Collections.unmodifiableSet(beanTypes);
            Set bindings$$0 = new HashSet();
            // The binding set holds one Traced literal and, unlike types, is stored without an
            // unmodifiable wrapper.
            bindings$$0.add(new Traced_Shared_AnnotationLiteral("", true));
            bindings = bindings$$0;
        } catch (Throwable undeclared$) {
            // rethrow$ returns RuntimeException only so this can be written as a throw statement,
            // which tells the compiler the constructor ends here and keeps the final fields
            // definitely assigned.
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "00ac20b75e85b5e6bc29980e7a543966c09bf883";
    }

    public OpenTracingInterceptor create(CreationalContext creationalContext) {
        OpenTracingInterceptor instance = new OpenTracingInterceptor();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // Resolving in a child context ties whatever the provider creates to the interceptor's
            // own creational context.
            CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
            instance.tracerInstance = (Instance) provider.get(child);
        } catch (RuntimeException e) {
            // Only runtime failures are wrapped, with a message naming the injection point; other
            // throwables pass through unchanged.
            throw new RuntimeException(
                    "Error injecting javax.enterprise.inject.Instance<io.opentracing.Tracer> io.opentracing.contrib.interceptors.OpenTracingInterceptor.tracerInstance",
                    e);
        }
        return instance;
    }

    public OpenTracingInterceptor get(CreationalContext creationalContext) {
        OpenTracingInterceptor instance = create(creationalContext);
        // The cast requires the container's CreationalContextImpl, and the new instance is
        // registered with the parent only when the context reports dependent instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Object get() {
        return this;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return OpenTracingInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE is handled; intercept below returns null for any other type without
        // touching the instance.
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return false;
        }
        return true;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        return ((OpenTracingInterceptor) instance).wrap(ctx);
    }

    public int getPriority() {
        // Fixed priority reported to the container for ordering this interceptor against others.
        return 1001;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Equality rests only on the identifier string, so any InjectableBean
                    // reporting the same identifier is equal, and the constant hashCode stays
                    // consistent with that.
                    return "00ac20b75e85b5e6bc29980e7a543966c09bf883"
                            .equals(((InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return -329869452;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
