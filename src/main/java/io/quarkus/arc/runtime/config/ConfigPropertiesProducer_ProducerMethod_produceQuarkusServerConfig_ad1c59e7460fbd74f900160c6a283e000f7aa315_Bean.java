package io.quarkus.arc.runtime.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.QuarkusServerConfig;

/**
 * !! GENERATED FILE DO NOT EDIT !!
 * Dependent producer of the server config; each injection point gets its own instance.
 */
public class ConfigPropertiesProducer_ProducerMethod_produceQuarkusServerConfig_ad1c59e7460fbd74f900160c6a283e000f7aa315_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier configProviderSupplier;

    public ConfigPropertiesProducer_ProducerMethod_produceQuarkusServerConfig_ad1c59e7460fbd74f900160c6a283e000f7aa315_Bean(Supplier declaringProviderSupplier, Supplier configProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.configProviderSupplier = configProviderSupplier;

            // org.galrarel.server.config.QuarkusServerConfig produceQuarkusServerConfig(org.eclipse.microprofile.config.Config)
            HashSet typeSet = new HashSet();
            typeSet.add(Class.forName("java.lang.Object", true, classLoader));
            typeSet.add(Class.forName("org.galrarel.server.config.QuarkusServerConfig", true, classLoader));
            typeSet.add(Class.forName("org.galrarel.services.config.ServerConfig", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);

        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "90dc469d2d7af3411b1ed069036b47354ce33c62";
    }

    @Override
    public Object get() {
        return (Object) this;
    }

    @Override
    public QuarkusServerConfig create(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        ConfigPropertiesProducer producer = (ConfigPropertiesProducer) declaringProvider.get(new CreationalContextImpl(this));
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) this.configProviderSupplier.get();
        Config config = (Config) configProvider.get(CreationalContextImpl.child(configProvider, creationalContext));
        return producer.produceQuarkusServerConfig(config);
    }

    @Override
    public QuarkusServerConfig get(CreationalContext creationalContext) {
        QuarkusServerConfig instance = this.create(creationalContext);
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return ConfigPropertiesProducer.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other != null ? ((other) instanceof InjectableBean ? "90dc469d2d7af3411b1ed069036b47354ce33c62".equals(((InjectableBean) other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        return -2088635942;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
