/*
 * Stands in for ElytronSecurityDomainManager: getDomain, setDomain and toString go to the
 * application-scoped instance found through the context looked up in the constructor. The null
 * check on bean covers calls made while the superclass constructor runs, before bean is assigned;
 * those calls use the inherited code.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.wildfly.security.auth.server.SecurityDomain;

/**
 * Client proxy for {@link ElytronSecurityDomainManager}.
 */
public class ElytronSecurityDomainManager_ClientProxy extends ElytronSecurityDomainManager implements ClientProxy {

    private final ElytronSecurityDomainManager_Bean bean;
    private final InjectableContext context;

    public ElytronSecurityDomainManager_ClientProxy(ElytronSecurityDomainManager_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ElytronSecurityDomainManager arc$delegate() {
        // The proxy holds no instance itself; every call fetches it again.
        return (ElytronSecurityDomainManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public SecurityDomain getDomain() {
        return bean != null ? arc$delegate().getDomain() : super.getDomain();
    }

    public io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager setDomain(SecurityDomain arg0) {
        // Returns whatever the delegate's setDomain returns, passed through unchanged.
        return bean != null ? arc$delegate().setDomain(arg0) : super.setDomain(arg0);
    }
}
