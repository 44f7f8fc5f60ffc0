/*
 * Describes to the ArC container a singleton EventLoopGroup bean qualified as the main group, with
 * the Any qualifier too. Types and qualifiers are fixed in the constructor. get(CreationalContext)
 * goes through the singleton context, which calls create when it holds no instance yet. create
 * returns whatever the supplier registered in ArcRecorder.supplierMap under a fixed key yields.
 * Bean identity is the identifier string, used by both equals and hashCode.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

/**
 * Synthetic bean of the main {@link EventLoopGroup}, taken from the supplier the runtime-init step registers.
 */
public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Contains just the EventLoopGroup class, loaded with initialization through the thread's
     * context class loader, and wrapped so it cannot be changed later.
     */
    private final Set types;
    private final Set qualifiers;

    /**
     * Class loading runs in the constructor, so a missing class stops bean construction; rethrow$
     * passes the original Throwable up unwrapped.
     */
    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.netty.channel.EventLoopGroup", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            qualifiers.add(MainEventLoopGroup.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a";
    }

    /**
     * Returns the bean itself, so the bean can serve as its own Supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Succeeds only once RUNTIME_INIT has stored a supplier under the key. Before that, a
     * CreationException explains that STATIC_INIT code must not reach this bean.
     */
    public EventLoopGroup create(CreationalContext creationalContext) {
        Object supplier = ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0");
        if (supplier != null) {
            return (EventLoopGroup) ((Supplier) supplier).get();
        }
        throw new CreationException("Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    /**
     * Every call makes a new CreationalContextImpl, while the singleton context returns the
     * instance it already holds, so all callers share one group.
     */
    public EventLoopGroup get(CreationalContext creationalContext) {
        return (EventLoopGroup) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return EventLoopGroup.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Compares by identifier only, so any InjectableBean reporting the same identifier is equal;
     * the constant hashCode keeps that consistent.
     */
    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -1291201692;
    }

    /**
     * Lets a checked Throwable escape undeclared, because the generic cast is erased. The
     * RuntimeException return type only allows throw rethrow$(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
