/*
 * Bridges the interceptor chain back to the merge operation by calling
 * mergeRefIntoBranch$$superforward1 with the context's three parameters.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Merge;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$10 implements Function {
    private final TreeResourceWithAuthorizationChecks_Subclass subclass;

    @Override
    public Object apply(Object ctx) {
        // Positions 0 to 2 must hold a String, a String and a Merge, or the casts below fail.
        Object[] params = ((InvocationContext) ctx).getParameters();
        Object param1 = params[0];
        Object param2 = params[1];
        Object param3 = params[2];
        this.subclass.mergeRefIntoBranch$$superforward1((String) param1, (String) param2, (Merge) param3);
        // The target is void, so null is returned as the chain's result, and mergeRefIntoBranch
        // ignores it.
        return null;
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$10(TreeResourceWithAuthorizationChecks_Subclass subclassRef) {
        this.subclass = subclassRef;
    }
}
