/*
 * Tells the container about an application-scoped Router bean whose instance comes from calling
 * produceRouter on the RouterProducer bean. create resolves the declaring bean through the
 * supplier given to the constructor and calls produceRouter on it. get instead returns a single
 * lazily built client proxy, which reaches the stored Router on each use. equals treats the fixed
 * identifier string as the bean's identity.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.core.Handler;
import io.vertx.ext.web.Router;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of the application {@link Router} handed to {@link RouterProducer} at startup.
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    /**
     * Built on the first get and reused afterwards. It is volatile so the write is visible to
     * other threads.
     */
    private volatile RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy proxy;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.vertx.ext.web.Router", true, classLoader));
            // Adding Handler<HttpServerRequest> next to Router and Object means injection points
            // of exactly that parameterized type also resolve to this bean.
            typeSet.add(new ParameterizedTypeImpl(Handler.class, Class.forName("io.vertx.core.http.HttpServerRequest", true, classLoader)));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Router create(CreationalContext creationalContext) {
        // The declaring RouterProducer is fetched with a child of this creational context, which
        // ties it to the Router being created.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        RouterProducer provider = (RouterProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        // The application-scoped context stores what this returns, so produceRouter runs only when
        // that context holds no Router yet.
        return provider.produceRouter();
    }

    @Override
    public Router get(CreationalContext creationalContext) {
        RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy v = proxy;
        // Racing threads may each build a proxy. Every proxy delegates through this bean, and the
        // last one written is the one kept.
        if (v == null) {
            v = new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        // Reports the declaring class rather than Router, which getTypes covers.
        return RouterProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Calls the supplier on each use. The result must be an InjectableBean, or the cast fails.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "2f4cbcc73234827699a8552d22b09a89e86fc75b".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1800698517;
    }

    /**
     * Rethrows any Throwable unchecked and unwrapped. The RuntimeException return type only lets
     * the constructor write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
