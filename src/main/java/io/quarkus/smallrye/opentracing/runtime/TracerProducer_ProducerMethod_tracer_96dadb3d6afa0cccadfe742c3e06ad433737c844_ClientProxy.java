/*
 * Implements Tracer by sending each method, including close and toString, to the instance that the
 * application-scoped context holds for its bean. The context is looked up once, in the
 * constructor, from the bean's scope. The real Tracer is fetched again on every call, so the proxy
 * itself keeps no Tracer.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.opentracing.Tracer;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy that forwards every {@link Tracer} call to the current application-scoped instance.
 */
public class TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy implements ClientProxy,
        Tracer {

    private final TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean bean;
    private final InjectableContext context;

    public TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy(TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean bean) {
        this.bean = bean;
        // The context is looked up during construction, so the bean's scope context must already
        // be active when the proxy is first made.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private Tracer arc$delegate() {
        // Fetched on every call rather than stored, so all proxy users share whatever instance the
        // context holds at that moment.
        return (Tracer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void inject(io.opentracing.SpanContext arg0, io.opentracing.propagation.Format arg1, Object arg2) {
        arc$delegate().inject(arg0, arg1, arg2);
    }

    public io.opentracing.SpanContext extract(io.opentracing.propagation.Format arg0, Object arg1) {
        return arc$delegate().extract(arg0, arg1);
    }

    public io.opentracing.Span activeSpan() {
        return arc$delegate().activeSpan();
    }

    public void close() {
        // Closes the shared instance held by the context, which affects every holder of this
        // proxy.
        arc$delegate().close();
    }

    public String toString() {
        // Even printing the proxy looks up the delegate, so it needs the context to be active.
        return arc$delegate().toString();
    }

    public io.opentracing.Scope activateSpan(io.opentracing.Span arg0) {
        return arc$delegate().activateSpan(arg0);
    }

    public io.opentracing.ScopeManager scopeManager() {
        return arc$delegate().scopeManager();
    }

    public io.opentracing.Tracer.SpanBuilder buildSpan(String arg0) {
        return arc$delegate().buildSpan(arg0);
    }
}
