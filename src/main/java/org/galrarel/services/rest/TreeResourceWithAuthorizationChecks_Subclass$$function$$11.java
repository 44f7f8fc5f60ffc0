package org.galrarel.services.rest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TreeResourceWithAuthorizationChecks_Subclass$$function$$11 implements Function {
    final private TreeResourceWithAuthorizationChecks_Subclass target;

    public Object apply(Object object) {
        InvocationContext context = (InvocationContext)object;
        Object[] ic$params = context.getParameters();
        java.lang.String branchName = (java.lang.String)ic$params[0];
        java.lang.String expectedHash = (java.lang.String)ic$params[1];
        java.lang.String fromRefName = (java.lang.String)ic$params[2];
        // Four positional arguments: target branch, its expected hash, source reference name, then
        // the transplant.
        org.galrarel.model.Transplant transplant = (org.galrarel.model.Transplant)ic$params[3];
        this.target.transplantCommitsIntoBranch$$superforward1(branchName, expectedHash, fromRefName, transplant);
        // Null is returned because the forwarded call is void.
        return null;
    }

    public TreeResourceWithAuthorizationChecks_Subclass$$function$$11(TreeResourceWithAuthorizationChecks_Subclass target) {
        this.target = target;
    }
}
