/*
 * Describes DynamodbClientProducer to the ArC container as an application-scoped bean whose
 * constructor takes two Instance parameters, one for DynamoDbClientBuilder and one for
 * DynamoDbAsyncClientBuilder. The constructor prepares a provider for each parameter and the set
 * of bean types. create resolves both parameters and calls the producer constructor, while get
 * hands out a shared client proxy instead of an instance. destroy runs the producer's own destroy
 * before releasing its creational context.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class DynamodbClientProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    /**
     * Volatile so a proxy built by one thread is seen fully built by others.
     */
    private volatile DynamodbClientProducer_ClientProxy proxy;

    private DynamodbClientProducer_ClientProxy proxy() {
        // Reading the field once into a local avoids a second volatile read. Two threads racing
        // here can each build a proxy, and the one stored last is kept for later calls.
        DynamodbClientProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DynamodbClientProducer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public DynamodbClientProducer_Bean() {
        try {
            Set qualifiers$$0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] args$$0 = new Type[1];
            args$$0[0] = Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", true,
                    Thread.currentThread().getContextClassLoader());
            Type requiredType$$0 = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true,
                    Thread.currentThread().getContextClassLoader()), args$$0);
            Set qualifiers1$$0 = new HashSet();
            Class[] args1$$0 = new Class[2];
            args1$$0[0] = Instance.class;
            args1$$0[1] = Instance.class;
            Member element$$0 = Reflections.findConstructor(DynamodbClientProducer.class, args1$$0);
            InjectableReferenceProvider instanceProvider$$0 = new InstanceProvider(requiredType$$0, qualifiers$$0, this,
                    qualifiers1$$0, element$$0, 0);
            injectProviderSupplier1 = new FixedValueSupplier<>(instanceProvider$$0);
            Set qualifiers2$$0 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Type[] args2$$0 = new Type[1];
            args2$$0[0] = Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClientBuilder", true,
                    Thread.currentThread().getContextClassLoader());
            Type requiredType2$$0 = new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true,
                    Thread.currentThread().getContextClassLoader()), args2$$0);
            Set qualifiers3$$0 = new HashSet();
            Class[] args3$$0 = new Class[2];
            args3$$0[0] = Instance.class;
            args3$$0[1] = Instance.class;
            // The same two-Instance constructor is looked up again as the element for the second
            // injection point, at position 1.
            Member element2$$0 = Reflections.findConstructor(DynamodbClientProducer.class, args3$$0);
            InjectableReferenceProvider instanceProvider2$$0 = new InstanceProvider(requiredType2$$0, qualifiers2$$0,
                    this, qualifiers3$$0, element2$$0, 1);
            injectProviderSupplier2 = new FixedValueSupplier<>(instanceProvider2$$0);
            Set beanTypes = new HashSet();
            beanTypes.add(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer", true,
                    Thread.currentThread().getContextClassLoader()));
            // The bean is exposed under its own class and under Object, so a lookup of either type
            // can match it.
            beanTypes.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            types = Collections.unmodifiableSet(beanTypes);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getIdentifier() {
        return "25d9bced390e62c3cd978e976a211158555d422f";
    }

    public DynamodbClientProducer create(CreationalContext creationalContext) {
        // Each parameter is resolved in its own child of the caller's context, first then second,
        // matching constructor argument order.
        InjectableReferenceProvider dependencyInstanceResolver1 = (InjectableReferenceProvider) injectProviderSupplier1
                .get();
        CreationalContextImpl dependencyParent1 = CreationalContextImpl.child(dependencyInstanceResolver1,
                creationalContext);
        Object dependencyInstance1 = dependencyInstanceResolver1.get(dependencyParent1);
        InjectableReferenceProvider dependencyInstanceResolver2 = (InjectableReferenceProvider) injectProviderSupplier2
                .get();
        CreationalContextImpl dependencyParent2 = CreationalContextImpl.child(dependencyInstanceResolver2,
                creationalContext);
        Object dependencyInstance2 = dependencyInstanceResolver2.get(dependencyParent2);
        return new DynamodbClientProducer((Instance) dependencyInstance1, (Instance) dependencyInstance2);
    }

    public DynamodbClientProducer get(CreationalContext creationalContext) {
        // Returns the proxy rather than calling create; the real instance is obtained from the
        // application context on each proxied call.
        return proxy();
    }

    public void destroy(DynamodbClientProducer instance, CreationalContext creationalContext) {
        // The producer's destroy runs first; releasing the creational context afterwards covers
        // the dependents created for its two Instance parameters.
        instance.destroy();
        creationalContext.release();
    }

    public Object get() {
        return this;
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DynamodbClientProducer.class;
    }

    public void destroy(Object instance, CreationalContext creationalContext) {
        // Untyped entry point required by InjectableBean; the cast fails with ClassCastException
        // for any other type.
        destroy((DynamodbClientProducer) instance, creationalContext);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Equality depends only on the identifier, and the constant hashCode keeps
                    // equal beans hashing alike.
                    return "25d9bced390e62c3cd978e976a211158555d422f"
                            .equals(((InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 154937943;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked, so checked exceptions from Class.forName
        // leave the constructor without a throws clause.
        throw (T) thrown;
    }

}
