/*
 * Describes to the ArC container a singleton TenantConfigBean whose instance is not built here but
 * taken from a supplier that a startup recorder places into ArcRecorder.supplierMap under a fixed
 * key. The container calls get(ctx), which asks the active singleton context for the instance. On
 * first use that context calls create, which looks up the supplier and fails with
 * CreationException if the startup step has not stored it yet. destroy hands the instance to
 * TenantConfigBean.Destroyer with an empty parameter map.
 */
package io.quarkus.oidc.runtime;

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
 * Synthetic singleton bean of the {@link TenantConfigBean} that the OIDC startup step supplies.
 */
public class TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    /**
     * The bean type is resolved through the thread context class loader, and any failure,
     * including ClassNotFoundException, is rethrown unchecked by rethrow$.
     */
    public TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.oidc.runtime.TenantConfigBean", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "db1a9da4c1df4426bbea69cb152051caf53ae9c3";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TenantConfigBean create(CreationalContext ctx) {
        // The key must match the one the recording step used, and that step must run before the
        // first injection, or the lookup finds null.
        Object supplier = ArcRecorder.supplierMap.get("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c");
        if (supplier == null) {
            throw new CreationException("Synthetic bean instance for io.quarkus.oidc.runtime.TenantConfigBean not initialized yet: io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c");
        }
        return (TenantConfigBean) ((Supplier) supplier).get();
    }

    @Override
    public TenantConfigBean get(CreationalContext ctx) {
        return (TenantConfigBean) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return TenantConfigBean.class;
    }

    @Override
    public void destroy(Object instance, CreationalContext ctx) {
        new TenantConfigBean.Destroyer().destroy((TenantConfigBean) instance, ctx, Collections.emptyMap());
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by identifier alone, so any InjectableBean reporting the same identifier
        // counts as this bean; the constant hashCode keeps hashing consistent with that.
        return this == other || other instanceof InjectableBean && "db1a9da4c1df4426bbea69cb152051caf53ae9c3".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1526599387;
    }

    /**
     * Sneaky throw: the unchecked cast lets a checked Throwable escape without being declared or
     * wrapped, and the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
