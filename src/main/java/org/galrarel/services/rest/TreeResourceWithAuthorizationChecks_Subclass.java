/*
 * Wraps TreeResourceWithAuthorizationChecks so that each of its eleven overridden endpoint methods
 * runs through one injected around-invoke interceptor before reaching the superclass code. The
 * constructor resolves each target Method by reflection and stores it, with the shared chain and
 * bindings, in one InterceptedMethodMetadata field per method. At call time an override packs its
 * arguments into an array and passes them, with a per-call forwarding Function, to
 * InvocationContexts.performAroundInvoke. The end of the chain calls that Function, which unpacks
 * the arguments and calls the matching $$superforward1 method, which in turn calls super.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_Shared_AnnotationLiteral;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

public class TreeResourceWithAuthorizationChecks_Subclass
        extends TreeResourceWithAuthorizationChecks
        implements Subclass {
    /**
     * Set to true only as the constructor's last step. While it is false, overrides skip
     * interception and call the superclass directly. This covers any override invoked from the
     * superclass constructor before the metadata fields below are assigned, while they are still
     * null.
     */
    private final boolean constructed;
    /**
     * One entry per intercepted method. Each pairs the reflected superclass Method with the same
     * interceptor list and binding set, and the overrides read method, chain and bindings from the
     * matching field on every call.
     */
    private final InterceptedMethodMetadata commitMultipleOperationsMetadata;
    private final InterceptedMethodMetadata getEntriesMetadata;
    private final InterceptedMethodMetadata getCommitLogMetadata;
    private final InterceptedMethodMetadata createReferenceMetadata;
    private final InterceptedMethodMetadata getReferenceByNameMetadata;
    private final InterceptedMethodMetadata assignBranchMetadata;
    private final InterceptedMethodMetadata assignTagMetadata;
    private final InterceptedMethodMetadata deleteBranchMetadata;
    private final InterceptedMethodMetadata deleteTagMetadata;
    private final InterceptedMethodMetadata mergeRefIntoBranchMetadata;
    private final InterceptedMethodMetadata transplantCommitsIntoBranchMetadata;

    /**
     * Receives the superclass dependencies plus the bean's CreationalContext and the one
     * interceptor to apply. It passes the dependencies to super before anything else, as Java
     * requires, so interception is not yet in place while the superclass constructor runs.
     */
    public TreeResourceWithAuthorizationChecks_Subclass(ServerConfig serverConfig, VersionStore store, AccessChecker accessChecker, CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super(serverConfig, store, accessChecker);
        // The interceptor instance is obtained through a child of the bean's creational context,
        // tying it to this bean's context rather than a standalone one.
        CreationalContextImpl childCreationalContext = CreationalContextImpl.child(creationalContext);
        // This is a single-element list, so every intercepted method here runs through this one
        // around-invoke interceptor. The same list object is shared by all eleven metadata
        // entries.
        List interceptorInstances = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptor.get(childCreationalContext)));
        // Each Class array must list the superclass method's parameter types in declaration order,
        // since findMethod looks the method up by name and these types. Changing a superclass
        // signature without updating its array here leaves that lookup out of step.
        Class[] methodParams1 = new Class[]{String.class, String.class, Operations.class};
        Method commitMultipleOperationsMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "commitMultipleOperations", methodParams1);
        // The binding set holds only the JaxrsEndPointValidated literal. It is shared by every
        // metadata entry and passed as the bindings of every invocation.
        Set bindings = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());

        // Each metadata object ties the reflected Method to the chain and bindings. The same three
        // steps (type array, lookup, metadata) repeat for the remaining ten methods below.
        commitMultipleOperationsMetadata = new InterceptedMethodMetadata(interceptorInstances, commitMultipleOperationsMethod, bindings);
        Class[] methodParams2 = new Class[]{String.class, EntriesParams.class};
        Method getEntriesMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "getEntries", methodParams2);


        getEntriesMetadata = new InterceptedMethodMetadata(interceptorInstances, getEntriesMethod, bindings);
        Class[] methodParams3 = new Class[]{String.class, CommitLogParams.class};
        Method getCommitLogMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "getCommitLog", methodParams3);


        getCommitLogMetadata = new InterceptedMethodMetadata(interceptorInstances, getCommitLogMethod, bindings);
        Class[] methodParams4 = new Class[]{String.class, Reference.class};
        Method createReferenceMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "createReference", methodParams4);


        createReferenceMetadata = new InterceptedMethodMetadata(interceptorInstances, createReferenceMethod, bindings);
        Class[] methodParams5 = new Class[]{String.class};
        Method getReferenceByNameMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "getReferenceByName", methodParams5);


        getReferenceByNameMetadata = new InterceptedMethodMetadata(interceptorInstances, getReferenceByNameMethod, bindings);
        Class[] methodParams6 = new Class[]{String.class, String.class, Reference.class};
        Method assignBranchMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "assignBranch", methodParams6);


        assignBranchMetadata = new InterceptedMethodMetadata(interceptorInstances, assignBranchMethod, bindings);
        Class[] methodParams7 = new Class[]{String.class, String.class, Reference.class};
        Method assignTagMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "assignTag", methodParams7);


        assignTagMetadata = new InterceptedMethodMetadata(interceptorInstances, assignTagMethod, bindings);
        Class[] methodParams8 = new Class[]{String.class, String.class};
        Method deleteBranchMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "deleteBranch", methodParams8);


        deleteBranchMetadata = new InterceptedMethodMetadata(interceptorInstances, deleteBranchMethod, bindings);
        Class[] methodParams9 = new Class[]{String.class, String.class};
        Method deleteTagMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "deleteTag", methodParams9);


        deleteTagMetadata = new InterceptedMethodMetadata(interceptorInstances, deleteTagMethod, bindings);
        Class[] methodParams10 = new Class[]{String.class, String.class, Merge.class};
        Method mergeRefIntoBranchMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "mergeRefIntoBranch", methodParams10);


        mergeRefIntoBranchMetadata = new InterceptedMethodMetadata(interceptorInstances, mergeRefIntoBranchMethod, bindings);
        // transplantCommitsIntoBranch is the only intercepted method with four parameters, three
        // Strings followed by a Transplant, and its override builds a four-element argument array
        // to match.
        Class[] methodParams11 = new Class[]{String.class, String.class, String.class, Transplant.class};
        Method transplantCommitsIntoBranchMethod = Reflections.findMethod(TreeResourceWithAuthorizationChecks.class, "transplantCommitsIntoBranch", methodParams11);


        transplantCommitsIntoBranchMetadata = new InterceptedMethodMetadata(interceptorInstances, transplantCommitsIntoBranchMethod, bindings);
        // This is assigned last so that no override switches to the interceptor path until every
        // metadata field is set. Moving it earlier would let a call reach a metadata field that is
        // still null.
        constructed = true;
    }

    /**
     * Bridges the interceptor chain to the superclass method; it is reached through function$$1 at
     * the end of the chain, and directly while the instance is not yet constructed. Catching
     * Throwable and rethrowing it unchecked lets this method omit the checked Nessie exceptions
     * from its signature, which a Function.apply caller could not declare anyway.
     */
    public Branch commitMultipleOperations$$superforward1(String branchName, String hash, Operations operations) {
        try {
            return super.commitMultipleOperations(branchName, hash, operations);
        } catch (Throwable e) {
            // rethrow hands back the same exception object, not a wrapper, so interceptors and
            // callers see the original exception. The throw keyword only tells the compiler that
            // the method ends here.
            throw rethrow(e);
        }
    }

    /**
     * Same pattern as above for getEntries. Every $$superforward1 method in this class differs
     * only in which super method it calls and whether it returns a value.
     */
    public EntriesResponse getEntries$$superforward1(String refName, EntriesParams params) {
        try {
            return super.getEntries(refName, params);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public LogResponse getCommitLog$$superforward1(String ref, CommitLogParams params) {
        try {
            return super.getCommitLog(ref, params);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Reference createReference$$superforward1(String sourceRefName, Reference reference) {
        try {
            return super.createReference(sourceRefName, reference);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Reference getReferenceByName$$superforward1(String refName) {
        try {
            return super.getReferenceByName(refName);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Void forwarders such as this one return nothing, so the Function that reaches them supplies
     * its own result to the chain; function$$10, for example, returns null after calling
     * mergeRefIntoBranch$$superforward1.
     */
    public void assignBranch$$superforward1(String branchName, String oldHash, Reference assignTo) {
        try {
            super.assignBranch(branchName, oldHash, assignTo);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void assignTag$$superforward1(String tagName, String oldHash, Reference assignTo) {
        try {
            super.assignTag(tagName, oldHash, assignTo);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void deleteBranch$$superforward1(String branchName, String hash) {
        try {
            super.deleteBranch(branchName, hash);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void deleteTag$$superforward1(String tagName, String hash) {
        try {
            super.deleteTag(tagName, hash);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void mergeRefIntoBranch$$superforward1(String branchName, String hash, Merge merge) {
        try {
            super.mergeRefIntoBranch(branchName, hash, merge);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void transplantCommitsIntoBranch$$superforward1(String branchName, String hash, String fromRefName, Transplant transplant) {
        try {
            super.transplantCommitsIntoBranch(branchName, hash, fromRefName, transplant);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Intercepted entry point for commits. For commitMultipleOperations("main", h, ops) on a
     * constructed instance, args becomes ["main", h, ops] and the interceptor chain runs. At its
     * end, function$$1 reads params[0..2] and calls commitMultipleOperations$$superforward1, whose
     * Branch is returned here after the cast.
     */
    @Override
    public Branch commitMultipleOperations(String branch, String hash, Operations operations) throws NessieNotFoundException, NessieConflictException {
        try {
            // The array order must match the indexes the forwarding Function reads, since it
            // unpacks by position and casts each element. The interceptor may also replace these
            // values through the invocation context before the forwarder sees them.
            Object[] args = new Object[]{branch, hash, operations};
            if (this.constructed) {
                // A new forwarder is built on every call and holds only a reference to this
                // instance, so no per-call state is shared between concurrent calls.
                TreeResourceWithAuthorizationChecks_Subclass$$function$$1 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$1(this);

                try {
                    // The result comes back as Object and is cast to Branch; a null result passes
                    // the cast unchanged.
                    return (Branch) InvocationContexts.performAroundInvoke(this, this.commitMultipleOperationsMetadata.method, forward, args, this.commitMultipleOperationsMetadata.chain, this.commitMultipleOperationsMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (NessieConflictException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                // Reached only while the constructor has not finished, so the call skips the
                // interceptor and runs the superclass method directly.
                return this.commitMultipleOperations$$superforward1(branch, hash, operations);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only NessieNotFoundException is declared here, so it is the only Nessie exception with its
     * own catch clause. Otherwise the flow matches commitMultipleOperations, with a function$$2
     * forwarder and an EntriesResponse cast.
     */
    @Override
    public EntriesResponse getEntries(String refName, EntriesParams params) throws NessieNotFoundException {
        try {
            Object[] args = new Object[]{refName, params};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$2 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$2(this);

                try {
                    return (EntriesResponse) InvocationContexts.performAroundInvoke(this, this.getEntriesMetadata.method, forward, args, this.getEntriesMetadata.chain, this.getEntriesMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return this.getEntries$$superforward1(refName, params);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A two-argument read path with the same single declared exception; the cast to LogResponse is
     * the only difference in how the result is handled.
     */
    @Override
    public LogResponse getCommitLog(String ref, CommitLogParams params) throws NessieNotFoundException {
        try {
            Object[] args = new Object[]{ref, params};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$3 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$3(this);

                try {
                    return (LogResponse) InvocationContexts.performAroundInvoke(this, this.getCommitLogMetadata.method, forward, args, this.getCommitLogMetadata.chain, this.getCommitLogMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return this.getCommitLog$$superforward1(ref, params);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both Nessie exceptions are declared, so each gets a pass-through catch clause ahead of the
     * generic Exception clause. The chain's result is cast to Reference.
     */
    @Override
    public Reference createReference(String sourceRefName, Reference reference) throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[]{sourceRefName, reference};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$4 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$4(this);

                try {
                    return (Reference) InvocationContexts.performAroundInvoke(this, this.createReferenceMetadata.method, forward, args, this.createReferenceMetadata.chain, this.createReferenceMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (NessieConflictException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return this.createReference$$superforward1(sourceRefName, reference);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The single String argument yields a one-element args array, matching the one-entry parameter
     * array used to look up this Method in the constructor.
     */
    @Override
    public Reference getReferenceByName(String refName) throws NessieNotFoundException {
        try {
            Object[] args = new Object[]{refName};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$5 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$5(this);

                try {
                    return (Reference) InvocationContexts.performAroundInvoke(this, this.getReferenceByNameMetadata.method, forward, args, this.getReferenceByNameMetadata.chain, this.getReferenceByNameMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return this.getReferenceByName$$superforward1(refName);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * This method is void, so the value performAroundInvoke returns is ignored and whatever the
     * forwarder returns has no effect on the caller; only thrown exceptions reach it.
     */
    @Override
    public void assignBranch(String branch, String oldHash, Reference assignTo) throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[]{branch, oldHash, assignTo};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$6 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$6(this);

                try {
                    InvocationContexts.performAroundInvoke(this, this.assignBranchMetadata.method, forward, args, this.assignBranchMetadata.chain, this.assignBranchMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (NessieConflictException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.assignBranch$$superforward1(branch, oldHash, assignTo);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same shape as assignBranch, with its own metadata field and forwarder; the args array holds
     * tag, oldHash and assignTo in that order.
     */
    @Override
    public void assignTag(String tag, String oldHash, Reference assignTo) throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[]{tag, oldHash, assignTo};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$7 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$7(this);

                try {
                    InvocationContexts.performAroundInvoke(this, this.assignTagMetadata.method, forward, args, this.assignTagMetadata.chain, this.assignTagMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (NessieConflictException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.assignTag$$superforward1(tag, oldHash, assignTo);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The catch clauses list NessieConflictException before NessieNotFoundException, following the
     * throws clause. Both are rethrown unchanged, so their order here does not affect behaviour.
     */
    @Override
    public void deleteBranch(String branch, String hash) throws NessieConflictException, NessieNotFoundException {
        try {
            Object[] args = new Object[]{branch, hash};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$8 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$8(this);

                try {
                    InvocationContexts.performAroundInvoke(this, this.deleteBranchMetadata.method, forward, args, this.deleteBranchMetadata.chain, this.deleteBranchMetadata.bindings);
                } catch (NessieConflictException e) {
                    throw e;
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.deleteBranch$$superforward1(branch, hash);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A two-argument void path; when constructed is false it goes straight to
     * deleteTag$$superforward1, so no interceptor sees the call.
     */
    @Override
    public void deleteTag(String tag, String hash) throws NessieConflictException, NessieNotFoundException {
        try {
            Object[] args = new Object[]{tag, hash};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$9 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$9(this);

                try {
                    InvocationContexts.performAroundInvoke(this, this.deleteTagMetadata.method, forward, args, this.deleteTagMetadata.chain, this.deleteTagMetadata.bindings);
                } catch (NessieConflictException e) {
                    throw e;
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.deleteTag$$superforward1(tag, hash);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The merge path uses function$$10 as its forwarder. That forwarder returns null after the
     * superclass merge completes, and the null is discarded here since the method is void.
     */
    @Override
    public void mergeRefIntoBranch(String branch, String expectedHash, Merge merge) throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[]{branch, expectedHash, merge};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$10 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$10(this);

                try {
                    InvocationContexts.performAroundInvoke(this, this.mergeRefIntoBranchMetadata.method, forward, args, this.mergeRefIntoBranchMetadata.chain, this.mergeRefIntoBranchMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (NessieConflictException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.mergeRefIntoBranch$$superforward1(branch, expectedHash, merge);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The four arguments are passed as branch, expectedHash, fromRefName and transplant, matching
     * the four-type parameter array given to findMethod in the constructor.
     */
    @Override
    public void transplantCommitsIntoBranch(String branch, String expectedHash, String fromRefName, Transplant transplant) throws NessieNotFoundException, NessieConflictException {
        try {
            Object[] args = new Object[]{branch, expectedHash, fromRefName, transplant};
            if (this.constructed) {
                TreeResourceWithAuthorizationChecks_Subclass$$function$$11 forward = new TreeResourceWithAuthorizationChecks_Subclass$$function$$11(this);

                try {
                    InvocationContexts.performAroundInvoke(this, this.transplantCommitsIntoBranchMetadata.method, forward, args, this.transplantCommitsIntoBranchMetadata.chain, this.transplantCommitsIntoBranchMetadata.bindings);
                } catch (NessieNotFoundException e) {
                    throw e;
                } catch (NessieConflictException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.transplantCommitsIntoBranch$$superforward1(branch, expectedHash, fromRefName, transplant);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchecked, bypassing the compiler's checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T erases to Throwable, so this cast never fails at runtime and the original object is
        // thrown with its own stack trace. Callers infer T as RuntimeException, which is why they
        // can write throw rethrow(e) even though the method never returns normally.
        throw (T) t;
    }
}
