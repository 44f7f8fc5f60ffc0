/*
 * Stands in for the application-scoped SmallRyeManagedExecutor bean: each method shown looks up
 * the contextual instance through the stored context and bean and forwards the call to it. Holders
 * of the proxy therefore reach whatever instance the application context currently holds. The
 * superclass has to be built with placeholder arguments. While that superclass constructor runs,
 * the bean field is still null, so any overridden method it calls falls back to the superclass
 * body. Once construction finishes, bean is non-null and every call is delegated. Calls return or
 * throw exactly what the delegate does.
 */
package io.smallrye.context;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.context.impl.ThreadContextProviderPlan;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

/**
 * Client proxy of the application-scoped {@link SmallRyeManagedExecutor}. The runtime class has
 * no no-args constructor, so it is called with empty values; calls made while bean is still null
 * (during that constructor) go to the superclass.
 */
public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy extends SmallRyeManagedExecutor implements ClientProxy {

    /**
     * Non-null after the constructor; a null value means the call came from inside the superclass
     * constructor, before this field was set.
     */
    private final SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean bean;
    /**
     * The active context for the bean's scope, captured once and reused for every delegate lookup.
     */
    private final InjectableContext context;

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy(SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean bean) {
        // Runs before bean and context are assigned, so any overridden method the superclass
        // constructor calls sees bean as null and takes the super path.
        super(0, 0, null, null, null);
        this.bean = bean;
        // getActiveContext is called at construction, so the application context has to be active
        // when the proxy is first made.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private SmallRyeManagedExecutor arc$delegate() {
        // Resolved on every call rather than cached, so each method reaches the instance the
        // context holds at that time.
        return (SmallRyeManagedExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Gives ClientProxy callers the underlying contextual instance rather than the proxy.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // Delegates once the bean is set, so the proxy prints as the real executor.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public void shutdown() {
        // Methods returning void use if/else instead of the conditional expression the other
        // methods use; the branching is the same.
        if (bean != null) {
            arc$delegate().shutdown();
        } else {
            super.shutdown();
        }
    }

    public List<Runnable> shutdownNow() {
        return bean != null ? arc$delegate().shutdownNow() : super.shutdownNow();
    }

    public boolean isShutdown() {
        return bean != null ? arc$delegate().isShutdown() : super.isShutdown();
    }

    public boolean isTerminated() {
        return bean != null ? arc$delegate().isTerminated() : super.isTerminated();
    }

    public boolean awaitTermination(long arg0, TimeUnit arg1) throws InterruptedException {
        // InterruptedException from the delegate passes straight through to the caller.
        return bean != null ? arc$delegate().awaitTermination(arg0, arg1) : super.awaitTermination(arg0, arg1);
    }

    public <T> Future<T> submit(Callable<T> arg0) {
        // The Future comes from the delegate, so work runs on the real executor's threads, not on
        // this proxy's superclass state.
        return bean != null ? arc$delegate().submit(arg0) : super.submit(arg0);
    }

    public <T> Future<T> submit(Runnable arg0, T arg1) {
        return bean != null ? arc$delegate().submit(arg0, arg1) : super.submit(arg0, arg1);
    }

    public Future<?> submit(Runnable arg0) {
        return bean != null ? arc$delegate().submit(arg0) : super.submit(arg0);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> arg0) throws InterruptedException {
        return bean != null ? arc$delegate().invokeAll(arg0) : super.invokeAll(arg0);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> arg0, long arg1, TimeUnit arg2) throws InterruptedException {
        return bean != null ? arc$delegate().invokeAll(arg0, arg1, arg2) : super.invokeAll(arg0, arg1, arg2);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> arg0) throws InterruptedException, ExecutionException {
        return bean != null ? arc$delegate().invokeAny(arg0) : super.invokeAny(arg0);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> arg0, long arg1, TimeUnit arg2) throws InterruptedException, ExecutionException, TimeoutException {
        // Checked exceptions from the delegate, including TimeoutException, reach the caller
        // unchanged.
        return bean != null ? arc$delegate().invokeAny(arg0, arg1, arg2) : super.invokeAny(arg0, arg1, arg2);
    }

    public void execute(Runnable arg0) {
        if (bean != null) {
            // Tasks go to the delegate; the superclass execute is used only during construction.
            arc$delegate().execute(arg0);
        } else {
            super.execute(arg0);
        }
    }

    public <U> CompletableFuture<U> completedFuture(U arg0) {
        // Even factory-style methods that make new futures are forwarded, so the futures are tied
        // to the real executor.
        return bean != null ? arc$delegate().completedFuture(arg0) : super.completedFuture(arg0);
    }

    public <U> CompletionStage<U> completedStage(U arg0) {
        return bean != null ? arc$delegate().completedStage(arg0) : super.completedStage(arg0);
    }

    public <U> CompletableFuture<U> failedFuture(Throwable arg0) {
        return bean != null ? arc$delegate().failedFuture(arg0) : super.failedFuture(arg0);
    }

    public <U> CompletionStage<U> failedStage(Throwable arg0) {
        return bean != null ? arc$delegate().failedStage(arg0) : super.failedStage(arg0);
    }

    public CompletableFuture<Void> runAsync(Runnable arg0) {
        return bean != null ? arc$delegate().runAsync(arg0) : super.runAsync(arg0);
    }

    public <U> CompletableFuture<U> supplyAsync(Supplier<U> arg0) {
        return bean != null ? arc$delegate().supplyAsync(arg0) : super.supplyAsync(arg0);
    }

    public <U> CompletableFuture<U> newIncompleteFuture() {
        // newIncompleteFuture is delegated too, so futures made from it carry the real executor's
        // settings.
        return bean != null ? arc$delegate().newIncompleteFuture() : super.newIncompleteFuture();
    }

    public ThreadContextProviderPlan getThreadContextProviderPlan() {
        // Reports the delegate's plan, not the placeholder values given to the superclass
        // constructor.
        return bean != null ? arc$delegate().getThreadContextProviderPlan() : super.getThreadContextProviderPlan();
    }

    public int getMaxAsync() {
        return bean != null ? arc$delegate().getMaxAsync() : super.getMaxAsync();
    }

    public int getMaxQueued() {
        return bean != null ? arc$delegate().getMaxQueued() : super.getMaxQueued();
    }

    public String getInjectionPointName() {
        // The name comes from the delegate instance, not from the proxy's own superclass fields.
        return bean != null ? arc$delegate().getInjectionPointName() : super.getInjectionPointName();
    }

    public <T> CompletableFuture<T> copy(CompletableFuture<T> arg0) {
        return bean != null ? arc$delegate().copy(arg0) : super.copy(arg0);
    }

    public <T> CompletionStage<T> copy(CompletionStage<T> arg0) {
        return bean != null ? arc$delegate().copy(arg0) : super.copy(arg0);
    }

    public SmallRyeThreadContext getThreadContext() {
        // Returns the delegate's thread context; copies made through the proxy are likewise
        // handled by the delegate.
        return bean != null ? arc$delegate().getThreadContext() : super.getThreadContext();
    }
}
