/*
 * Tells the ArC container how to build the application-scoped IdentityProviderManagerCreator. The
 * constructor resolves the bean's types and sets up one Instance provider per injected field.
 * create() then builds a new object and fills its identityProviders and augmentors fields from
 * those providers. get() never returns that object: it hands out a single lazily built client
 * proxy, and the proxy reaches the instance the container keeps in the application context.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

/**
 * Bean for {@link IdentityProviderManagerCreator}; it injects every identity provider and augmentor.
 */
public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {

    /**
     * The two class objects this bean can be injected as. The set is wrapped unmodifiable once, in
     * the constructor.
     */
    private final Set types;
    private final InjectableReferenceProvider identityProvidersProvider;
    private final InjectableReferenceProvider augmentorsProvider;
    /**
     * Volatile so a proxy published by one thread is seen fully built by others; it is only ever
     * set from proxy().
     */
    private volatile IdentityProviderManagerCreator_ClientProxy proxy;

    /**
     * The proxy has no state of its own, so building it on first use needs no lock; at worst a
     * racing call replaces one proxy with an equivalent one.
     */
    private IdentityProviderManagerCreator_ClientProxy proxy() {
        IdentityProviderManagerCreator_ClientProxy p = proxy;
        if (p == null) {
            p = new IdentityProviderManagerCreator_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public IdentityProviderManagerCreator_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Describes Instance<IdentityProvider<?>> with the default qualifiers and @Inject, and
            // ties it to the identityProviders field so the container knows the injection point.
            identityProvidersProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl), WildcardTypeImpl.defaultInstance())),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), Reflections.findField(IdentityProviderManagerCreator.class, "identityProviders"), -1);
            // The augmentor Instance uses the plain SecurityIdentityAugmentor type with no
            // wildcard, bound to the augmentors field.
            augmentorsProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("io.quarkus.security.identity.SecurityIdentityAugmentor", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), Reflections.findField(IdentityProviderManagerCreator.class, "augmentors"), -1);
            Set types = new HashSet();
            // Class.forName uses the thread's context class loader and initializes the class, so a
            // missing class makes the constructor fail at once.
            types.add(Class.forName("io.quarkus.security.runtime.IdentityProviderManagerCreator", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the constructor unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "bf95b11b50e8ebfa6249399d0da133fd4dca1905";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext ctx) {
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        // Each Instance is obtained with a child of ctx, so dependent objects it creates are
        // tracked with, and destroyed along with, this instance.
        instance.identityProviders = (Instance) identityProvidersProvider.get(CreationalContextImpl.child(identityProvidersProvider, ctx));
        instance.augmentors = (Instance) augmentorsProvider.get(CreationalContextImpl.child(augmentorsProvider, ctx));
        return instance;
    }

    @Override
    public IdentityProviderManagerCreator get(CreationalContext ctx) {
        // ctx is ignored; every caller gets the same proxy, and the real instance is created only
        // when the proxy first needs it.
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
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the identifier, so two bean objects with the same identifier
        // compare equal; the fixed hashCode keeps that consistent.
        return this == other || other instanceof InjectableBean && "bf95b11b50e8ebfa6249399d0da133fd4dca1905".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -245285163;
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original throwable propagates
     * without wrapping, even if it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
