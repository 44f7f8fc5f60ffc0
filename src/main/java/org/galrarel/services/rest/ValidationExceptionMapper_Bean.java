/*
 * Describes ValidationExceptionMapper as a Singleton-scoped injectable bean. The constructor
 * records its type set and a supplier of the provider for its ServerConfig dependency; create
 * builds a new mapper from that config, while get looks the instance up in the container's active
 * Singleton context. Equality rests on the identifier string alone.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class ValidationExceptionMapper_Bean implements InjectableBean, Supplier {
    /**
     * Read on every create call rather than in the constructor.
     */
    private final Supplier injectProviderSupplier;

    /**
     * Holds Object and ValidationExceptionMapper; made unmodifiable once in the constructor.
     */
    private final java.util.Set types;

    public String getIdentifier() {
        return "d7af4f4daae5e5928d072134e323ed533a80b0d6";
    }

    /**
     * The Supplier view returns this bean object itself, not a mapper instance.
     */
    public Object get() {
        return this;
    }

    public org.galrarel.services.rest.ValidationExceptionMapper create(CreationalContext context) {
        Object injectProvider = this.injectProviderSupplier.get();
        // The ServerConfig is obtained through a child context derived from the caller's context.
        CreationalContextImpl childCtx = CreationalContextImpl.child((InjectableReferenceProvider)injectProvider, context);
        return new org.galrarel.services.rest.ValidationExceptionMapper((org.galrarel.services.config.ServerConfig) ((InjectableReferenceProvider)injectProvider).get(childCtx));
    }

    public org.galrarel.services.rest.ValidationExceptionMapper get(CreationalContext context) {
        // The passed context is ignored; a fresh one bound to this bean goes to the Singleton
        // context lookup.
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (org.galrarel.services.rest.ValidationExceptionMapper) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    public java.util.Set getTypes()  {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return org.galrarel.services.rest.ValidationExceptionMapper.class;
    }

    public ValidationExceptionMapper_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            HashSet typeSet = new HashSet();
            // Classes load through the thread context class loader and are initialized, since the
            // second argument is true.
            Class objectClass = Class.forName("java.lang.Object", true, contextClassLoader);
            typeSet.add(objectClass);
            Class mapperClass = Class.forName("org.galrarel.services.rest.ValidationExceptionMapper", true, contextClassLoader);
            typeSet.add(mapperClass);
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable unwrapped, checked ones included; its return
            // type only lets this line compile as a throw.
            throw rethrow(thrown);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return other instanceof InjectableBean ? "d7af4f4daae5e5928d072134e323ed533a80b0d6".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // A fixed value, which stays consistent with equals because equal beans share the
        // identifier.
        return -1357642664;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }
}
