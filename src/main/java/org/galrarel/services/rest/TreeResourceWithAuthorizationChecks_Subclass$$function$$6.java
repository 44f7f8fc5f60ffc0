/*
 * Adapts an interceptor InvocationContext to a Function: apply reads the branch name, old hash and
 * Reference from parameter positions 0 to 2 and passes them to assignBranch$$superforward1 on the
 * target, returning null.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$6 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] args = context.getParameters();
        // Positions 0 to 2 must follow the forwarded method's parameter order and types, or a cast
        // fails.
        String branchName = (String)args[0];
        String oldHash = (String)args[1];
        org.galrarel.model.Reference reference = (org.galrarel.model.Reference)args[2];
        this.target.assignBranch$$superforward1(branchName, oldHash, reference);
        return null;
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$6(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
