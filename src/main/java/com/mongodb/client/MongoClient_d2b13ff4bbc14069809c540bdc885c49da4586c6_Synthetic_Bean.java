/*
 * Registers an application-scoped synthetic bean whose only bean type is
 * com.mongodb.client.MongoClient. The container calls create() to obtain the real client from a
 * supplier stored in ArcRecorder.supplierMap under a fixed key. Injection points get a shared
 * client proxy from get(CreationalContext), which is built around this bean. Two beans are equal
 * when their identifiers match.
 */
package com.mongodb.client;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean implements
        InjectableBean,
        Supplier {
    
    private final Set types;
    private final Map params;
    private volatile MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy proxy;

    private MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy proxy() {
        // The proxy is built lazily without a lock, so two threads calling this together for the
        // first time may each build one and the last write stays; volatile makes a stored proxy
        // visible to other threads.
        MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy(this);
            proxy = v;
        }
        return v;
    }

    public MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean() {
        try {
            // Loading through the context class loader with initialization enabled means a missing
            // or failing MongoClient class ends up in rethrow$, which surfaces it unchecked from
            // the constructor.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Types
            Set types = new HashSet<>();
            types.add(Class.forName("com.mongodb.client.MongoClient", true, cl));
            this.types = Collections.unmodifiableSet(types);
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "d2b13ff4bbc14069809c540bdc885c49da4586c6";
    }
    
    @Override
    public Object get() {
        return this;
    }

    @Override
    public MongoClient create(CreationalContext creationalContext) {
        Object provider = ArcRecorder.supplierMap
                .get("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        // A null entry means nothing has stored a supplier under this key yet, so no client can be
        // produced and creation fails.
        if(provider != null) {
            return (MongoClient) ((Supplier) provider).get();
        } else {
            throw new CreationException("Synthetic bean instance for com.mongodb.client.MongoClient not initialized yet: com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb" +
            "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT" +
            "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }


    @Override
    public MongoClient get(CreationalContext creationalContext) {
        return proxy();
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
        return MongoClient.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (o instanceof InjectableBean) {
            // Equality depends only on the identifier string, which matches the constant hashCode
            // below for any two equal beans.
            return "d2b13ff4bbc14069809c540bdc885c49da4586c6".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1235359681;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so checked exceptions pass through undeclared;
        // the RuntimeException return type lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }

}
