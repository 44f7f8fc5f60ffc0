/*
 * Describes the QuarkusRestPathTemplateInterceptor interceptor to the ArC container and builds its
 * instances. The constructor records the interceptor's one bean type and its one binding, a
 * QuarkusRestPathTemplate literal, and keeps the supplier it is given. Each create call makes a
 * new interceptor and fills its request field from the provider that supplier returns, resolved
 * under a child context. The container asks intercepts whether a call type applies and uses
 * getPriority to order the interceptor among others. It then passes around-invoke calls to
 * intercept, which runs restMethodInvoke on an instance made by create.
 */
package io.quarkus.resteasy.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

/**
 * An interceptor bean that handles io.quarkus.resteasy.runtime.QuarkusRestPathTemplate.
 * @see QuarkusRestPathTemplateInterceptor
 */
public class QuarkusRestPathTemplateInterceptor_Bean implements
        InjectableInterceptor, Supplier {

    /**
     * Holds exactly one class, loaded through the context class loader and wrapped so callers
     * cannot change it.
     */
    private final Set types;
    /**
     * Holds one binding literal; getInterceptorBindings returns this set as it is.
     */
    private final Set bindings;
    /**
     * Read on every create call rather than in the constructor, so the request provider is fetched
     * each time an interceptor is built.
     */
    private final Supplier injectProviderSupplier;

    public QuarkusRestPathTemplateInterceptor_Bean(Supplier supplier) {
        // Class.forName with initialize set to true loads and initializes the interceptor class
        // from the thread's context loader, not from the loader of this class.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier = supplier;

        Set set0 = new HashSet();
        Class cls0;
        try {
            cls0 = Class.forName(
                    "io.quarkus.resteasy.runtime.QuarkusRestPathTemplateInterceptor",
                    true,
                    classLoader);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException leaves the constructor as it is, so building the
            // bean fails.
            throw rethrow$(e);
        }
        set0.add(cls0);

        this.types = Collections.unmodifiableSet(set0);
        Set set1 = new HashSet();
        QuarkusRestPathTemplate_Shared_AnnotationLiteral lit0 = new QuarkusRestPathTemplate_Shared_AnnotationLiteral("");
        set1.add(lit0);

        this.bindings = set1;
    }

    public String getIdentifier() {
        return "45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917";
    }

    public Object get() {
        return this;
    }

    public QuarkusRestPathTemplateInterceptor create(CreationalContext creationalContext) {

        QuarkusRestPathTemplateInterceptor instance = new QuarkusRestPathTemplateInterceptor();

        try {

            // request
            InjectableReferenceProvider injectableProvider0 = (InjectableReferenceProvider) injectProviderSupplier.get();
            // A child context is created for the injected reference, so any dependent objects made
            // while resolving it are tied to the caller's context and destroyed with it.
            CreationalContextImpl ctx0 = CreationalContextImpl.child(injectableProvider0, creationalContext);
            // The field is assigned directly on the new instance; any RuntimeException while
            // fetching or resolving the provider is wrapped with a message naming the field, and
            // the instance is not returned.
            instance.request = (CurrentVertxRequest) injectableProvider0.get(ctx0);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.quarkus.vertx.http.runtime.CurrentVertxRequest io.quarkus.resteasy.runtime.QuarkusRestPathTemplateInterceptor.request",
                    e);
        }

        return instance;
    }

    public QuarkusRestPathTemplateInterceptor get(CreationalContext creationalContext) {

        QuarkusRestPathTemplateInterceptor instance = create(creationalContext);
        // The cast means the context must be a CreationalContextImpl. The instance is linked to
        // the parent only when this context already tracks dependents, so the parent destroys them
        // together.
        if (((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }

        return instance;
    }

    public Set getTypes() {
        return types;
    }

    @SuppressWarnings("unchecked")
    public Class getBeanClass() {
        return QuarkusRestPathTemplateInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    /**
     * Only AROUND_INVOKE gives true; intercept checks the same type, so the two methods agree.
     */
    public boolean intercepts(InterceptionType type) {

        if (InterceptionType.AROUND_INVOKE.equals(type)) {

            return true;
        } else {
            return false;
        }
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {

        if (InterceptionType.AROUND_INVOKE.equals(type)) {

            // instance must be one made by create; any other object fails the cast with
            // ClassCastException.
            return ((QuarkusRestPathTemplateInterceptor) instance).restMethodInvoke(ctx);
        } else {
            // Reached only for types that intercepts already declines.
            return null;
        }
    }

    public int getPriority() {
        // Fixed priority; CDI calls interceptors with lower values first.
        return 1010;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, even if its class differs.
        if (other instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return 848160873;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
