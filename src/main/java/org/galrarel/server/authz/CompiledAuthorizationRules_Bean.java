/*
 * Describes the singleton CompiledAuthorizationRules to the Arc container and builds it from the
 * authorization config. The constructor wraps the config supplier as the current injection point
 * and records the bean types. get(CreationalContext) goes to the Singleton context. That context
 * calls create for the first request and returns the stored instance after that. Unlike the
 * checker, this bean has no proxy, so callers receive the real object. Any work the
 * CompiledAuthorizationRules constructor does runs inside that first lookup.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

/**
 * CDI bean metadata for {@link CompiledAuthorizationRules}.
 */
public class CompiledAuthorizationRules_Bean implements InjectableBean, Supplier
{

    /**
     * Unmodifiable set of the bean's own class and Object, loaded through the context class
     * loader.
     */
    private final Set types;
    /**
     * Always returns the same injection-point provider, built once in the constructor.
     */
    private final Supplier configProviderSupplier;

    /**
     * A class that cannot be loaded or a missing one-argument constructor is rethrown unchecked
     * through rethrow.
     */
    public CompiledAuthorizationRules_Bean(Supplier configDelegateSupplier)
    {
        try
        {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set qualifiers1 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations2 = new HashSet();
            Class<?>[] paramTypes3 = new Class[]{QuarkusNessieAuthorizationConfig.class};
            Constructor constLiteral4 = Reflections.findConstructor(CompiledAuthorizationRules.class, paramTypes3);
            Class<?> cls5 = Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", true, cl);
            // Marks the config as parameter 0 of the one-argument constructor, with default
            // qualifiers and no annotations.
            CurrentInjectionPointProvider configIP6 = new CurrentInjectionPointProvider(this, configDelegateSupplier, cls5, qualifiers1, annotations2, constLiteral4, 0);
            configProviderSupplier = new FixedValueSupplier(configIP6);
            HashSet set7 = new HashSet();
            Class<?> cls8 = Class.forName("org.galrarel.server.authz.CompiledAuthorizationRules", true, cl);
            set7.add(cls8);
            Class<?> cls9 = Class.forName("java.lang.Object", true, cl);
            set7.add(cls9);
            this.types = Collections.unmodifiableSet(set7);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier()
    {
        // Also used, as a literal, by the startup observer to find this bean, so both strings must
        // match.
        return "21fca1f3efb7246cb4951729c8ae8ec080f1f657";
    }

    @Override
    public Object get()
    {
        return this;
    }

    @Override
    public CompiledAuthorizationRules create(CreationalContext creationalContext)
    {
        Object instance0 = configProviderSupplier.get();
        // The config is resolved under a child of the caller's creational context, so anything
        // created for it is released with the rules instance.
        CreationalContextImpl creationalContext1 = CreationalContextImpl.child((InjectableReferenceProvider) instance0, creationalContext);
        instance0 = ((InjectableReferenceProvider) instance0).get(creationalContext1);
        return new CompiledAuthorizationRules((QuarkusNessieAuthorizationConfig) instance0);
    }

    @Override
    public CompiledAuthorizationRules get(CreationalContext creationalContext)
    {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext1 = new CreationalContextImpl(this);
        // A fresh creational context is passed each time; the Singleton context uses it only when
        // it must call create, and otherwise returns the instance it already holds.
        return (CompiledAuthorizationRules) container.getActiveContext(Singleton.class).get(this, creationalContext1);
    }

    @Override
    public Set getTypes()
    {
        return types;
    }

    @Override
    public Class getScope()
    {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass()
    {
        return CompiledAuthorizationRules.class;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (obj == null)
        {
            return false;
        }
        else if (obj instanceof InjectableBean)
        {
            // Equality depends only on the identifier, not on the object's class.
            return "21fca1f3efb7246cb4951729c8ae8ec080f1f657".equals(((InjectableBean) obj).getIdentifier());
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        return -73454495;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes the cast unchecked, letting checked exceptions escape undeclared; the
        // return type allows throw rethrow(t) at call sites.
        throw (T) thrown;
    }

}
