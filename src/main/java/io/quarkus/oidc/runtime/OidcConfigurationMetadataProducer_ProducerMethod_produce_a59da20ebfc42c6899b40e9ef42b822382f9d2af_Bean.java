/*
 * Describes the metadata object made by the producer's produce method as a request-scoped bean for
 * the container: its bean types, scope, kind, declaring bean and identity. Injection points
 * receive one shared client proxy from get(ctx), and the real value is made only in create, which
 * the container's context calls. create reaches the declaring producer through the supplier passed
 * to the constructor and calls produce on that producer's current instance.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.oidc.OidcConfigurationMetadata;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Request-scoped bean of the {@link OidcConfigurationMetadata} produced by {@link OidcConfigurationMetadataProducer#produce()}.
 */
public class OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Created on first use by proxy(); volatile so that a proxy written by one thread is seen
     * whole by others.
     */
    private volatile OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy proxy;

    /**
     * The field is read once into a local. Two threads calling at the same time may each build a
     * proxy, and the last write is kept. Either one works, because a proxy holds nothing but this
     * bean.
     */
    private OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy proxy() {
        OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy p = proxy;
        if (p == null) {
            p = new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(Supplier declaringProviderSupplier) {
        try {
            // The context class loader resolves the type names. Passing true to Class.forName also
            // initializes each class here, so a missing or broken class fails when the bean is
            // built, not at the first injection.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.oidc.OidcConfigurationMetadata", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // Read-only because getTypes hands this set straight to callers.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            // rethrow$ lets checked exceptions such as ClassNotFoundException leave a constructor
            // that declares none. They are not wrapped in another exception.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "b6752e4aa9abb93af1de352bc7a5e68261ab926a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcConfigurationMetadata create(CreationalContext ctx) {
        // The declaring producer is request-scoped, so its provider returns a client proxy.
        // arc_contextualInstance unwraps it to the current request's instance, and produce runs on
        // that instance rather than through a second proxy hop.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        OidcConfigurationMetadataProducer declaring = (OidcConfigurationMetadataProducer) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.produce();
    }

    @Override
    public OidcConfigurationMetadata get(CreationalContext ctx) {
        // Always the proxy, never a fresh metadata object, so the injected reference stays valid
        // as requests change.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return OidcConfigurationMetadataProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The declaring provider supplier returns the producer's bean itself, which serves both as
        // the reference provider in create and as the declaring bean here.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests only on the identifier string, so any InjectableBean reporting the same
        // identifier counts as equal, whatever its class.
        return this == other || other instanceof InjectableBean && "b6752e4aa9abb93af1de352bc7a5e68261ab926a".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 30181281;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw and
     * the original exception propagates unchanged; the return type only allows the `throw
     * rethrow$(...)` form.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
