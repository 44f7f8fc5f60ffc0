/*
 * Tells the ArC container how to provide an application-scoped AsyncHealthCheckFactory whose
 * uncheckedExceptionDataStyle field is filled from a config property. The constructor builds that
 * field's injection point and the bean's type set once. create makes a new instance and injects
 * the field through that injection point. get hands out one lazily made client proxy, which routes
 * each call to the contextual instance.
 */
package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Application-scoped bean for {@link AsyncHealthCheckFactory}; its config property field is set
 * through the config producer.
 */
public class AsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Holds a provider that resolves the String config property through styleSupplier, carrying
     * the field's qualifiers, annotations and reflected field so the producer can see which
     * property is requested.
     */
    private final Supplier uncheckedExceptionDataStyleProviderSupplier;
    /**
     * Volatile so that a proxy stored by one thread is seen fully built by others.
     */
    private volatile AsyncHealthCheckFactory_ClientProxy proxy;

    /**
     * Reads the field once into a local, so the null check and the return see the same value; a
     * proxy is created only when none has been stored yet.
     */
    private AsyncHealthCheckFactory_ClientProxy proxy() {
        AsyncHealthCheckFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AsyncHealthCheckFactory_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public AsyncHealthCheckFactory_Bean(Supplier styleSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set uncheckedExceptionDataStyleQualifiers = new HashSet();
            // Qualifier for the config property io.smallrye.health.uncheckedExceptionDataStyle,
            // with rootCause as its default when the property is unset.
            uncheckedExceptionDataStyleQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"));
            Set uncheckedExceptionDataStyleAnnotations = new HashSet(uncheckedExceptionDataStyleQualifiers);
            // The annotation set is the qualifiers plus @Inject, matching what the field carries.
            uncheckedExceptionDataStyleAnnotations.add(InjectLiteral.INSTANCE);
            this.uncheckedExceptionDataStyleProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, styleSupplier, String.class, uncheckedExceptionDataStyleQualifiers,
                    uncheckedExceptionDataStyleAnnotations, Reflections.findField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle"), -1));
            Set types = new HashSet();
            // Class.forName can throw the checked ClassNotFoundException; the catch below passes
            // it on unwrapped.
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            // rethrow$ always throws; putting throw in front tells the compiler the constructor
            // ends here, so the final fields need no assignment on this path.
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "a369207d86fcb9dd9049f7ac1b5b996bb7f9346c";
    }

    /**
     * Returns the bean itself, so it can be handed to another bean's constructor as one of its
     * Supplier arguments.
     */
    public Object get() {
        return this;
    }

    public AsyncHealthCheckFactory create(CreationalContext creationalContext) {
        AsyncHealthCheckFactory instance = new AsyncHealthCheckFactory();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.uncheckedExceptionDataStyleProviderSupplier.get();
            // The child creational context ties anything the provider creates for this injection
            // to this bean's own creation.
            instance.uncheckedExceptionDataStyle = (String) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            // Only runtime exceptions are wrapped, with the field name added; errors pass through
            // unchanged.
            throw new RuntimeException("Error injecting AsyncHealthCheckFactory.uncheckedExceptionDataStyle", e);
        }
        return instance;
    }

    /**
     * Returns the shared proxy, not a new object; create is what builds the real instance.
     */
    public AsyncHealthCheckFactory get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return AsyncHealthCheckFactory.class;
    }

    /**
     * Beans are equal when their identifier strings match, so a different object reporting the
     * same identifier counts as equal.
     */
    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "a369207d86fcb9dd9049f7ac1b5b996bb7f9346c".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    /**
     * A fixed value, independent of any instance state.
     */
    public int hashCode() {
        return -375449663;
    }

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, is thrown
     * without wrapping and without a ClassCastException.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
