/*
 * Registers an application-scoped bean for OpenApiDocumentService, with bean types
 * OpenApiDocumentService, Object and OpenApiDocumentHolder. create builds the instance and runs
 * its own create method before handing it back, so a failure there aborts creation. get never
 * returns that instance. It returns a client proxy, built on the first call and kept in a volatile
 * field.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Bean of {@link OpenApiDocumentService}; its post-construct callback loads the OpenAPI document.
 */
public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile OpenApiDocumentService_ClientProxy proxy;

    public OpenApiDocumentService_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            // OpenApiDocumentHolder is listed so that injection points of that type also resolve
            // to this bean.
            typeSet.add(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "957542775937a949171db7a161b0fe6392bf6a7b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OpenApiDocumentService create(CreationalContext creationalContext) {
        try {
            OpenApiDocumentService instance = new OpenApiDocumentService();
            // The instance's create runs before anyone else sees it. Any exception it throws,
            // including IOException, is rethrown unchanged.
            instance.create();
            return instance;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public OpenApiDocumentService get(CreationalContext creationalContext) {
        // Reads the volatile field once, so the check and the return use the same value.
        OpenApiDocumentService_ClientProxy v = proxy;
        if (v == null) {
            v = new OpenApiDocumentService_ClientProxy(this);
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
        return OpenApiDocumentService.class;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "957542775937a949171db7a161b0fe6392bf6a7b".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so all instances of this class hash alike, matching
        // identifier-based equals.
        return 592461491;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
