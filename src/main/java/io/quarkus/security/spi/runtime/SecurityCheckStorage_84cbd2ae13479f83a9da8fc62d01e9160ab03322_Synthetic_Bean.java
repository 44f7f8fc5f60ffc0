/*
 * Registers with the ArC container an application-scoped bean whose instance is the
 * SecurityCheckStorage returned by SecurityCheckRecorder.getStorage(). The container calls create
 * to get the real instance. get hands injection points a single client proxy, built lazily, which
 * looks the instance up in the application context on each call. Bean identity rests on one fixed
 * identifier string, which getIdentifier and equals both use.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Synthetic application-scoped bean of the {@link SecurityCheckStorage} that the security check startup step has built.
 */
public class SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds the bean types, resolved once in the constructor and wrapped read-only. Here it
     * contains only SecurityCheckStorage.
     */
    private final Set types;
    private volatile SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_ClientProxy proxy;

    /**
     * Reads the volatile field once into a local, so the null check and the return see the same
     * value. The proxy is built on first use, not in the constructor.
     */
    private SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_ClientProxy proxy() {
        SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            p = new SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_ClientProxy(this);
            proxy = p;
        }
        return p;
    }

    public SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set types = new HashSet();
            // Class.forName with initialize set to true loads and initializes the interface
            // through the thread context class loader. Any failure lands in the catch below.
            types.add(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", true, cl));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable throwable) {
            // rethrow$ passes the original Throwable out unwrapped. Its RuntimeException return
            // type lets this be a throw statement, so the final field never stays unassigned on a
            // normal exit.
            throw rethrow$(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "84cbd2ae13479f83a9da8fc62d01e9160ab03322";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityCheckStorage create(CreationalContext ctx) {
        // Nothing is constructed here: the contextual instance is whatever the recorder's static
        // accessor returns.
        return SecurityCheckRecorder.getStorage();
    }

    @Override
    public SecurityCheckStorage get(CreationalContext ctx) {
        // Callers always receive the proxy and never the storage itself.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityCheckStorage.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by identifier: any InjectableBean that reports the same identifier counts as
        // equal, whatever its class.
        return this == other || other instanceof InjectableBean && "84cbd2ae13479f83a9da8fc62d01e9160ab03322".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Returns a fixed value, so every instance of this class hashes alike, which is consistent
        // with equals.
        return 1428079739;
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked exceptions escape without
     * being declared. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
