/*
 * Stands in for DefaultRoleDecoder: each overridden method forwards to the application-scoped
 * instance that arc$delegate fetches from the context captured in the constructor. bean is null
 * only while the superclass constructor runs, and calls made then fall through to the inherited
 * code.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.wildfly.security.authz.AuthorizationIdentity;
import org.wildfly.security.authz.Roles;

/**
 * Client proxy for {@link DefaultRoleDecoder}.
 */
public class DefaultRoleDecoder_ClientProxy extends DefaultRoleDecoder implements ClientProxy {

    private final DefaultRoleDecoder_Bean bean;
    private final InjectableContext context;

    public DefaultRoleDecoder_ClientProxy(DefaultRoleDecoder_Bean bean) {
        this.bean = bean;
        // The context is looked up once here and reused for every delegated call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DefaultRoleDecoder arc$delegate() {
        return (DefaultRoleDecoder) ClientProxies.getApplicationScopedDelegate(context, bean);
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

    /**
     * This method is package-private; the proxy can override it only because it shares
     * DefaultRoleDecoder's package.
     */
    Roles fromDefaultAttribute(AuthorizationIdentity arg0) {
        return bean != null ? arc$delegate().fromDefaultAttribute(arg0) : super.fromDefaultAttribute(arg0);
    }

    public Roles decodeRoles(AuthorizationIdentity arg0) {
        return bean != null ? arc$delegate().decodeRoles(arg0) : super.decodeRoles(arg0);
    }
}
