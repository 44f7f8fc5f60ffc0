/*
 * Stands in for the application-scoped CelAccessChecker wherever it is injected. Each access-check
 * method looks up the current contextual instance and forwards the call with its arguments in the
 * same order. This lets the real checker be created on first use and shared by all callers. The
 * context is captured once at construction, so the proxy must be built while the container is
 * running. An AccessControlException thrown by the delegate propagates unchanged. The bean != null
 * branches fall back to the superclass body when bean is unset. bean is unset while the superclass
 * constructor runs, before the final field is assigned.
 */
package org.galrarel.server.authz;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.model.ContentsKey;
import org.galrarel.services.authz.AccessContext;
import org.galrarel.versioned.NamedRef;

/**
 * Synthetic client proxy for the application scoped {@link CelAccessChecker} bean.
 */
public class CelAccessChecker_ClientProxy extends CelAccessChecker implements ClientProxy
{

    /**
     * Metadata handed to every lookup; its create method builds the real checker.
     */
    private final CelAccessChecker_Bean bean;
    /**
     * Resolved from the bean's scope, which is ApplicationScoped, and reused for every call
     * instead of being looked up again.
     */
    private final InjectableContext context;

    public CelAccessChecker_ClientProxy(CelAccessChecker_Bean bean)
    {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Asks the application context for this bean's instance; the context builds one through the
     * bean when none exists yet, so the first forwarded call may pay the creation cost.
     */
    private CelAccessChecker arc$delegate()
    {
        CelAccessChecker_Bean bean = this.bean;
        // The cast holds because the bean's create method always returns a CelAccessChecker.
        return (CelAccessChecker) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance()
    {
        // Exposes the object behind the proxy; calling it can trigger creation of that object.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean()
    {
        return bean;
    }

    @Override
    public void canListCommitLog(final AccessContext context, final NamedRef ref) throws java.security.AccessControlException
    {
        // Without the delegate, the check would run against the proxy's own superclass state
        // rather than the shared checker built from config and rules.
        if (bean != null)
        {
            arc$delegate().canListCommitLog(context, ref);
        }
        else
        {
            super.canListCommitLog(context, ref);
        }
    }

    @Override
    public void canDeleteReference(final AccessContext context, final NamedRef ref) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            arc$delegate().canDeleteReference(context, ref);
        }
        else
        {
            super.canDeleteReference(context, ref);
        }
    }

    @Override
    public void canReadEntries(final AccessContext context, final NamedRef ref) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            arc$delegate().canReadEntries(context, ref);
        }
        else
        {
            super.canReadEntries(context, ref);
        }
    }

    @Override
    public String toString()
    {
        // Forwarded so that logs and messages show the real checker rather than the proxy.
        if (bean != null)
        {
            return arc$delegate().toString();
        }
        else
        {
            return super.toString();
        }
    }

    @Override
    public void canViewReference(final AccessContext context, final NamedRef ref) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            arc$delegate().canViewReference(context, ref);
        }
        else
        {
            super.canViewReference(context, ref);
        }
    }

    /**
     * Entity checks pass the key and contents id through unchanged; the proxy itself does no
     * checking.
     */
    @Override
    public void canDeleteEntity(final AccessContext context, final NamedRef ref, final ContentsKey key, final String contentsId) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            // Key and contents id reach the delegate exactly as received, so entity-level rules
            // see the caller's values.
            arc$delegate().canDeleteEntity(context, ref, key, contentsId);
        }
        else
        {
            super.canDeleteEntity(context, ref, key, contentsId);
        }
    }

    @Override
    public void canCreateReference(final AccessContext context, final NamedRef ref) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            arc$delegate().canCreateReference(context, ref);
        }
        else
        {
            super.canCreateReference(context, ref);
        }
    }

    @Override
    public void canAssignRefToHash(final AccessContext context, final NamedRef ref) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            arc$delegate().canAssignRefToHash(context, ref);
        }
        else
        {
            super.canAssignRefToHash(context, ref);
        }
    }

    @Override
    public void canReadEntityValue(final AccessContext context, final NamedRef ref, final ContentsKey key, final String contentsId) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            arc$delegate().canReadEntityValue(context, ref, key, contentsId);
        }
        else
        {
            super.canReadEntityValue(context, ref, key, contentsId);
        }
    }

    @Override
    public void canUpdateEntity(final AccessContext context, final NamedRef ref, final ContentsKey key, final String contentsId) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            arc$delegate().canUpdateEntity(context, ref, key, contentsId);
        }
        else
        {
            super.canUpdateEntity(context, ref, key, contentsId);
        }
    }

    @Override
    public void canCommitChangeAgainstReference(final AccessContext context, final NamedRef ref) throws java.security.AccessControlException
    {
        if (bean != null)
        {
            // Commit checks follow the same path: one context lookup per call, then a direct
            // forward.
            arc$delegate().canCommitChangeAgainstReference(context, ref);
        }
        else
        {
            super.canCommitChangeAgainstReference(context, ref);
        }
    }

}
