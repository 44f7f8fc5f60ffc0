/*
 * Reacts to the Quarkus StartupEvent by looking up the CompiledAuthorizationRules bean by its
 * identifier. Through the Singleton context, that lookup builds the rules during startup rather
 * than on the first authorization check. The observed event class is loaded once in the
 * constructor, and a load failure is rethrown unchecked.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

/**
 * Synthetic observer of {@code io.quarkus.runtime.StartupEvent} that requests the {@link CompiledAuthorizationRules} bean.
 */
public class CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05 implements InjectableObserverMethod
{

    private final Type observedType;
    private Supplier declaringProviderSupplier;

    public CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05()
    {
        try
        {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class<?> cls1 = Class.forName("io.quarkus.runtime.StartupEvent", true, cl);
            // Stored as a Class, which is also a Type, and returned as-is by getObservedType.
            observedType = cls1;
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Type getObservedType()
    {
        return observedType;
    }

    @Override
    public Class getBeanClass()
    {
        return CompiledAuthorizationRules.class;
    }

    @Override
    public void notify(EventContext ctx)
    {
        ArcContainer container = Arc.container();
        // The returned handle is discarded; the lookup alone makes the Singleton context create
        // the rules. The literal must equal the identifier of CompiledAuthorizationRules_Bean.
        container.instance(container.bean("21fca1f3efb7246cb4951729c8ae8ec080f1f657"));
    }

    @Override
    public String getDeclaringBeanIdentifier()
    {
        // No declaring bean instance is needed, since notify only calls into the container.
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
