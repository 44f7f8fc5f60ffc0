/*
 * Describes DefaultRoleDecoder to the container and builds its instances. The constructor prepares
 * two injection providers: one for the String groupsAttribute, fed by the config supplier, and one
 * for an Instance handle over RoleDecoder beans. It also fixes the type set. get(ctx) hands out
 * one lazily built client proxy, while create(ctx) makes a real instance and fills both fields
 * from those providers. equals rests on the fixed identifier.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Bean for {@link DefaultRoleDecoder}; the roles claim name comes from config.
 */
public class DefaultRoleDecoder_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier groupsAttributeSupplier;
    private final InjectableReferenceProvider groupsAttributeProvider;
    private final InjectableReferenceProvider userInstancesProvider;
    /**
     * Volatile so that a proxy written by one thread is seen fully built by others; it is filled
     * on the first get(ctx).
     */
    private volatile DefaultRoleDecoder_ClientProxy proxy;

    private DefaultRoleDecoder_ClientProxy proxy() {
        DefaultRoleDecoder_ClientProxy p = proxy;
        // There is no lock, so two racing threads may each build a proxy and the field keeps
        // whichever was written last. Both proxies wrap this same bean.
        if (p == null) {
            p = new DefaultRoleDecoder_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public DefaultRoleDecoder_Bean(Supplier groupsAttributeSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.groupsAttributeSupplier = groupsAttributeSupplier;
            Set qualifiers = Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral("groups", "quarkus.security.roles-claim-name"));
            // Passes the supplier along with the field, its String type and the config qualifier,
            // which together describe the injection point the value is requested for.
            groupsAttributeProvider = new CurrentInjectionPointProvider(this, groupsAttributeSupplier, String.class, qualifiers,
                    qualifiers, Reflections.findField(DefaultRoleDecoder.class, "groupsAttribute"), -1);
            Set anyQualifiers = Collections.singleton(Any.Literal.INSTANCE);
            Set annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            annotations.add(Any.Literal.INSTANCE);
            // @Any matches every bean of the type, so userInstances reaches all RoleDecoder beans.
            // An Instance resolves them on demand, not when the decoder is created.
            userInstancesProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("org.wildfly.security.authz.RoleDecoder", true, cl)),
                    anyQualifiers, this, annotations, Reflections.findField(DefaultRoleDecoder.class, "userInstances"), -1);
            Set types = new HashSet();
            // Classes load through the context class loader with initialization on. A missing
            // class throws, and the catch below rethrows it unchanged.
            types.add(Class.forName("io.quarkus.elytron.security.runtime.DefaultRoleDecoder", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "51a7ac2979dc9c464f644bf406e1247be1611ad3";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultRoleDecoder create(CreationalContext ctx) {
        DefaultRoleDecoder instance = new DefaultRoleDecoder();
        // groupsAttribute is written directly. Each dependency is fetched with a child context
        // made from ctx and its own provider.
        instance.groupsAttribute = (String) groupsAttributeProvider.get(CreationalContextImpl.child(groupsAttributeProvider, ctx));
        // userInstances is private, so it is set by reflection.
        Reflections.writeField(DefaultRoleDecoder.class, "userInstances", instance,
                userInstancesProvider.get(CreationalContextImpl.child(userInstancesProvider, ctx)));
        return instance;
    }

    @Override
    public DefaultRoleDecoder get(CreationalContext ctx) {
        // Callers always get the shared client proxy, never the object from create. The proxy
        // finds the real instance in the application context when one of its methods is called.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultRoleDecoder.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identifier, so any InjectableBean reporting the same identifier counts as
        // equal to this one.
        return this == other || other instanceof InjectableBean && "51a7ac2979dc9c464f644bf406e1247be1611ad3".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1019889881;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is, checked or not.
        // Callers write "throw rethrow$(...)" so the compiler treats that path as ending there.
        throw (T) throwable;
    }
}
