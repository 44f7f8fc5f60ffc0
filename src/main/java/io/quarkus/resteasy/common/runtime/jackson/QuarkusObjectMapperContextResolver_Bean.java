/*
 * Tells the container how to build the application-scoped ContextResolver for ObjectMapper. create
 * makes a new resolver and fills its objectMapper field from the reference provider that
 * objectMapperProviderSupplier returns, while get hands out one shared client proxy instead of a
 * real instance. The proxy later asks the application context for the instance, and that is when
 * create runs, so the ObjectMapper is obtained on first use rather than at lookup. getTypes
 * exposes the class, Object and the parameterized type ContextResolver<ObjectMapper>.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.ext.ContextResolver;

/**
 * Bean of {@link QuarkusObjectMapperContextResolver}, which hands the application {@link ObjectMapper} to RESTEasy.
 */
public class QuarkusObjectMapperContextResolver_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplier of an InjectableReferenceProvider for the ObjectMapper dependency; the constructor
     * only stores it, and it is dereferenced only in create.
     */
    private final Supplier objectMapperProviderSupplier;
    /**
     * Volatile so that a proxy written by one thread is seen fully built by others.
     */
    private volatile QuarkusObjectMapperContextResolver_ClientProxy proxy;

    public QuarkusObjectMapperContextResolver_Bean(Supplier objectMapperProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.objectMapperProviderSupplier = objectMapperProviderSupplier;
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            // Lookups by the generic type ContextResolver<ObjectMapper> match this bean through
            // this parameterized type.
            typeSet.add(new ParameterizedTypeImpl(ContextResolver.class, Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, classLoader)));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "cbba353b3c7a0af2446e2b6ef595047923f869bd";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public QuarkusObjectMapperContextResolver create(CreationalContext creationalContext) {
        QuarkusObjectMapperContextResolver instance = new QuarkusObjectMapperContextResolver();
        InjectableReferenceProvider objectMapperProvider = (InjectableReferenceProvider) objectMapperProviderSupplier.get();
        // The child creational context ties the ObjectMapper's dependent instances to this
        // resolver's creational context.
        ObjectMapper objectMapper = (ObjectMapper) objectMapperProvider.get(CreationalContextImpl.child(objectMapperProvider, creationalContext));
        instance.objectMapper = objectMapper;
        return instance;
    }

    @Override
    public QuarkusObjectMapperContextResolver get(CreationalContext creationalContext) {
        // Check-then-set without a lock: two threads may each build a proxy and the last write
        // stays, and both proxies forward to the same contextual instance.
        QuarkusObjectMapperContextResolver_ClientProxy v = proxy;
        if (v == null) {
            v = new QuarkusObjectMapperContextResolver_ClientProxy(this);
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
        return QuarkusObjectMapperContextResolver.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "cbba353b3c7a0af2446e2b6ef595047923f869bd".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1291305053;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
