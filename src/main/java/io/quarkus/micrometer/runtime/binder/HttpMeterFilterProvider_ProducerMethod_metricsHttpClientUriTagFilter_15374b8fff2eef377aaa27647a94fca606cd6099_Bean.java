/*
 * Exposes the MeterFilter returned by HttpMeterFilterProvider.metricsHttpClientUriTagFilter as a
 * bean. The constructor keeps a supplier of the declaring provider bean and prepares an injection
 * point provider for the method's single HttpClientConfig parameter. When the Singleton context
 * first needs the filter, it calls create. create fetches the HttpMeterFilterProvider instance,
 * resolves the config and invokes the method. Later get calls return the filter the context
 * already stores.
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
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Bean for the MeterFilter returned by HttpMeterFilterProvider.metricsHttpClientUriTagFilter, kept
 * in Singleton scope.
 */
public class HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean
    implements InjectableBean,
               Supplier {

    private final Set                                   types;

    /**
     * Supplies the bean of HttpMeterFilterProvider. create asks it for the provider instance, and
     * getDeclaringBean returns it on every call.
     */
    private final Supplier<InjectableBean>              declaringProviderSupplier;

    /**
     * Wraps an injection point provider that is built once in the constructor. It describes
     * parameter 0 of metricsHttpClientUriTagFilter, with default qualifiers and an empty
     * annotation set.
     */
    private final Supplier<InjectableReferenceProvider> injectProviderSupplier;

    public HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean(
            Supplier<InjectableBean> declaringProvider0, Supplier bean) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();

            this.declaringProviderSupplier = declaringProvider0;
            // The method lookup names metricsHttpClientUriTagFilter with one HttpClientConfig
            // parameter, so it must be kept in step with the producer's name and parameter list.
            // The trailing 0 is that parameter's position.
            this.injectProviderSupplier = new FixedValueSupplier<>(
                    new CurrentInjectionPointProvider<>(this, bean, Class.forName(
                            "io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", true, tccl), Qualifiers.IP_DEFAULT_QUALIFIERS,
                            new HashSet<>(), Reflections.findMethod(HttpMeterFilterProvider.class,
                                    "metricsHttpClientUriTagFilter",
                                    HttpClientConfig.class),
                            0));

            // Object and MeterFilter are the types an injection point can request to be matched
            // with this bean.
            Set<Type> types0 = new HashSet<>();
            types0.add(Class.forName("java.lang.Object", true, tccl));
            types0.add(Class.forName("io.micrometer.core.instrument.config.MeterFilter", true, tccl));

            this.types = Collections.unmodifiableSet(types0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "8d3e9b76032e6aff9fbf44fd750c27d139b90cfe";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MeterFilter create(CreationalContext creationalContext) {
        // The declaring instance is fetched under a fresh creational context owned by this bean,
        // not under the caller's. Because HttpMeterFilterProvider is Singleton scoped, this yields
        // the shared provider.
        final CreationalContextImpl<HttpMeterFilterProvider> declaringCtx = new CreationalContextImpl<>(this);
        final HttpMeterFilterProvider declaringInstance = (HttpMeterFilterProvider) this.declaringProviderSupplier.get()
                .get(declaringCtx);
        final Object param0;
        final Object param0Lookup0 = this.injectProviderSupplier.get();
        // The config is resolved under a child of the caller's context, so whatever it creates is
        // recorded with this filter's creation.
        final CreationalContextImpl<?> param0Ctx0 = CreationalContextImpl.child((InjectableReferenceProvider) param0Lookup0, creationalContext);
        param0 = ((InjectableReferenceProvider) param0Lookup0).get(param0Ctx0);
        // The provider instance must exist before this call, which is why it is fetched first. The
        // casts assume the injection point provider really returns an HttpClientConfig.
        return ((MeterFilter) declaringInstance.metricsHttpClientUriTagFilter((HttpClientConfig) param0));
    }

    @Override
    public MeterFilter get(CreationalContext context) {
        // The Singleton context returns the filter it already holds, or calls create to make the
        // first one.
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
        // A null argument is rejected before the identifier is read.
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Equality rests only on the identifier, so any InjectableBean reporting the same
            // string counts as this bean.
            return "8d3e9b76032e6aff9fbf44fd750c27d139b90cfe".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return -1581842584;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
