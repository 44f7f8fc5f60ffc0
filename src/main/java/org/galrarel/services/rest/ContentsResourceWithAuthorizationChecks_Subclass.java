/*
 * Wraps the contents resource so that getContents and getMultipleContents pass through an
 * around-invoke interceptor chain before the superclass code runs. The constructor builds the
 * chain and per-method metadata once. Each intercepted call packs its arguments, runs the chain,
 * and lets a function object call a superforward method at the end, which calls super. The
 * constructed flag routes calls made during superclass construction straight to super.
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

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Intercepted subclass for {@link ContentsResourceWithAuthorizationChecks}.
 */
public class ContentsResourceWithAuthorizationChecks_Subclass extends ContentsResourceWithAuthorizationChecks
    implements Subclass {
    /**
     * Being final, it reads as false until the last constructor line, so calls from the superclass
     * constructor skip interception.
     */
    private final boolean constructed;
    private final InterceptedMethodMetadata getContentsMetadata;
    private final InterceptedMethodMetadata getMultipleContentsMetadata;

    public ContentsResourceWithAuthorizationChecks_Subclass(final ServerConfig config,
                                                            final VersionStore store,
                                                            final AccessChecker accessChecker,
                                                            final CreationalContext creationalContext,
                                                            final InjectableInterceptor injectableInterceptor) {
        // Runs first, so the chain and the metadata do not exist yet during it; the constructed
        // flag covers that gap.
        super(config, store, accessChecker);
        final CreationalContextImpl ctx = CreationalContextImpl.child(creationalContext);

        // One interceptor instance is made under a child creational context and shared by both
        // methods' chains.
        final List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(
            injectableInterceptor,
            injectableInterceptor.get(ctx)));

        // Interceptor bindings
        final Set bindings_0 = Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral());

        // Interceptor metadata
        final Method getContents = Reflections.findMethod(ContentsResourceWithAuthorizationChecks.class,
            "getContents", ContentsKey.class, String.class, String.class);
        // Ties the chain and the binding to the superclass method found by name and parameter
        // types; a mismatch with the real signature breaks this lookup.
        getContentsMetadata = new InterceptedMethodMetadata(chain, getContents, bindings_0);

        // Interceptor metadata
        final Method getMultipleContents = Reflections.findMethod(ContentsResourceWithAuthorizationChecks.class,
            "getMultipleContents", String.class, String.class, MultiGetContentsRequest.class);
        getMultipleContentsMetadata = new InterceptedMethodMetadata(chain, getMultipleContents, bindings_0);

        // Set last, once both metadata fields are ready.
        constructed = true;
    }

    /**
     * The superclass method declares NessieNotFoundException but this one declares nothing, so
     * every throwable is rethrown unchanged via sneakyThrow rather than wrapped.
     */
    public Contents getContents$$superforward1(final ContentsKey contentsKey,
                                               final String ref,
                                               final String hashOnRef) {
        try {
            return super.getContents(contentsKey, ref, hashOnRef);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public MultiGetContentsResponse getMultipleContents$$superforward1(final String ref,
                                                                       final String hashOnRef,
                                                                       final MultiGetContentsRequest request) {
        try {
            return super.getMultipleContents(ref, hashOnRef, request);
        } catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Contents getContents(final ContentsKey contentsKey,
                                final String ref,
                                final String hashOnRef) throws NessieNotFoundException {
        try {
            // Invoke @AroundInvoke interceptor chain
            final Object[] params = new Object[] {contentsKey, ref, hashOnRef};
            // Once constructed, the call goes through the chain, and the chain's end, function 1,
            // unpacks params and calls getContents$$superforward1. Before that, the superforward
            // method is called directly with no interception.
            return (Contents) (constructed ? InvocationContexts.performAroundInvoke(
                ContentsResourceWithAuthorizationChecks_Subclass.this,
                getContentsMetadata.method,
                new ContentsResourceWithAuthorizationChecks_Subclass$$function$$1(this),
                params,
                getContentsMetadata.chain,
                getContentsMetadata.bindings) : getContents$$superforward1(contentsKey, ref, hashOnRef));
        } catch (final NessieNotFoundException | RuntimeException e) {
            // The declared exception and unchecked ones pass through as they are; any other
            // checked exception raised in the chain is wrapped, since the signature cannot declare
            // it.
            throw e;
        } catch (final Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    @Override
    public MultiGetContentsResponse getMultipleContents(final String ref,
                                                        final String hashOnRef,
                                                        final MultiGetContentsRequest request)
        throws NessieNotFoundException {
        try {
            // Invoke @AroundInvoke interceptor chain
            final Object[] params = new Object[] {ref, hashOnRef, request};
            // Same routing as getContents, using the getMultipleContents metadata and function 2.
            return (constructed ? (MultiGetContentsResponse)
                InvocationContexts.performAroundInvoke(
                    ContentsResourceWithAuthorizationChecks_Subclass.this,
                    getMultipleContentsMetadata.method,
                    new ContentsResourceWithAuthorizationChecks_Subclass$$function$$2(this),
                    params,
                    getMultipleContentsMetadata.chain,
                    getMultipleContentsMetadata.bindings) :
                getMultipleContents$$superforward1(ref, hashOnRef, request));
        } catch (final NessieNotFoundException | RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so a checked throwable is rethrown
     * with no throws clause and no wrapping; the method never returns normally.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
