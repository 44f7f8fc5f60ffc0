/*
 * Stands in for the contents resource at injection points. Each method forwards to the instance
 * that the container holds for the bean in the current request, which is the intercepted subclass
 * built by the bean's create(). The request-specific state that the accessors return, such as the
 * security context and principal, therefore comes from that per-request instance.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import java.security.Principal;

import javax.ws.rs.core.SecurityContext;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.ServerAccessContext;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/**
 * Client proxy for {@link ContentsResourceWithAuthorizationChecks}.
 */
public class ContentsResourceWithAuthorizationChecks_ClientProxy extends ContentsResourceWithAuthorizationChecks
        implements ClientProxy {
    /**
     * Stays null until the superclass constructor has returned.
     */
    private final ContentsResourceWithAuthorizationChecks_Bean bean;

    public ContentsResourceWithAuthorizationChecks_ClientProxy(
            final ContentsResourceWithAuthorizationChecks_Bean bean) {
        this.bean = bean;
    }

    /**
     * The delegate is fetched on every call, so one proxy serves every request.
     */
    private ContentsResourceWithAuthorizationChecks arc$delegate() {
        return (ContentsResourceWithAuthorizationChecks) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Each override follows one pattern: while bean is still null during superclass construction,
     * the call runs on the proxy's own superclass code; after that it goes to the delegate.
     */
    public VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
        if (bean != null) {
            return arc$delegate().getStore();
        }
        return super.getStore();
    }

    public ServerConfig getConfig() {
        if (bean != null) {
            return arc$delegate().getConfig();
        }
        return super.getConfig();
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    /**
     * The delegate is the intercepted subclass, so the around-invoke chain runs there and not in
     * this proxy. A NessieNotFoundException from it passes through unchanged.
     */
    public Contents getContents(final ContentsKey contentsKey, final String ref, final String hashOnRef)
            throws NessieNotFoundException {
        if (bean != null) {
            return arc$delegate().getContents(contentsKey, ref, hashOnRef);
        }
        return super.getContents(contentsKey, ref, hashOnRef);
    }

    /**
     * Forwarded so that the security context comes from the current request's instance and not
     * from the proxy.
     */
    public SecurityContext getSecurityContext() {
        if (bean != null) {
            return arc$delegate().getSecurityContext();
        }
        return super.getSecurityContext();
    }

    /**
     * The access context is built by the delegate, so it reflects the current request's principal.
     */
    public ServerAccessContext createAccessContext() {
        if (bean != null) {
            return arc$delegate().createAccessContext();
        }
        return super.createAccessContext();
    }

    public Principal getPrincipal() {
        if (bean != null) {
            return arc$delegate().getPrincipal();
        }
        return super.getPrincipal();
    }

    public AccessChecker getAccessChecker() {
        if (bean != null) {
            return arc$delegate().getAccessChecker();
        }
        return super.getAccessChecker();
    }

    public WithHash<NamedRef> namedRefWithHashOrThrow(final String ref, final String hashOnRef)
            throws NessieNotFoundException {
        if (bean != null) {
            return arc$delegate().namedRefWithHashOrThrow(ref, hashOnRef);
        }
        return super.namedRefWithHashOrThrow(ref, hashOnRef);
    }

    /**
     * Forwarded like getContents; interception happens in the delegate.
     */
    public MultiGetContentsResponse getMultipleContents(final String ref, final String hashOnRef,
            final MultiGetContentsRequest multiGetContentsRequest) throws NessieNotFoundException {
        if (bean != null) {
            return arc$delegate().getMultipleContents(ref, hashOnRef, multiGetContentsRequest);
        }
        return super.getMultipleContents(ref, hashOnRef, multiGetContentsRequest);
    }
}
