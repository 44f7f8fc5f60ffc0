/*
 * Makes the ObjectMapper returned by ObjectMapperProducer.objectMapper available as a singleton
 * default bean. Three inputs feed it: the declaring producer bean, an Instance of
 * ObjectMapperCustomizer built here, and the JacksonConfigSupport bean, each reached through a
 * Supplier of a reference provider. create resolves all three in child creational contexts and
 * calls the producer method. Because get goes through the Singleton context, that call happens
 * once per container.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

/**
 * Default bean of the {@link ObjectMapper} produced by {@link ObjectMapperProducer#objectMapper}, with every customizer applied.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Its get() must return an object that is both an InjectableReferenceProvider and an
     * InjectableBean. getDeclaringBean and create cast it both ways.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier jacksonConfigSupportProviderSupplier;
    private final Supplier customizersProviderSupplier;

    public ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean(Supplier declaringProviderSupplier, Supplier jacksonConfigSupportProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.jacksonConfigSupportProviderSupplier = jacksonConfigSupportProviderSupplier;
            // The required type of the injected Instance<ObjectMapperCustomizer>. Customizer beans
            // are looked up by this type.
            Type customizersType = new ParameterizedTypeImpl(Instance.class, Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", true, classLoader));
            // The producer method, found by name and parameter types. If its signature changes,
            // the lookup here must change with it.
            Method method = Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class, JacksonConfigSupport.class);
            // The 0 is the position of the Instance parameter in objectMapper(Instance,
            // JacksonConfigSupport). FixedValueSupplier returns this one provider on every get.
            this.customizersProviderSupplier = new FixedValueSupplier(new InstanceProvider(customizersType, Qualifiers.IP_DEFAULT_QUALIFIERS, this, Collections.emptySet(), method, 0));
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, classLoader));
            typeSet.add(Class.forName("com.fasterxml.jackson.core.ObjectCodec", true, classLoader));
            typeSet.add(Class.forName("com.fasterxml.jackson.core.TreeCodec", true, classLoader));
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            typeSet.add(Class.forName("com.fasterxml.jackson.core.Versioned", true, classLoader));
            typeSet.add(Class.forName("java.io.Serializable", true, classLoader));
            // The exposed types are ObjectMapper and its supertypes and interfaces. Injection
            // points of ObjectCodec, TreeCodec, Versioned, Serializable or Object can resolve to
            // this bean.
            this.types = Collections.unmodifiableSet(typeSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "12e59373f975c01d574f286979e4d078f2399bf8";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ObjectMapper create(CreationalContext creationalContext) {
        // The declaring provider is ObjectMapperProducer_Bean when that bean is what was passed
        // in. Its get returns the client proxy, so the call below reaches the application-scoped
        // instance.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) declaringProviderSupplier.get();
        // Each dependency uses a child of the incoming creational context, so dependent objects
        // created for it are released with this bean.
        ObjectMapperProducer provider = (ObjectMapperProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        InjectableReferenceProvider customizersProvider = (InjectableReferenceProvider) customizersProviderSupplier.get();
        // The Instance lets the producer iterate over every ObjectMapperCustomizer bean, such as
        // RegisterSerializersAndDeserializersCustomizer.
        Instance customizers = (Instance) customizersProvider.get(CreationalContextImpl.child(customizersProvider, creationalContext));
        InjectableReferenceProvider jacksonConfigSupportProvider = (InjectableReferenceProvider) jacksonConfigSupportProviderSupplier.get();
        JacksonConfigSupport jacksonConfigSupport = (JacksonConfigSupport) jacksonConfigSupportProvider.get(CreationalContextImpl.child(jacksonConfigSupportProvider, creationalContext));
        // Arguments follow the method's parameter order: customizers first, then config support.
        return provider.objectMapper(customizers, jacksonConfigSupport);
    }

    @Override
    public ObjectMapper get(CreationalContext creationalContext) {
        // The first access makes the Singleton context call create; after that the same
        // ObjectMapper is returned.
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        // Reports the class that declares the producer method, not ObjectMapper.
        return ObjectMapperProducer.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Reuses the same supplier as create, so the declaring bean and the provider used for
        // creation are one object.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public boolean isDefaultBean() {
        // A default bean: the container sets this ObjectMapper aside when the application defines
        // another bean of a matching type.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InjectableBean && "12e59373f975c01d574f286979e4d078f2399bf8".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2107883232;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
