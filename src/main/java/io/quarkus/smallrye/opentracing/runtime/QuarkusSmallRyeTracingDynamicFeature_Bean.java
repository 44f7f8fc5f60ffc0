/*
 * Describes QuarkusSmallRyeTracingDynamicFeature to the ArC container as a singleton bean with two
 * types, Object and the feature class. The constructor builds the provider for the tracingConfig
 * field: it wraps the given supplier in a CurrentInjectionPointProvider that describes the field's
 * type, qualifiers, annotations and reflective Field, then fixes it in a FixedValueSupplier.
 * create makes a new instance and injects tracingConfig through that provider under a child
 * context. get does not call create directly. It asks the active Singleton context, which under
 * CDI's Context contract gives back its existing instance or builds one with this bean.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

/**
 * @see QuarkusSmallRyeTracingDynamicFeature
 */
public class QuarkusSmallRyeTracingDynamicFeature_Bean implements
        InjectableBean, Supplier {

    private final Set types;
    /**
     * Always returns the one CurrentInjectionPointProvider made in the constructor, so the
     * injection point details are built once per bean.
     */
    private final Supplier injectProviderSupplier;

    public QuarkusSmallRyeTracingDynamicFeature_Bean(Supplier supplier) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // The default qualifier set used for the tracingConfig injection point.
        Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;

        Set<Annotation> anns2 = new HashSet<Annotation>();
        InjectLiteral lit3 = InjectLiteral.INSTANCE;
        // The only annotation recorded for the injection point is @Inject.
        anns2.add(lit3);

        // The Field is looked up reflectively by name, so the provider can report the exact member
        // being injected.
        Field field4 = Reflections.findField(QuarkusSmallRyeTracingDynamicFeature.class, "tracingConfig");
        Class cls5;
        try {
            cls5 = Class.forName(
                    "io.quarkus.smallrye.opentracing.runtime.TracingConfig",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        // Receives this bean, the supplier it was given, the TracingConfig type, the qualifiers,
        // the annotations and the field, and from these describes the tracingConfig injection
        // point.
        CurrentInjectionPointProvider<Object> injectionpointprovider1 = new CurrentInjectionPointProvider<Object>(this,
                supplier,
                cls5,
                qualifiers, anns2, field4, -1);
        this.injectProviderSupplier = new FixedValueSupplier<>(injectionpointprovider1);
        // Bean types are Object and QuarkusSmallRyeTracingDynamicFeature, each loaded through the
        // context class loader.
        Set set6 = new HashSet();
        Class cls7;
        try {
            cls7 = Class.forName(
                    "java.lang.Object",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set6.add(cls7);
        Class cls8;
        try {
            cls8 = Class.forName(
                    "io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
        set6.add(cls8);

        this.types = Collections.unmodifiableSet(set6);
    }

    public String getIdentifier() {
        return "bfaa28475249c889d9a05cda75b4973c1537748c";
    }

    public Object get() {
        return this;
    }

    public QuarkusSmallRyeTracingDynamicFeature create(CreationalContext creationalContext) {

        QuarkusSmallRyeTracingDynamicFeature instance = new QuarkusSmallRyeTracingDynamicFeature();

        try {

            // tracingConfig
            InjectableReferenceProvider<TracingConfig> injectableProvider3 = (InjectableReferenceProvider<TracingConfig>) injectProviderSupplier
                    .get();
            CreationalContextImpl<TracingConfig> ctx3 = CreationalContextImpl.child(injectableProvider3, creationalContext);
            // The field is set directly on the new instance; the child context ties anything
            // created while resolving it to the caller's context.
            instance.tracingConfig = injectableProvider3.get(ctx3);
        } catch (RuntimeException e) {
            // Any RuntimeException from the lookup is wrapped with a message naming the field, so
            // the singleton is never handed out half-built.
            throw new RuntimeException(
                    "Error injecting io.quarkus.smallrye.opentracing.runtime.TracingConfig io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature.tracingConfig",
                    e);
        }

        return instance;
    }

    public QuarkusSmallRyeTracingDynamicFeature get(CreationalContext creationalContext) {

        ArcContainer container = Arc.container();
        // A new root context is used, not the caller's, so the singleton's dependents belong to the
        // singleton and not to whoever asked for it.
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // Asks the container for the active Singleton context; the bean cannot be obtained unless
        // that context is active.
        Context context = container.getActiveContext(Singleton.class);
        // The context returns the instance it already holds, or builds one through create with the
        // new root context, so repeated calls give the same object.
        return (QuarkusSmallRyeTracingDynamicFeature) context.get(this, ctx);
    }

    public Set getTypes() {
        return types;
    }

    @SuppressWarnings("unchecked")
    public Class getBeanClass() {
        return QuarkusSmallRyeTracingDynamicFeature.class;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Equality rests only on the identifier, matching any InjectableBean that reports the same
        // one.
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1992862654;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
