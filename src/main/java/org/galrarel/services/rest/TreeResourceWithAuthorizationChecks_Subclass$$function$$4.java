/*
 * Adapts an interceptor InvocationContext to a Function: apply takes the source ref string and a
 * Reference from parameter positions 0 and 1 and returns whatever createReference$$superforward1
 * on the target yields.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$4 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] args = context.getParameters();
        // A parameter array in another order or with other types makes these casts throw
        // ClassCastException.
        String sourceRef = (String)args[0];
        org.galrarel.model.Reference reference = (org.galrarel.model.Reference)args[1];
        return this.target.createReference$$superforward1(sourceRef, reference);
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$4(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
