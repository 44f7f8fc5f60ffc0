/*
 * Adapts an interceptor InvocationContext to a Function: apply takes the ref string and
 * CommitLogParams from parameter positions 0 and 1 and returns whatever
 * getCommitLog$$superforward1 on the target yields.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$3 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] args = context.getParameters();
        // A parameter array in another order or with other types makes these casts throw
        // ClassCastException.
        String ref = (String)args[0];
        org.galrarel.api.params.CommitLogParams params = (org.galrarel.api.params.CommitLogParams)args[1];
        return this.target.getCommitLog$$superforward1(ref, params);
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$3(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
