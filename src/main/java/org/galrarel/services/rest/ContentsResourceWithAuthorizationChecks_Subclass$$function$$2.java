/*
 * Ends the interceptor chain for getMultipleContents by reading the three arguments from the
 * invocation context and calling the subclass's superforward method, which runs the superclass
 * code.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

import org.galrarel.model.MultiGetContentsRequest;

/**
 * Forwards intercepted getMultipleContents() calls to the superclass implementation.
 */
public class ContentsResourceWithAuthorizationChecks_Subclass$$function$$2 implements Function {
    private final ContentsResourceWithAuthorizationChecks_Subclass subclass;


    @Override
    public Object apply(final Object ctx) {
        // Arguments are read at the end of the chain, so any change an interceptor made to them is
        // used; indexes 0 to 2 match the array order ref, hashOnRef, request.
        final Object[] params = ((InvocationContext) ctx).getParameters();
        final Object param1 = params[0];
        final Object param2 = params[1];
        final Object param3 = params[2];
        return subclass.getMultipleContents$$superforward1((String) param1, (String) param2, (MultiGetContentsRequest) param3);
    }

    public ContentsResourceWithAuthorizationChecks_Subclass$$function$$2(
        final ContentsResourceWithAuthorizationChecks_Subclass subclass) {
        this.subclass = subclass;
    }
}
