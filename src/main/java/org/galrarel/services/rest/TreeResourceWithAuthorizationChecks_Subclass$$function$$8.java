/*
 * Adapts an interceptor InvocationContext to a Function: apply reads the branch name and hash from
 * parameter positions 0 and 1 and passes them to deleteBranch$$superforward1 on the target,
 * returning null.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$8 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] args = context.getParameters();
        // A parameter array in another order or with other types makes these casts throw
        // ClassCastException.
        String branchName = (String)args[0];
        String hash = (String)args[1];
        this.target.deleteBranch$$superforward1(branchName, hash);
        return null;
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$8(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
