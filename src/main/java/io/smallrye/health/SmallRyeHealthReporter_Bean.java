package io.smallrye.health;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * Application-scoped bean for {@link SmallRyeHealthReporter}: its fields are injected (config properties
 * through the config producers, health checks as Instance lookups), then initChecks runs.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier contextPropagatedProviderSupplier;
    private final Supplier livenessChecksProviderSupplier;
    private final Supplier readinessChecksProviderSupplier;
    private final Supplier wellnessChecksProviderSupplier;
    private final Supplier startupChecksProviderSupplier;
    private final Supplier allHealthChecksProviderSupplier;
    private final Supplier asyncLivenessChecksProviderSupplier;
    private final Supplier asyncReadinessChecksProviderSupplier;
    private final Supplier asyncWellnessChecksProviderSupplier;
    private final Supplier asyncStartupChecksProviderSupplier;
    private final Supplier allAsyncHealthChecksProviderSupplier;
    private final Supplier beanManagerProviderSupplier;
    private final Supplier livenessHealthRegistryProviderSupplier;
    private final Supplier readinessHealthRegistryProviderSupplier;
    private final Supplier wellnessHealthRegistryProviderSupplier;
    private final Supplier startupHealthRegistryProviderSupplier;
    private final Supplier emptyChecksOutcomeProviderSupplier;
    private final Supplier timeoutSecondsProviderSupplier;
    private final Supplier asyncHealthCheckFactoryProviderSupplier;
    private volatile SmallRyeHealthReporter_ClientProxy proxy;

    private SmallRyeHealthReporter_ClientProxy proxy() {
        SmallRyeHealthReporter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SmallRyeHealthReporter_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public SmallRyeHealthReporter_Bean(Supplier factorySupplier, Supplier contextPropagatedSupplier, Supplier emptyChecksOutcomeSupplier, Supplier livenessSupplier, Supplier readinessSupplier, Supplier startupSupplier, Supplier timeoutSecondsSupplier, Supplier wellnessSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set contextPropagatedQualifiers = new HashSet();
            contextPropagatedQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("false", "io.smallrye.health.context.propagation"));
            Set contextPropagatedAnnotations = new HashSet(contextPropagatedQualifiers);
            contextPropagatedAnnotations.add(InjectLiteral.INSTANCE);
            this.contextPropagatedProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, contextPropagatedSupplier, boolean.class, contextPropagatedQualifiers,
                    contextPropagatedAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "contextPropagated"), -1));
            Set livenessChecksQualifiers = Collections.singleton(Liveness.Literal.INSTANCE);
            Set livenessChecksAnnotations = new HashSet(livenessChecksQualifiers);
            livenessChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.livenessChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader)),
                    livenessChecksQualifiers, this, livenessChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "livenessChecks"), -1));
            Set readinessChecksQualifiers = Collections.singleton(Readiness.Literal.INSTANCE);
            Set readinessChecksAnnotations = new HashSet(readinessChecksQualifiers);
            readinessChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.readinessChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader)),
                    readinessChecksQualifiers, this, readinessChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "readinessChecks"), -1));
            Set wellnessChecksQualifiers = Collections.singleton(Wellness.Literal.INSTANCE);
            Set wellnessChecksAnnotations = new HashSet(wellnessChecksQualifiers);
            wellnessChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.wellnessChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader)),
                    wellnessChecksQualifiers, this, wellnessChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "wellnessChecks"), -1));
            Set startupChecksQualifiers = Collections.singleton(Startup.Literal.INSTANCE);
            Set startupChecksAnnotations = new HashSet(startupChecksQualifiers);
            startupChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.startupChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader)),
                    startupChecksQualifiers, this, startupChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "startupChecks"), -1));
            Set allHealthChecksQualifiers = Collections.singleton(Any.Literal.INSTANCE);
            Set allHealthChecksAnnotations = new HashSet(allHealthChecksQualifiers);
            allHealthChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.allHealthChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader)),
                    allHealthChecksQualifiers, this, allHealthChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "allHealthChecks"), -1));
            Set asyncLivenessChecksQualifiers = Collections.singleton(Liveness.Literal.INSTANCE);
            Set asyncLivenessChecksAnnotations = new HashSet(asyncLivenessChecksQualifiers);
            asyncLivenessChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.asyncLivenessChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("io.smallrye.health.api.AsyncHealthCheck", true, classLoader)),
                    asyncLivenessChecksQualifiers, this, asyncLivenessChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncLivenessChecks"), -1));
            Set asyncReadinessChecksQualifiers = Collections.singleton(Readiness.Literal.INSTANCE);
            Set asyncReadinessChecksAnnotations = new HashSet(asyncReadinessChecksQualifiers);
            asyncReadinessChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.asyncReadinessChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("io.smallrye.health.api.AsyncHealthCheck", true, classLoader)),
                    asyncReadinessChecksQualifiers, this, asyncReadinessChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncReadinessChecks"), -1));
            Set asyncWellnessChecksQualifiers = Collections.singleton(Wellness.Literal.INSTANCE);
            Set asyncWellnessChecksAnnotations = new HashSet(asyncWellnessChecksQualifiers);
            asyncWellnessChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.asyncWellnessChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("io.smallrye.health.api.AsyncHealthCheck", true, classLoader)),
                    asyncWellnessChecksQualifiers, this, asyncWellnessChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncWellnessChecks"), -1));
            Set asyncStartupChecksQualifiers = Collections.singleton(Startup.Literal.INSTANCE);
            Set asyncStartupChecksAnnotations = new HashSet(asyncStartupChecksQualifiers);
            asyncStartupChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.asyncStartupChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("io.smallrye.health.api.AsyncHealthCheck", true, classLoader)),
                    asyncStartupChecksQualifiers, this, asyncStartupChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "asyncStartupChecks"), -1));
            Set allAsyncHealthChecksQualifiers = Collections.singleton(Any.Literal.INSTANCE);
            Set allAsyncHealthChecksAnnotations = new HashSet(allAsyncHealthChecksQualifiers);
            allAsyncHealthChecksAnnotations.add(InjectLiteral.INSTANCE);
            this.allAsyncHealthChecksProviderSupplier = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Class.forName("io.smallrye.health.api.AsyncHealthCheck", true, classLoader)),
                    allAsyncHealthChecksQualifiers, this, allAsyncHealthChecksAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "allAsyncHealthChecks"), -1));
            this.beanManagerProviderSupplier = new FixedValueSupplier(new BeanManagerProvider());
            this.livenessHealthRegistryProviderSupplier = livenessSupplier;
            this.readinessHealthRegistryProviderSupplier = readinessSupplier;
            this.wellnessHealthRegistryProviderSupplier = wellnessSupplier;
            this.startupHealthRegistryProviderSupplier = startupSupplier;
            Set emptyChecksOutcomeQualifiers = new HashSet();
            emptyChecksOutcomeQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("UP", "io.smallrye.health.emptyChecksOutcome"));
            Set emptyChecksOutcomeAnnotations = new HashSet(emptyChecksOutcomeQualifiers);
            emptyChecksOutcomeAnnotations.add(InjectLiteral.INSTANCE);
            this.emptyChecksOutcomeProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, emptyChecksOutcomeSupplier, String.class, emptyChecksOutcomeQualifiers,
                    emptyChecksOutcomeAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "emptyChecksOutcome"), -1));
            Set timeoutSecondsQualifiers = new HashSet();
            timeoutSecondsQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("60", "io.smallrye.health.timeout.seconds"));
            Set timeoutSecondsAnnotations = new HashSet(timeoutSecondsQualifiers);
            timeoutSecondsAnnotations.add(InjectLiteral.INSTANCE);
            this.timeoutSecondsProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, timeoutSecondsSupplier, int.class, timeoutSecondsQualifiers,
                    timeoutSecondsAnnotations, Reflections.findField(SmallRyeHealthReporter.class, "timeoutSeconds"), -1));
            this.asyncHealthCheckFactoryProviderSupplier = factorySupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.smallrye.health.SmallRyeHealthReporter", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public String getIdentifier() {
        return "33f68fc5dcbad20b8b7391bf05d322785d0983fe";
    }

    public Object get() {
        return this;
    }

    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.contextPropagatedProviderSupplier.get();
            instance.contextPropagated = (Boolean) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.contextPropagated", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.livenessChecksProviderSupplier.get();
            instance.livenessChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.livenessChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.readinessChecksProviderSupplier.get();
            instance.readinessChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.readinessChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.wellnessChecksProviderSupplier.get();
            instance.wellnessChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.wellnessChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.startupChecksProviderSupplier.get();
            instance.startupChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.startupChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.allHealthChecksProviderSupplier.get();
            instance.allHealthChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.allHealthChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncLivenessChecksProviderSupplier.get();
            instance.asyncLivenessChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.asyncLivenessChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncReadinessChecksProviderSupplier.get();
            instance.asyncReadinessChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.asyncReadinessChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncWellnessChecksProviderSupplier.get();
            instance.asyncWellnessChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.asyncWellnessChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncStartupChecksProviderSupplier.get();
            instance.asyncStartupChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.asyncStartupChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.allAsyncHealthChecksProviderSupplier.get();
            instance.allAsyncHealthChecks = (Instance) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.allAsyncHealthChecks", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.beanManagerProviderSupplier.get();
            instance.beanManager = (BeanManager) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.beanManager", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.livenessHealthRegistryProviderSupplier.get();
            instance.livenessHealthRegistry = (LivenessHealthRegistry) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.livenessHealthRegistry", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.readinessHealthRegistryProviderSupplier.get();
            instance.readinessHealthRegistry = (ReadinessHealthRegistry) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.readinessHealthRegistry", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.wellnessHealthRegistryProviderSupplier.get();
            instance.wellnessHealthRegistry = (WellnessHealthRegistry) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.wellnessHealthRegistry", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.startupHealthRegistryProviderSupplier.get();
            instance.startupHealthRegistry = (StartupHealthRegistry) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.startupHealthRegistry", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.emptyChecksOutcomeProviderSupplier.get();
            instance.emptyChecksOutcome = (String) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.emptyChecksOutcome", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.timeoutSecondsProviderSupplier.get();
            instance.timeoutSeconds = (Integer) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.timeoutSeconds", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) this.asyncHealthCheckFactoryProviderSupplier.get();
            instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) provider.get(CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SmallRyeHealthReporter.asyncHealthCheckFactory", e);
        }
        instance.initChecks();
        return instance;
    }

    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    public boolean equals(Object other) {
        return this == other ? true : (other instanceof InjectableBean ? "33f68fc5dcbad20b8b7391bf05d322785d0983fe".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        return -1097071369;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
