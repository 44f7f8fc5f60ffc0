/*
 * Describes the application-scoped CelAccessChecker to the Arc container and builds it on request.
 * The constructor prepares two dependency sources: the authorization config, wrapped so that its
 * injection point is known while it resolves, and the compiled rules supplier, kept as given.
 * create() resolves both in that order and passes them to the CelAccessChecker constructor.
 * get(CreationalContext) never builds an instance itself; it returns a lazily made client proxy,
 * and the proxy fetches the real checker from the application context. Bean equality rests only on
 * the identifier string.
 */
package org.galrarel.server.authz;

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

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;

/**
 * CDI bean metadata for {@link CelAccessChecker}.
 */
public class CelAccessChecker_Bean implements InjectableBean, Supplier
{

    /**
     * Bean types as Class objects loaded through the context class loader; getTypes returns this
     * unmodifiable set directly.
     */
    private final Set types;
    /**
     * Volatile so that a proxy stored by one thread is visible to others without locking.
     */
    private volatile CelAccessChecker_ClientProxy proxy;
    private final Supplier rulesProviderSupplier;
    private final Supplier configProviderSupplier;

    private CelAccessChecker_ClientProxy proxy()
    {
        // Reads the field once into a local, so the null test and the returned value refer to the
        // same object even if another thread writes the field in between.
        CelAccessChecker_ClientProxy proxy = this.proxy;
        if (proxy == null)
        {
            proxy = new CelAccessChecker_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Any failure here, such as a class that cannot be loaded or a missing two-argument
     * constructor, is rethrown unchecked through rethrow.
     */
    public CelAccessChecker_Bean(Supplier configDelegateSupplier, Supplier rulesProviderSupplier)
    {
        try
        {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set qualifiers1 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations2 = new HashSet();
            Class<?>[] paramTypes3 = new Class[]{QuarkusNessieAuthorizationConfig.class, CompiledAuthorizationRules.class};
            Constructor constLiteral4 = Reflections.findConstructor(CelAccessChecker.class, paramTypes3);
            Class<?> cls5 = Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", true, cl);
            // Marks the config as parameter 0 of the two-argument constructor, with default
            // qualifiers and no annotations; the rules supplier gets no such wrapping.
            CurrentInjectionPointProvider configIP6 = new CurrentInjectionPointProvider(this, configDelegateSupplier, cls5, qualifiers1, annotations2, constLiteral4, 0);
            // The same provider object is handed out on every get, so create always resolves the
            // config through this one injection point.
            configProviderSupplier = new FixedValueSupplier(configIP6);
            this.rulesProviderSupplier = rulesProviderSupplier;
            // A lookup by AccessChecker, CelAccessChecker or Object can resolve to this bean.
            HashSet set7 = new HashSet();
            Class<?> cls8 = Class.forName("org.galrarel.services.authz.AccessChecker", true, cl);
            set7.add(cls8);
            Class<?> cls9 = Class.forName("org.galrarel.server.authz.CelAccessChecker", true, cl);
            set7.add(cls9);
            Class<?> cls10 = Class.forName("java.lang.Object", true, cl);
            set7.add(cls10);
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
        // Must stay identical to the string compared in equals, since equality is decided by it.
        return "3e7926384a3ebb106bc2b5f0f1d4271c4a33faab";
    }

    @Override
    public Object get()
    {
        return this;
    }

    @Override
    public CelAccessChecker create(CreationalContext creationalContext)
    {
        // Each dependency gets a child of the caller's creational context, so objects created for
        // it are tied to this checker's lifecycle; a provider returning another type fails at the
        // casts below.
        Object instance0 = configProviderSupplier.get();
        CreationalContextImpl creationalContext1 = CreationalContextImpl.child((InjectableReferenceProvider) instance0, creationalContext);
        instance0 = ((InjectableReferenceProvider) instance0).get(creationalContext1);
        Object instance1 = rulesProviderSupplier.get();
        CreationalContextImpl creationalContext2 = CreationalContextImpl.child((InjectableReferenceProvider) instance1, creationalContext);
        instance1 = ((InjectableReferenceProvider) instance1).get(creationalContext2);
        final QuarkusNessieAuthorizationConfig cfg = (QuarkusNessieAuthorizationConfig) instance0;
        final CompiledAuthorizationRules rules = (CompiledAuthorizationRules) instance1;
        return new CelAccessChecker(cfg, rules);
    }

    @Override
    public CelAccessChecker get(CreationalContext creationalContext)
    {
        // The real checker is created by the application context on the first call made through
        // the proxy, not here.
        return proxy();
    }

    @Override
    public Set getTypes()
    {
        return types;
    }

    @Override
    public Class getScope()
    {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass()
    {
        return CelAccessChecker.class;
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
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "3e7926384a3ebb106bc2b5f0f1d4271c4a33faab".equals(((InjectableBean) obj).getIdentifier());
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        return -394199218;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased, so a checked exception escapes without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(t) so the branch visibly
        // ends.
        throw (T) thrown;
    }

}
