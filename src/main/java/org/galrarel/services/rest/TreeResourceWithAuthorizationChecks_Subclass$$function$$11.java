/*
 * Adapts an interceptor InvocationContext to a Function: apply reads four call parameters by
 * position, casts each, and passes them to transplantCommitsIntoBranch$$superforward1 on the
 * target, returning null rather than any result.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$11 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] args = context.getParameters();
        // Positions 0 to 3 must follow the forwarded method's parameter order and types, or a cast
        // fails with ClassCastException.
        String branchName = (String)args[0];
        String expectedHash = (String)args[1];
        String fromRefName = (String)args[2];
        org.galrarel.model.Transplant transplant = (org.galrarel.model.Transplant)args[3];
        this.target.transplantCommitsIntoBranch$$superforward1(branchName, expectedHash, fromRefName, transplant);
        return null;
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$11(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
