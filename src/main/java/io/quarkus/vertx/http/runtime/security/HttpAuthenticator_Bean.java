/*
 * Tells the container about the application-scoped HttpAuthenticator and how to build it. The
 * constructor prepares three Instance providers: two for the constructor's parameters and one for
 * the pathMatchingPolicy field. The IdentityProviderManager bean arrives as a Supplier that is
 * unwrapped only in create. create calls the two-argument constructor first and then sets the two
 * injected fields, so neither field is set while the constructor runs. get never returns the real
 * object; it returns one shared client proxy.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManager;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

/**
 * Bean for {@link HttpAuthenticator}; it is built with every authentication mechanism and identity provider.
 */
public class HttpAuthenticator_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Unwrapped only in create, each time an instance is built, rather than when this bean is
     * constructed.
     */
    private final Supplier identityProviderManagerSupplier;
    private final InjectableReferenceProvider mechanismsProvider;
    private final InjectableReferenceProvider providersProvider;
    private final InjectableReferenceProvider pathMatchingPolicyProvider;
    /**
     * Built on first use by proxy(). It is volatile so the write reaches other threads.
     */
    private volatile HttpAuthenticator_ClientProxy proxy;

    private HttpAuthenticator_ClientProxy proxy() {
        HttpAuthenticator_ClientProxy p = proxy;
        // Racing threads may each build a proxy. All of them delegate through this bean, and the
        // last write stays.
        if (p == null) {
            p = new HttpAuthenticator_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public HttpAuthenticator_Bean(Supplier identityProviderManagerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            // The (Instance, Instance) constructor is the injection-point member for both
            // parameter providers. If the lookup fails, the error leaves through rethrow$.
            Constructor constructor = Reflections.findConstructor(HttpAuthenticator.class, Instance.class, Instance.class);
            // Parameter position 0 is Instance<HttpAuthenticationMechanism> with default
            // qualifiers.
            mechanismsProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), constructor, 0);
            // Parameter position 1 is Instance<IdentityProvider<?>>. The wildcard lets it match
            // providers with any type argument.
            providersProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    new ParameterizedTypeImpl(Class.forName("io.quarkus.security.identity.IdentityProvider", true, cl), WildcardTypeImpl.defaultInstance())),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), constructor, 1);
            // This injection point is the pathMatchingPolicy field rather than a constructor
            // parameter, so its position is -1 instead of a parameter index.
            pathMatchingPolicyProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), Reflections.findField(HttpAuthenticator.class, "pathMatchingPolicy"), -1);
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticator", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "d464dbe1801605d19672b28af98d864be3ecec15";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpAuthenticator create(CreationalContext ctx) {
        // Each dependency is obtained with a child of ctx, which ties its dependents to this
        // HttpAuthenticator.
        HttpAuthenticator instance = new HttpAuthenticator(
                (Instance) mechanismsProvider.get(CreationalContextImpl.child(mechanismsProvider, ctx)),
                (Instance) providersProvider.get(CreationalContextImpl.child(providersProvider, ctx)));
        // These fields are set only after the constructor returns, so code inside the constructor
        // would see them as null.
        InjectableReferenceProvider identityProviderManagerProvider = (InjectableReferenceProvider) identityProviderManagerSupplier.get();
        instance.identityProviderManager = (IdentityProviderManager) identityProviderManagerProvider.get(CreationalContextImpl.child(identityProviderManagerProvider, ctx));
        instance.pathMatchingPolicy = (Instance) pathMatchingPolicyProvider.get(CreationalContextImpl.child(pathMatchingPolicyProvider, ctx));
        return instance;
    }

    @Override
    public HttpAuthenticator get(CreationalContext ctx) {
        // Always returns the proxy, even on the first call; only create builds the real object.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Application scope is why callers receive a proxy rather than the object that create
        // builds.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return HttpAuthenticator.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier string alone.
        return this == other || other instanceof InjectableBean && "d464dbe1801605d19672b28af98d864be3ecec15".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1566693487;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
