/*
 * Adapts an interceptor InvocationContext to a Function: apply takes the reference name from
 * parameter position 0 and returns whatever getReferenceByName$$superforward1 on the target
 * yields.
 */
package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$5 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] args = context.getParameters();
        // Any parameters after index 0 are ignored; a non-String first parameter throws
        // ClassCastException.
        String refName = (String)args[0];
        return this.target.getReferenceByName$$superforward1(refName);
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$5(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
