/*
 * Produces a SecurityDomain each time get(ctx) is called, by asking the declaring manager bean for
 * its domain. create takes the declaring provider from the supplier, gets its client proxy,
 * unwraps it to the real manager instance and calls getDomain on it. The supplier's value must be
 * both an InjectableReferenceProvider whose get returns a ClientProxy and an InjectableBean,
 * because create and getDeclaringBean cast it each way.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.wildfly.security.auth.server.SecurityDomain;

/**
 * Dependent bean of the {@link org.wildfly.security.auth.server.SecurityDomain} produced by {@link ElytronSecurityDomainManager#getDomain()}.
 */
public class ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Read through get() at each use instead of being kept as a provider.
     */
    private final Supplier declaringProviderSupplier;

    public ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("org.wildfly.security.auth.server.SecurityDomain", true, cl));
            types.add(Class.forName("java.lang.Object", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "918d536e848fee972b2075a8a8be93a78ddddee7";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityDomain create(CreationalContext ctx) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // This uses a fresh CreationalContextImpl for this bean, not a child of ctx.
        // arc_contextualInstance unwraps the proxy so that getDomain runs on the real manager.
        ElytronSecurityDomainManager declaring = (ElytronSecurityDomainManager) ((ClientProxy) provider.get(new CreationalContextImpl(this))).arc_contextualInstance();
        return declaring.getDomain();
    }

    @Override
    public SecurityDomain get(CreationalContext ctx) {
        // Nothing is cached: each call runs create and so calls getDomain again.
        SecurityDomain instance = create(ctx);
        // The result is recorded with the parent only when ctx already tracks dependent instances.
        // ctx must be a CreationalContextImpl, or the cast throws ClassCastException.
        if (((CreationalContextImpl) ctx).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, ctx);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        // The reported bean class is the declaring manager, not SecurityDomain.
        return ElytronSecurityDomainManager.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "918d536e848fee972b2075a8a8be93a78ddddee7".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1305647269;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
