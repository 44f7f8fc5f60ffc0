/*
 * Registers HttpBinderConfiguration as a singleton synthetic bean whose value is stored in
 * ArcRecorder.supplierMap during runtime init. create returns the stored supplier's value, or
 * throws CreationException with guidance when the bean is reached too early. get routes through
 * the Singleton context, so the supplier is called at most once per container once it succeeds.
 */
package io.quarkus.micrometer.runtime.binder;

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
 * Synthetic bean of the {@link HttpBinderConfiguration} the runtime-init step registers.
 */
public class HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Only HttpBinderConfiguration is listed, so injection points must ask for exactly that type.
     */
    private final Set types;

    public HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            // Loads and initializes the class through the context class loader; a failure escapes
            // through rethrow$.
            types.add(Class.forName("io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "01d24eb9895b80805cd2bd35a859b8fa5b80f2a1";
    }

    public Object get() {
        return this;
    }

    public HttpBinderConfiguration create(CreationalContext creationalContext) {
        // The lookup key must equal the one the recorder stored the supplier under. Otherwise
        // create fails as though the bean were not yet initialized.
        Object supplier = ArcRecorder.supplierMap.get("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier != null) {
            return (HttpBinderConfiguration) ((Supplier) supplier).get();
        }
        // The message spells out the ordering rule: code that runs during static init must not
        // reach this bean. Runtime-init steps that use it must consume
        // SyntheticBeansRuntimeInitBuildItem so the supplier is stored first.
        throw new CreationException("Synthetic bean instance for io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration not initialized yet: io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    public HttpBinderConfiguration get(CreationalContext creationalContext) {
        // The context calls create only when it holds no instance, so a failed create is tried
        // again on the next get.
        return (HttpBinderConfiguration) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return HttpBinderConfiguration.class;
    }

    public Kind getKind() {
        // SYNTHETIC marks a bean whose instance comes from a recorded supplier rather than from a
        // class constructor or producer.
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        // Identifier comparison alone decides equality, matching the other beans' scheme.
        return this == other ? true : (other instanceof InjectableBean ? "01d24eb9895b80805cd2bd35a859b8fa5b80f2a1".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        // A fixed hash that does not change between calls.
        return 834067842;
    }

    /**
     * Rethrows unchecked, without wrapping, so constructor failures keep their original exception
     * type.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
