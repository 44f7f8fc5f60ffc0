/*
 * Tells the ArC container how to build an application-scoped SmallRyeHealthReporter with nineteen
 * injected fields. The constructor prepares one provider supplier per field. Config-property
 * fields go through config, and the Instance<HealthCheck> and Instance<AsyncHealthCheck> fields go
 * through instance. The four health registries and the AsyncHealthCheckFactory use the suppliers
 * passed in, unchanged. create resolves every supplier through reference in field order and calls
 * initChecks last, while get returns one lazily made client proxy.
 */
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
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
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
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * Application-scoped bean for {@link SmallRyeHealthReporter}: its fields are injected (config
 * properties through the config producers, health checks as Instance lookups), then initChecks runs.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Each ProviderSupplier field yields the InjectableReferenceProvider for the reporter field
     * with the same leading name; create reads all of them.
     */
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
    /**
     * Volatile so that a proxy stored by one thread is seen fully built by others.
     */
    private volatile SmallRyeHealthReporter_ClientProxy proxy;

    /**
     * Reads the field once into a local and creates a proxy only when none has been stored.
     */
    private SmallRyeHealthReporter_ClientProxy proxy() {
        SmallRyeHealthReporter_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SmallRyeHealthReporter_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Of the eight suppliers, the three for config properties are wrapped with injection point
     * data; the four registry suppliers and factorySupplier are stored as they are.
     */
    public SmallRyeHealthReporter_Bean(Supplier factorySupplier, Supplier contextPropagatedSupplier,
            Supplier emptyChecksOutcomeSupplier, Supplier livenessSupplier, Supplier readinessSupplier,
            Supplier startupSupplier, Supplier timeoutSecondsSupplier, Supplier wellnessSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Boolean property io.smallrye.health.context.propagation, with false as its default
            // when the property is not configured.
            this.contextPropagatedProviderSupplier = config(contextPropagatedSupplier, boolean.class, "false", "io.smallrye.health.context.propagation", "contextPropagated");
            // Instance lookups filtered by a single qualifier, so the @Liveness, @Readiness,
            // @Wellness and @Startup checks each get their own field.
            this.livenessChecksProviderSupplier = instance(HealthCheck.class, Liveness.Literal.INSTANCE, "livenessChecks");
            this.readinessChecksProviderSupplier = instance(HealthCheck.class, Readiness.Literal.INSTANCE, "readinessChecks");
            this.wellnessChecksProviderSupplier = instance(HealthCheck.class, Wellness.Literal.INSTANCE, "wellnessChecks");
            this.startupChecksProviderSupplier = instance(HealthCheck.class, Startup.Literal.INSTANCE, "startupChecks");
            // @Any matches every HealthCheck bean whatever its other qualifiers, so
            // allHealthChecks covers all the groups above as well as unqualified checks.
            this.allHealthChecksProviderSupplier = instance(HealthCheck.class, Any.Literal.INSTANCE, "allHealthChecks");
            this.asyncLivenessChecksProviderSupplier = instance(AsyncHealthCheck.class, Liveness.Literal.INSTANCE, "asyncLivenessChecks");
            this.asyncReadinessChecksProviderSupplier = instance(AsyncHealthCheck.class, Readiness.Literal.INSTANCE, "asyncReadinessChecks");
            this.asyncWellnessChecksProviderSupplier = instance(AsyncHealthCheck.class, Wellness.Literal.INSTANCE, "asyncWellnessChecks");
            this.asyncStartupChecksProviderSupplier = instance(AsyncHealthCheck.class, Startup.Literal.INSTANCE, "asyncStartupChecks");
            // The same grouping as above, applied to AsyncHealthCheck beans.
            this.allAsyncHealthChecksProviderSupplier = instance(AsyncHealthCheck.class, Any.Literal.INSTANCE, "allAsyncHealthChecks");
            // The BeanManager needs no injection point data, so its provider is wrapped directly.
            this.beanManagerProviderSupplier = new FixedValueSupplier(new BeanManagerProvider());
            // Stored unwrapped; reference casts what each one supplies to
            // InjectableReferenceProvider, so each must supply one.
            this.livenessHealthRegistryProviderSupplier = livenessSupplier;
            this.readinessHealthRegistryProviderSupplier = readinessSupplier;
            this.wellnessHealthRegistryProviderSupplier = wellnessSupplier;
            this.startupHealthRegistryProviderSupplier = startupSupplier;
            // emptyChecksOutcome defaults to UP and timeoutSeconds to 60 when their properties are
            // unset; the type argument asks the producer for a String and an int respectively.
            this.emptyChecksOutcomeProviderSupplier = config(emptyChecksOutcomeSupplier, String.class, "UP", "io.smallrye.health.emptyChecksOutcome", "emptyChecksOutcome");
            this.timeoutSecondsProviderSupplier = config(timeoutSecondsSupplier, int.class, "60", "io.smallrye.health.timeout.seconds", "timeoutSeconds");
            this.asyncHealthCheckFactoryProviderSupplier = factorySupplier;
            Set types = new HashSet();
            types.add(Class.forName("java.lang.Object", true, classLoader));
            types.add(Class.forName("io.smallrye.health.SmallRyeHealthReporter", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable thrown) {
            // Any throwable, including the checked ClassNotFoundException from Class.forName,
            // leaves unwrapped through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /** Injection point of a config property field, resolved by the config producer behind delegate. */
    private Supplier config(Supplier delegate, Type type, String defaultValue, String name, String field) {
        // A single ConfigProperty qualifier carrying the default value and the property name, held
        // in an immutable singleton set.
        Set qualifiers = Collections.singleton(new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name));
        Set annotations = new HashSet(qualifiers);
        annotations.add(InjectLiteral.INSTANCE);
        // findField looks the SmallRyeHealthReporter field up by name, so renaming a field there
        // means changing the matching string passed here; -1 gives no parameter position, because
        // a field is being injected.
        return new FixedValueSupplier(new CurrentInjectionPointProvider(this, delegate, type, qualifiers, annotations,
                Reflections.findField(SmallRyeHealthReporter.class, field), -1));
    }

    /** Injection point of an Instance field with one qualifier. */
    private Supplier instance(Class type, Annotation qualifier, String field) {
        // The given qualifier is the only one, so the Instance resolves beans of that type that
        // carry it.
        Set qualifiers = Collections.singleton(qualifier);
        Set annotations = new HashSet(qualifiers);
        annotations.add(InjectLiteral.INSTANCE);
        // The injected type is Instance<type> built as a parameterized type; for livenessChecks,
        // for example, it is Instance<HealthCheck> qualified @Liveness.
        return new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, type), qualifiers, this,
                annotations, Reflections.findField(SmallRyeHealthReporter.class, field), -1));
    }

    /**
     * Used by create for every field: fetches the provider from its supplier and asks it for a
     * reference within a child of this bean's creational context.
     */
    private static Object reference(Supplier supplier, CreationalContext creationalContext) {
        InjectableReferenceProvider provider = (InjectableReferenceProvider) supplier.get();
        return provider.get(CreationalContextImpl.child(provider, creationalContext));
    }

    public String getIdentifier() {
        return "33f68fc5dcbad20b8b7391bf05d322785d0983fe";
    }

    public Object get() {
        return this;
    }

    /**
     * Unlike the single-field beans, no injection here is wrapped in a try, so a provider failure
     * propagates exactly as it was thrown.
     */
    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // Each cast must match what its provider gives: Boolean and Integer for the two primitive
        // config properties, and Instance for the check lookups.
        instance.contextPropagated = (Boolean) reference(this.contextPropagatedProviderSupplier, creationalContext);
        instance.livenessChecks = (Instance) reference(this.livenessChecksProviderSupplier, creationalContext);
        instance.readinessChecks = (Instance) reference(this.readinessChecksProviderSupplier, creationalContext);
        instance.wellnessChecks = (Instance) reference(this.wellnessChecksProviderSupplier, creationalContext);
        instance.startupChecks = (Instance) reference(this.startupChecksProviderSupplier, creationalContext);
        instance.allHealthChecks = (Instance) reference(this.allHealthChecksProviderSupplier, creationalContext);
        instance.asyncLivenessChecks = (Instance) reference(this.asyncLivenessChecksProviderSupplier, creationalContext);
        instance.asyncReadinessChecks = (Instance) reference(this.asyncReadinessChecksProviderSupplier, creationalContext);
        instance.asyncWellnessChecks = (Instance) reference(this.asyncWellnessChecksProviderSupplier, creationalContext);
        instance.asyncStartupChecks = (Instance) reference(this.asyncStartupChecksProviderSupplier, creationalContext);
        instance.allAsyncHealthChecks = (Instance) reference(this.allAsyncHealthChecksProviderSupplier, creationalContext);
        // Comes from the BeanManagerProvider made in the constructor.
        instance.beanManager = (BeanManager) reference(this.beanManagerProviderSupplier, creationalContext);
        instance.livenessHealthRegistry = (LivenessHealthRegistry) reference(this.livenessHealthRegistryProviderSupplier, creationalContext);
        instance.readinessHealthRegistry = (ReadinessHealthRegistry) reference(this.readinessHealthRegistryProviderSupplier, creationalContext);
        instance.wellnessHealthRegistry = (WellnessHealthRegistry) reference(this.wellnessHealthRegistryProviderSupplier, creationalContext);
        instance.startupHealthRegistry = (StartupHealthRegistry) reference(this.startupHealthRegistryProviderSupplier, creationalContext);
        instance.emptyChecksOutcome = (String) reference(this.emptyChecksOutcomeProviderSupplier, creationalContext);
        instance.timeoutSeconds = (Integer) reference(this.timeoutSecondsProviderSupplier, creationalContext);
        // The factory supplier was stored as passed, so its provider decides what object lands in
        // this field.
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) reference(this.asyncHealthCheckFactoryProviderSupplier, creationalContext);
        // initChecks runs only after every field is set, so it can rely on the lookups, registries
        // and config values above.
        instance.initChecks();
        return instance;
    }

    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        // Returns the shared proxy; create is what builds the real reporter.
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
        // Beans are equal when their identifier strings match.
        return this == other ? true : (other instanceof InjectableBean ? "33f68fc5dcbad20b8b7391bf05d322785d0983fe".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        // A fixed value, independent of any instance state.
        return -1097071369;
    }

    /**
     * The erased cast lets any throwable, checked or not, leave without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
