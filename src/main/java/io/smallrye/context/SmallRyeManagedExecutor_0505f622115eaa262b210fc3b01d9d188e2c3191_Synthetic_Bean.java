/*
 * Declares an application-scoped synthetic bean of SmallRyeManagedExecutor, typed as both
 * SmallRyeManagedExecutor and ManagedExecutor. The real instance is never built here. create calls
 * a Supplier that a runtime recorder placed in ArcRecorder.supplierMap under a fixed key, and
 * fails if that entry is not present yet. get(CreationalContext) hands out a lazily made client
 * proxy instead of an instance, and the proxy resolves the instance through the active application
 * context. The bean is a default bean of kind SYNTHETIC.
 */
package io.smallrye.context;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

/**
 * Application-scoped synthetic bean of the {@link SmallRyeManagedExecutor} the runtime-init step registers; callers get its client proxy.
 */
public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * volatile, so a proxy stored by one thread is visible to other threads reading the field.
     */
    private volatile SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy proxy;

    private SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the return use the same
        // value.
        SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // There is no lock: concurrent first calls may each build a proxy, and every such
            // proxy delegates to this same bean.
            proxy = new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.smallrye.context.SmallRyeManagedExecutor", true, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.context.ManagedExecutor", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "0505f622115eaa262b210fc3b01d9d188e2c3191";
    }

    public Object get() {
        return this;
    }

    public SmallRyeManagedExecutor create(CreationalContext creationalContext) {
        // The map is keyed by a fixed string; the entry is only there once the runtime-init
        // recorder has registered the supplier.
        Object supplier = ArcRecorder.supplierMap.get("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier != null) {
            // The supplier is called on each create, and its result is cast to
            // SmallRyeManagedExecutor.
            return (SmallRyeManagedExecutor) ((Supplier) supplier).get();
        }
        // Reached when no supplier is registered yet, for example when the bean is used before
        // runtime init has run; the message spells out the required order.
        throw new CreationException("Synthetic bean instance for io.smallrye.context.SmallRyeManagedExecutor not initialized yet: io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    public SmallRyeManagedExecutor get(CreationalContext creationalContext) {
        // Returns the proxy rather than calling create, so injection never forces the instance
        // into existence.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SmallRyeManagedExecutor.class;
    }

    /**
     * true marks this as a default bean, used only when no other bean of the same type is present.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        // Any InjectableBean with the same identifier is equal, matching the constant hashCode.
        return this == other ? true : (other instanceof InjectableBean ? "0505f622115eaa262b210fc3b01d9d188e2c3191".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -443402390;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
