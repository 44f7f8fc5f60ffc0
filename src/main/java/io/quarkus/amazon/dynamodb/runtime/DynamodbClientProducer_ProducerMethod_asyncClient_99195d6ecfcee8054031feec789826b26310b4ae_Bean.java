/*
 * Registers with ArC the application-scoped DynamoDbAsyncClient produced by
 * DynamodbClientProducer.asyncClient(). Lookups through get(CreationalContext) never build the
 * client; they receive one lazily made proxy. That proxy later resolves the real client from the
 * application context on each call. create obtains the producer bean's instance through
 * declaringProviderSupplier and calls asyncClient() on it. getDeclaringBean also goes through that
 * supplier.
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

import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;

/**
 * Application-scoped bean for the {@link DynamoDbAsyncClient} of DynamodbClientProducer.asyncClient; injection points
 * get its client proxy.
 */
public class DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the producer bean each time it is called, in create and in getDeclaringBean; the
     * result is never stored here.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Marked volatile so that a proxy built on one thread is seen fully formed by other threads.
     */
    private volatile DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy proxy;

    /**
     * Reads the field once into a local so the null check and the return agree. Two threads that
     * both find null each build a proxy, and whichever is stored last stays.
     */
    private DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy proxy() {
        DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The types are the client interface and its supertypes, so injecting by SdkClient,
     * SdkAutoCloseable, AutoCloseable or Object also matches this bean. A class that fails to load
     * is rethrown unwrapped through rethrow$.
     */
    public DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("java.lang.AutoCloseable", true, classLoader));
            types.add(Class.forName("software.amazon.awssdk.utils.SdkAutoCloseable", true, classLoader));
            types.add(Class.forName("software.amazon.awssdk.core.SdkClient", true, classLoader));
            types.add(Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "5c93e679de4d0401b452d6e5306062e25b1349d8";
    }

    public Object get() {
        return this;
    }

    /**
     * Fetches the producer instance with a fresh CreationalContextImpl tied to this bean, then
     * returns whatever asyncClient() gives, with no caching at this level.
     */
    public DynamoDbAsyncClient create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        return ((DynamodbClientProducer) declaringProvider.get(new CreationalContextImpl(this))).asyncClient();
    }

    /**
     * Ignores the given context and returns the shared proxy, so injection itself never calls
     * create.
     */
    public DynamoDbAsyncClient get(CreationalContext creationalContext) {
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

    /**
     * Reports the producer class as the bean class, not DynamoDbAsyncClient.
     */
    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Equal to any InjectableBean with the same identifier; hashCode is fixed to match.
     */
    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "5c93e679de4d0401b452d6e5306062e25b1349d8".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return 2079714346;
    }

    /**
     * Rethrows any Throwable without declaring it, relying on erasure of T; callers write throw
     * rethrow$(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
