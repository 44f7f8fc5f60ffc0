/*
 * Registers a singleton default bean whose instance is the SmallRyeThreadContext that
 * SmallRyeContextPropagationProvider.getAllThreadContext returns. create obtains the declaring
 * bean from the supplier, asks it for a provider under a fresh creational context, calls the
 * producer method, then destroys the provider before returning the thread context. get routes
 * through the active Singleton context, which decides when create runs.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean for the ThreadContext of SmallRyeContextPropagationProvider.getAllThreadContext.
 * The declaring bean is dependent, so its instance is destroyed once the context is built.
 */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the declaring bean. It is only stored in the constructor and called later, in
     * create and getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            // Listing both ThreadContext and SmallRyeThreadContext as bean types lets injection
            // points of either type resolve to this bean.
            types.add(Class.forName("org.eclipse.microprofile.context.ThreadContext", true, classLoader));
            types.add(Class.forName("io.smallrye.context.SmallRyeThreadContext", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "aae49735de9751589ef161fe3527821f203be213";
    }

    public Object get() {
        return this;
    }

    public SmallRyeThreadContext create(CreationalContext creationalContext) {
        InjectableBean declaringBean = (InjectableBean) this.declaringProviderSupplier.get();
        // A new creational context tied to this bean, separate from the one passed in, is used for
        // the provider, so the destroy call below acts on that context alone.
        CreationalContextImpl declaringContext = new CreationalContextImpl(this);
        SmallRyeContextPropagationProvider provider = (SmallRyeContextPropagationProvider) declaringBean.get(declaringContext);
        SmallRyeThreadContext threadContext = provider.getAllThreadContext();
        // The provider is destroyed right after the producer call, so the returned thread context
        // outlives the provider that produced it.
        declaringBean.destroy(provider, declaringContext);
        return threadContext;
    }

    public SmallRyeThreadContext get(CreationalContext creationalContext) {
        // The creationalContext parameter is ignored, and a new CreationalContextImpl is passed to
        // the Singleton context on every call.
        return (SmallRyeThreadContext) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    public boolean isDefaultBean() {
        // Marks this as a default bean, which the container falls back to only when no other bean
        // of these types is present.
        return true;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "aae49735de9751589ef161fe3527821f203be213".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 848977616;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
