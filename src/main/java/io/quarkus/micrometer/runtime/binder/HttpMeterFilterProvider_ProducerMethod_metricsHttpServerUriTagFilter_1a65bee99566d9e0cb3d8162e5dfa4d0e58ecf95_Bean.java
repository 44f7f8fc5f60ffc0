/*
 * Defines a singleton-scoped producer-method bean for the ArC container whose instances are the
 * MeterFilter returned by HttpMeterFilterProvider.metricsHttpServerUriTagFilter. The constructor
 * loads the bean types and sets up the HttpServerConfig injection point by name through the thread
 * context class loader. create fetches the declaring provider instance and resolves the config
 * argument through that injection point, then calls the producer method. get(CreationalContext)
 * goes through the active Singleton context, which holds the instance. equals and hashCode use a
 * fixed identifier and a constant rather than object identity.
 */
package io.quarkus.micrometer.runtime.binder;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean
    implements InjectableBean,
               Supplier {

    /**
     * Bean types the container matches against: Object and MeterFilter, wrapped unmodifiable once
     * the constructor has filled them.
     */
    private final Set                                   types;

    /**
     * Read on every create and getDeclaringBean call, not at construction, so the declaring bean
     * is only resolved when needed.
     */
    private final Supplier<InjectableBean>              declaringProviderSupplier;

    /**
     * Always yields the one CurrentInjectionPointProvider built in the constructor, so every
     * create call resolves the config argument through the same injection point.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier;

    public HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean(
            Supplier<InjectableBean> declaringProvider0, Supplier bean) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();

            this.declaringProviderSupplier = declaringProvider0;
            // The injection point records this bean, the HttpServerConfig type with default
            // qualifiers, an empty annotation set, and the reflected producer method with
            // parameter position 0.
            this.injectProviderSupplier = new FixedValueSupplier<>(
                    new CurrentInjectionPointProvider<>(this, bean, Class.forName(
                            "io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", true, tccl), Qualifiers.IP_DEFAULT_QUALIFIERS,
                            new HashSet<>(), Reflections.findMethod(HttpMeterFilterProvider.class,
                                    "metricsHttpServerUriTagFilter",
                                    HttpServerConfig.class),
                            0));

            Set<Type> types0 = new HashSet<>();
            types0.add(Class.forName("java.lang.Object", true, tccl));
            types0.add(Class.forName("io.micrometer.core.instrument.config.MeterFilter", true, tccl));

            this.types = Collections.unmodifiableSet(types0);
        } catch (Throwable t) {
            // Any failure, including a checked ClassNotFoundException from Class.forName, leaves
            // the constructor unwrapped through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares other beans' identifiers against this same string.
        return "184133ddaf7830598a92ba74357e9560ee69bcaf";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MeterFilter create(CreationalContext creationalContext) {
        // declaring bean
        final CreationalContextImpl<HttpMeterFilterProvider> declaringCtx = new CreationalContextImpl<>(this);
        // The declaring instance gets its own new CreationalContextImpl, not a child of the
        // caller's context.
        final HttpMeterFilterProvider declaringInstance = (HttpMeterFilterProvider) this.declaringProviderSupplier.get()
                .get(declaringCtx);
        // params of the producer method itself
        final Object param0;
        final Object param0Lookup0 = this.injectProviderSupplier.get();
        // A child of the caller's context, so objects created for the config argument belong to
        // this bean's creation.
        final CreationalContextImpl<?> param0Ctx0 = CreationalContextImpl.child((InjectableReferenceProvider) param0Lookup0, creationalContext);
        param0 = ((InjectableReferenceProvider) param0Lookup0).get(param0Ctx0);
        return ((MeterFilter) declaringInstance.metricsHttpServerUriTagFilter((HttpServerConfig) param0));
    }

    @Override
    public MeterFilter get(CreationalContext context) {
        // The Singleton context holds the instance, so repeated calls can return the instance it
        // already has rather than running create each time.
        final Context ctx = Arc.container().getActiveContext(Singleton.class);
        return (MeterFilter) ctx.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return this.declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return HttpMeterFilterProvider.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean reporting the same identifier counts as equal, even a different
        // object; the constant hashCode stays consistent with this.
        if (obj instanceof InjectableBean) {
            return "184133ddaf7830598a92ba74357e9560ee69bcaf".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return -1546386056;
    }

    /**
     * The unchecked cast to T is erased, so T is inferred as an unchecked type at the call site
     * and checked exceptions pass without being declared. It never returns; the return type only
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
