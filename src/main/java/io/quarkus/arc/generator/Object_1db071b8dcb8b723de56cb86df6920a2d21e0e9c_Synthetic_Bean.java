/*
 * Registers a synthetic bean typed String[] and qualified with CommandLineArguments and Any. Its
 * instance is not built here but taken from a supplier stored in ArcRecorder.supplierMap under a
 * fixed key. get(CreationalContext) calls create on every request and registers each result as a
 * dependent of the given creational context. If the map holds no supplier under that key yet,
 * creation fails with a CreationException naming the key, so the bean can only be resolved after
 * the supplier has been put into the map.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;

/**
 * Synthetic bean of the raw command-line arguments ({@code @CommandLineArguments String[]}), handed over at runtime init.
 */
public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Read-only set of bean types, with String[] as its only element.
     */
    private final Set types;
    /**
     * Read-only set of qualifiers; both must match at an injection point.
     */
    private final Set qualifiers;

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet typeSet = new HashSet();
            // Java binary name of String[]; Class.forName accepts this form and returns the array
            // class.
            typeSet.add(Class.forName("[Ljava.lang.String;", true, classLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            HashSet qualifierSet = new HashSet();
            qualifierSet.add(new CommandLineArguments_Shared_AnnotationLiteral());
            // Any is added next to the custom qualifier so that the bean also matches lookups
            // qualified with Any.
            qualifierSet.add(Any.Literal.INSTANCE);
            this.qualifiers = Collections.unmodifiableSet(qualifierSet);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "1db071b8dcb8b723de56cb86df6920a2d21e0e9c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // The map is read on each call, so a supplier added after construction is still found;
        // whether it hands out the same array each time depends on that supplier.
        Object supplier = ArcRecorder.supplierMap.get("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707");
        if (supplier != null) {
            // The supplier's result is returned without any check against the String[] type.
            return (Object) ((Supplier) supplier).get();
        }
        throw new CreationException("Synthetic bean instance for java.lang.Object not initialized yet: java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707"
                + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        // Nothing is cached: each injection calls create and so asks the supplier again.
        Object instance = create(creationalContext);
        // Registers the instance with the given creational context so that context records it as a
        // dependent.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        // Reports Object as the bean class even though the only bean type is String[].
        return Object.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Identity rests only on the identifier string, as in the other bean classes here.
        return this == other || other instanceof InjectableBean && "1db071b8dcb8b723de56cb86df6920a2d21e0e9c".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -409783088;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
