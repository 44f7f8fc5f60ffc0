/*
 * Describes the singleton HttpAuthorizer bean and builds its instance. The constructor records the
 * bean types and an Instance provider for HttpSecurityPolicy. create builds an HttpAuthorizer from
 * that Instance, then fills its httpAuthenticator, identityProviderManager and controller fields
 * from three suppliers of reference providers. get(ctx) does not build anything itself; it hands
 * this bean to the active Singleton context, which obtains or creates the instance. get() returns
 * this, so the bean can serve as its own Supplier.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

/**
 * Bean for {@link HttpAuthorizer}; it is built with every installed HTTP security policy.
 */
public class HttpAuthorizer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The three suppliers are dereferenced only inside create. Their providers therefore need not
     * exist yet when this bean is constructed.
     */
    private final Supplier controllerSupplier;
    private final Supplier httpAuthenticatorSupplier;
    private final Supplier identityProviderManagerSupplier;
    /**
     * Supplies the Instance of HttpSecurityPolicy that is passed to HttpAuthorizer's constructor.
     */
    private final InjectableReferenceProvider installedPoliciesProvider;

    public HttpAuthorizer_Bean(Supplier controllerSupplier, Supplier httpAuthenticatorSupplier, Supplier identityProviderManagerSupplier) {
        try {
            // Classes are loaded by name through the thread's context class loader. If any of them
            // fails to load, the catch rethrows the original Throwable unchanged.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.controllerSupplier = controllerSupplier;
            this.httpAuthenticatorSupplier = httpAuthenticatorSupplier;
            this.identityProviderManagerSupplier = identityProviderManagerSupplier;
            // Describes the injection point for the policies: type Instance<HttpSecurityPolicy>,
            // the default qualifiers, @Inject, and position 0 of the HttpAuthorizer constructor
            // that takes an Instance.
            installedPoliciesProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class,
                    Class.forName("io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy", true, cl)),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.singleton(InjectLiteral.INSTANCE), Reflections.findConstructor(HttpAuthorizer.class, Instance.class), 0);
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthorizer", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            // getTypes returns this set directly, so it is wrapped as read-only here.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this same string, so any InjectableBean that reports it counts as equal
        // to this one.
        return "2e93f0e50cf71586f5bc8dacf29ec0b460d46a13";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpAuthorizer create(CreationalContext ctx) {
        // Constructor injection happens first and the three fields are set afterwards. Each
        // reference is requested with a child of ctx, which ties any dependent objects to this
        // creation.
        HttpAuthorizer instance = new HttpAuthorizer((Instance) installedPoliciesProvider.get(CreationalContextImpl.child(installedPoliciesProvider, ctx)));
        InjectableReferenceProvider httpAuthenticatorProvider = (InjectableReferenceProvider) httpAuthenticatorSupplier.get();
        instance.httpAuthenticator = (HttpAuthenticator) httpAuthenticatorProvider.get(CreationalContextImpl.child(httpAuthenticatorProvider, ctx));
        InjectableReferenceProvider identityProviderManagerProvider = (InjectableReferenceProvider) identityProviderManagerSupplier.get();
        instance.identityProviderManager = (IdentityProviderManager) identityProviderManagerProvider.get(CreationalContextImpl.child(identityProviderManagerProvider, ctx));
        InjectableReferenceProvider controllerProvider = (InjectableReferenceProvider) controllerSupplier.get();
        instance.controller = (AuthorizationController) controllerProvider.get(CreationalContextImpl.child(controllerProvider, ctx));
        return instance;
    }

    @Override
    public HttpAuthorizer get(CreationalContext ctx) {
        // The ctx argument is ignored. A new CreationalContextImpl for this bean is passed to the
        // Singleton context instead.
        return (HttpAuthorizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return HttpAuthorizer.class;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the identifier string, not on object identity.
        return this == other || other instanceof InjectableBean && "2e93f0e50cf71586f5bc8dacf29ec0b460d46a13".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // The fixed value does not depend on instance state, so it stays the same for the bean's
        // whole life.
        return 1538657529;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a constructor that declares no
     * exceptions. The RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
