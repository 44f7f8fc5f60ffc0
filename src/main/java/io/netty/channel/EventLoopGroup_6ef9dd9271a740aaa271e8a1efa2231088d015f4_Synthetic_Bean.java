/*
 * Describes to the ArC container a singleton EventLoopGroup bean qualified as the boss group. Its
 * types and qualifiers are built once in the constructor. get(CreationalContext) asks the
 * singleton context for the instance, and that context calls create when it has none. create
 * fetches the group from the supplier stored in ArcRecorder.supplierMap under a fixed key.
 * Equality and hashing rest on the identifier string alone.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

/**
 * Synthetic bean of the boss {@link EventLoopGroup}, taken from the supplier the runtime-init step registers.
 */
public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds only EventLoopGroup, loaded through the thread's context class loader. The set is
     * unmodifiable, so callers cannot widen the bean's types.
     */
    private final Set types;
    private final Set qualifiers;

    /**
     * A failure while loading the class, such as a type missing from the class loader, is rethrown
     * unchanged through rethrow$ rather than wrapped.
     */
    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            types.add(Class.forName("io.netty.channel.EventLoopGroup", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
            Set qualifiers = new HashSet();
            qualifiers.add(BossEventLoopGroup.Literal.INSTANCE);
            qualifiers.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifiers);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "6ef9dd9271a740aaa271e8a1efa2231088d015f4";
    }

    /**
     * Lets the bean be handed out as a Supplier that returns the bean itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Throws CreationException when nothing is stored under the key yet, which the message ties to
     * access during STATIC_INIT before RUNTIME_INIT has filled the map. Otherwise the supplier's
     * result is cast and returned as is.
     */
    public EventLoopGroup create(CreationalContext creationalContext) {
        Object supplier = ArcRecorder.supplierMap.get("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d");
        if (supplier != null) {
            return (EventLoopGroup) ((Supplier) supplier).get();
        }
        throw new CreationException("Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    /**
     * Builds a fresh CreationalContextImpl on each call, but the singleton context keeps the
     * instance it first got, so every caller shares one group.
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
     * Treats any InjectableBean with the same identifier as equal, even one of another class.
     * hashCode is a constant, so equal beans always hash alike.
     */
    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "6ef9dd9271a740aaa271e8a1efa2231088d015f4".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -1320239259;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. T is inferred as
     * RuntimeException at the call site and erased here; the return type exists only so callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
