/*
 * Reacts to the event fired before the application-scoped context is destroyed by calling
 * undeployVerticles on the VertxProducer instance in that context. notify gets the declaring bean
 * from the supplier and looks up the active ApplicationScoped context. It reuses the instance
 * already held there or creates one. It then passes the event payload and a BeanManager, obtained
 * through a temporary creational context that is released after the call.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.EventContext;

/**
 * Observer of {@code @BeforeDestroyed(ApplicationScoped.class)} that calls
 * {@link VertxProducer#undeployVerticles} on the application-scoped producer, with the bean manager.
 */
public class VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;
    private final InjectableReferenceProvider beanManagerProvider = new BeanManagerProvider();
    /**
     * The qualifier BeforeDestroyed(ApplicationScoped), together with the observed type Object,
     * selects that lifecycle event whatever its payload type.
     */
    private final Set qualifiers = Collections.singleton(BeforeDestroyed.Literal.APPLICATION);

    public VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // This is the same identifier that VertxProducer_Bean returns, which links the observer to
        // that bean.
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
    }

    @Override
    public Type getObservedType() {
        return Object.class;
    }

    @Override
    public Set getObservedQualifiers() {
        return qualifiers;
    }

    @Override
    public void notify(EventContext eventContext) {
        InjectableBean bean = (InjectableBean) declaringProviderSupplier.get();
        InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
        // With no active application context there is no instance to undeploy from. The method
        // fails here with ContextNotActiveException instead of a NullPointerException on the next
        // line.
        if (context == null) {
            throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
        }
        // The one-argument get only returns an instance that already exists. On null, the
        // two-argument form creates one with a fresh creational context.
        VertxProducer producer = (VertxProducer) context.get(bean);
        if (producer == null) {
            producer = (VertxProducer) context.get(bean, new CreationalContextImpl(bean));
        }
        // This parent context has no bean. It owns the BeanManager lookup, and release afterwards
        // frees anything created for that lookup.
        CreationalContextImpl parameterContext = new CreationalContextImpl(null);
        producer.undeployVerticles(eventContext.getEvent(), (BeanManager) beanManagerProvider.get(CreationalContextImpl.child(parameterContext)));
        parameterContext.release();
    }
}
