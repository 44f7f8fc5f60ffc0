/*
 * Registers JacksonConfigSupport as a singleton synthetic bean whose value is handed in through
 * ArcRecorder.supplierMap. create looks up the supplier under a fixed key and returns what it
 * supplies, or throws CreationException while none is stored. Because get goes through the
 * Singleton context, the supplier is asked only once, and its value is then reused. The producer
 * bean for ObjectMapper injects this value into ObjectMapperProducer.objectMapper.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

/**
 * Synthetic bean of {@link JacksonConfigSupport}, handed over at static init.
 */
public class JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds only JacksonConfigSupport, so neither Object nor any supertype resolves to this bean.
     */
    private final Set types;

    public JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            // Loads and initializes JacksonConfigSupport with the context class loader. A failure
            // escapes unwrapped through rethrow$.
            typeSet.add(Class.forName("io.quarkus.jackson.runtime.JacksonConfigSupport", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "2f081b3bc62b448881ad566ec539714deb03ce0d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JacksonConfigSupport create(CreationalContext creationalContext) {
        // The key must match the one the supplier was stored under. A missing entry means the
        // value has not been handed over yet.
        Object supplier = ArcRecorder.supplierMap.get("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier != null) {
            return (JacksonConfigSupport) ((Supplier) supplier).get();
        }
        // Thrown while no supplier is stored. Because create runs inside the context lookup, this
        // surfaces from get as well.
        throw new CreationException("Synthetic bean instance for io.quarkus.jackson.runtime.JacksonConfigSupport not initialized yet: io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
    }

    @Override
    public JacksonConfigSupport get(CreationalContext creationalContext) {
        // The Singleton context returns the existing instance, or calls create once to build it.
        return (JacksonConfigSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return JacksonConfigSupport.class;
    }

    @Override
    public Kind getKind() {
        // SYNTHETIC tells the container this bean comes from a recorded value rather than from a
        // class or producer.
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "2f081b3bc62b448881ad566ec539714deb03ce0d".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1867810877;
    }

    /**
     * Throws the throwable as it is, so checked exceptions need no throws clause on the
     * constructor.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
