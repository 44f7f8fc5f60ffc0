package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$4 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] ic$params = context.getParameters();
        java.lang.String sourceRef = (java.lang.String)ic$params[0];
        // Argument order is source reference name first, then the reference to create.
        org.galrarel.model.Reference reference = (org.galrarel.model.Reference)ic$params[1];
        // The superclass result is returned unchanged to the interceptor chain.
        return this.target.createReference$$superforward1(sourceRef, reference);
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$4(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
