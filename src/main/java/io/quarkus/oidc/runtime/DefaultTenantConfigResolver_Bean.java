/*
 * Defines how DefaultTenantConfigResolver is built and handed out. The constructor builds one
 * reference provider per injected field: a config-property provider for enableHttpForwardedPrefix,
 * Instance providers for the tenant resolver, tenant config resolver and token state manager
 * lookups, and an Event provider for SecurityEvent. The TenantConfigBean provider arrives as a
 * Supplier and is unwrapped on each create. create fills every field of a new instance through
 * child creational contexts and only then calls verifyResolvers. get never returns that instance;
 * it returns a single client proxy that is built lazily.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Bean for {@link DefaultTenantConfigResolver}.
 */
public class DefaultTenantConfigResolver_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The Supplier for the config value; it backs enableHttpForwardedPrefixProvider below.
     */
    private final Supplier enableHttpForwardedPrefixSupplier;
    /**
     * Unwrapped on every create to obtain the TenantConfigBean provider.
     */
    private final Supplier tenantConfigBeanSupplier;
    private final InjectableReferenceProvider enableHttpForwardedPrefixProvider;
    private final InjectableReferenceProvider tenantResolverProvider;
    private final InjectableReferenceProvider tenantConfigResolverProvider;
    private final InjectableReferenceProvider tokenStateManagerProvider;
    private final InjectableReferenceProvider securityEventProvider;
    /**
     * Volatile, so a proxy assigned by one thread is visible to the others.
     */
    private volatile DefaultTenantConfigResolver_ClientProxy proxy;

    private DefaultTenantConfigResolver_ClientProxy proxy() {
        DefaultTenantConfigResolver_ClientProxy p = proxy;
        // Two threads may both see null and each build a proxy. The later write wins, and both
        // proxies wrap this same bean.
        if (p == null) {
            p = new DefaultTenantConfigResolver_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public DefaultTenantConfigResolver_Bean(Supplier enableHttpForwardedPrefixSupplier, Supplier tenantConfigBeanSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.enableHttpForwardedPrefixSupplier = enableHttpForwardedPrefixSupplier;
            this.tenantConfigBeanSupplier = tenantConfigBeanSupplier;
            // The qualifier carries the property name quarkus.http.proxy.enable-forwarded-prefix
            // and the first argument exactly as written; it is the only qualifier on this
            // injection point.
            Set qualifiers = Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "quarkus.http.proxy.enable-forwarded-prefix"));
            // The annotation set is the qualifier plus @Inject.
            Set annotations = new HashSet(qualifiers);
            annotations.add(InjectLiteral.INSTANCE);
            // The injection point is the field enableHttpForwardedPrefix, typed boolean. Being a
            // field, it takes -1 rather than a parameter index such as the 0 that
            // MongoClients_Bean uses.
            enableHttpForwardedPrefixProvider = new CurrentInjectionPointProvider(this, enableHttpForwardedPrefixSupplier, boolean.class,
                    qualifiers, annotations, Reflections.findField(DefaultTenantConfigResolver.class, "enableHttpForwardedPrefix"), -1);
            // Each Instance provider is typed as Instance of the target interface, has the default
            // qualifiers and is bound to its field, so the resolver can look up implementations
            // programmatically instead of receiving one fixed object.
            tenantResolverProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("io.quarkus.oidc.TenantResolver", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), Reflections.findField(DefaultTenantConfigResolver.class, "tenantResolver"), -1);
            tenantConfigResolverProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("io.quarkus.oidc.TenantConfigResolver", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), Reflections.findField(DefaultTenantConfigResolver.class, "tenantConfigResolver"), -1);
            tokenStateManagerProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("io.quarkus.oidc.TokenStateManager", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), Reflections.findField(DefaultTenantConfigResolver.class, "tokenStateManager"), -1);
            // The event type is SecurityEvent, with no qualifiers.
            securityEventProvider = new EventProvider(Class.forName("io.quarkus.oidc.SecurityEvent", true, cl), new HashSet());
            Set types = new HashSet();
            // The bean's types are DefaultTenantConfigResolver and Object.
            types.add(Class.forName("io.quarkus.oidc.runtime.DefaultTenantConfigResolver", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            // Any failure while loading classes or finding fields leaves the constructor unwrapped
            // through rethrow$.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "ad4deb107bee08c9e03b4590711c2fb08198ddc3";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultTenantConfigResolver create(CreationalContext ctx) {
        DefaultTenantConfigResolver instance = new DefaultTenantConfigResolver();
        // The fields are injected in this fixed order, each under its own child creational context
        // so that it is tied to this instance.
        instance.tenantResolver = (Instance) tenantResolverProvider.get(CreationalContextImpl.child(tenantResolverProvider, ctx));
        instance.tenantConfigResolver = (Instance) tenantConfigResolverProvider.get(CreationalContextImpl.child(tenantConfigResolverProvider, ctx));
        // The TenantConfigBean provider is fetched from its supplier here, not in the constructor.
        InjectableReferenceProvider tenantConfigBeanProvider = (InjectableReferenceProvider) tenantConfigBeanSupplier.get();
        instance.tenantConfigBean = (TenantConfigBean) tenantConfigBeanProvider.get(CreationalContextImpl.child(tenantConfigBeanProvider, ctx));
        instance.tokenStateManager = (Instance) tokenStateManagerProvider.get(CreationalContextImpl.child(tokenStateManagerProvider, ctx));
        instance.securityEvent = (Event) securityEventProvider.get(CreationalContextImpl.child(securityEventProvider, ctx));
        // The provider's result is cast to Boolean before it is assigned to the field.
        instance.enableHttpForwardedPrefix = (Boolean) enableHttpForwardedPrefixProvider.get(CreationalContextImpl.child(enableHttpForwardedPrefixProvider, ctx));
        // verifyResolvers runs only after all six injected fields are assigned.
        instance.verifyResolvers();
        return instance;
    }

    @Override
    public DefaultTenantConfigResolver get(CreationalContext ctx) {
        // The passed context is ignored. Callers get the shared proxy, and the instance from
        // create is reached only through it.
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
        return DefaultTenantConfigResolver.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier alone.
        return this == other || other instanceof InjectableBean && "ad4deb107bee08c9e03b4590711c2fb08198ddc3".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 705008128;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
