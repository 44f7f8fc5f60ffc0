/*
 * Bridges the interceptor chain back to the commit operation: apply reads the invocation context's
 * parameters and calls commitMultipleOperations$$superforward1 with them, returning its Branch as
 * the chain's result.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.Operations;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$1 implements Function {
    private final TreeResourceWithAuthorizationChecks_Subclass subclass;

    @Override
    public Object apply(Object param1) {
        // Elements are read by position and cast, so they must be String, String and Operations in
        // that order, as the commitMultipleOperations override packs them.
        Object[] params = ((InvocationContext) param1).getParameters();
        Object p1 = params[0];
        Object p2 = params[1];
        Object p3 = params[2];
        return this.subclass.commitMultipleOperations$$superforward1((String) p1, (String) p2, (Operations) p3);
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$1(TreeResourceWithAuthorizationChecks_Subclass subclassRef) {
        this.subclass = subclassRef;
    }
}
