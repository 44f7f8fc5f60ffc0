/*
 * Describes one application-scoped DynamoDbClient bean to the container: its types, scope, kind,
 * identity and how its instance is made. Injection calls get(CreationalContext), which returns one
 * lazily built client proxy instead of a client. When the proxy first needs the real client, the
 * application context calls create. create fetches the declaring DynamodbClientProducer instance
 * through the supplier given at construction and calls its client() method. getDeclaringBean uses
 * the same supplier, so that supplier must yield an object that is both an
 * InjectableReferenceProvider and an InjectableBean.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/**
 * Application-scoped bean for the {@link DynamoDbClient} of DynamodbClientProducer.client; injection points
 * get its client proxy.
 */
public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean implements InjectableBean, Supplier {

    /**
     * Read-only set of bean types, loaded through the thread context class loader when the bean is
     * constructed.
     */
    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Cached proxy; volatile, so a proxy stored by one thread is visible to other threads that
     * read the field.
     */
    private volatile DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy;

    /**
     * Reads the field once into a local, builds a proxy only when that local is null, and stores
     * it, so later calls return the stored proxy.
     */
    private DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy() {
        DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // Class.forName with initialize set to true also runs each class's static
            // initializers; a class that cannot be loaded throws, and the catch below handles it.
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("java.lang.AutoCloseable", true, classLoader));
            types.add(Class.forName("software.amazon.awssdk.utils.SdkAutoCloseable", true, classLoader));
            types.add(Class.forName("software.amazon.awssdk.core.SdkClient", true, classLoader));
            types.add(Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClient", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            // rethrow$ never returns, and the throw here ends this path so the final fields need
            // no assignment on it; the original Throwable propagates unchanged, even if it is a
            // checked exception.
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "d26d0b7526dcf91b50a94d934f12455f42cc6f82";
    }

    public Object get() {
        return this;
    }

    public DynamoDbClient create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // A new CreationalContextImpl tied to this bean is passed for the producer instance,
        // instead of the context this method received.
        return ((DynamodbClientProducer) declaringProvider.get(new CreationalContextImpl(this))).client();
    }

    public DynamoDbClient get(CreationalContext creationalContext) {
        // Hands out the shared proxy, not a new client; creationalContext is not used.
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object other) {
        // Equality depends only on the identifier string, so any InjectableBean that reports the
        // same identifier is equal to this one.
        return this == other ? true : (other instanceof InjectableBean ? "d26d0b7526dcf91b50a94d934f12455f42cc6f82".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 1908760317;
    }

    /**
     * Casts to the inferred type T so that checked exceptions can be thrown without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
