/*
 * Configures Micrometer registries from MicrometerConfig, a set of registry classes and the
 * application's ShutdownContext. The set is filled by loading the Prometheus registry class by
 * name through the thread context class loader. The shutdown context is taken from the
 * StartupContext. All work sits in one try block, so any failure, checked or not, leaves through
 * rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

public class MicrometerProcessor$configureRegistry_2125003310 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        try {
            {
                os[1] = Config.MicrometerConfig;
                {
                    Set impl;
                    impl = new HashSet<>();
                    os[2] = impl;
                    {
                        Class prometheusRegistry;
                        // Passing true initializes the class as it loads, and if the class cannot
                        // be found Class.forName throws ClassNotFoundException, which is rethrown
                        // as is.
                        prometheusRegistry = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, Thread.currentThread().getContextClassLoader());
                        impl.add(prometheusRegistry);
                    }
                    // Slots 2 and 3 hold the same set.
                    os[3] = impl;
                }
                os[0] = new MicrometerRecorder();
            }
            {
                MicrometerConfig config;
                Set set;
                Object shutdownContextRuntimeValue;
                Object target;
                config = (MicrometerConfig) os[1];
                set = (Set) os[3];
                // The shutdown context is stored under its type's full name, not under a numbered
                // key.
                shutdownContextRuntimeValue = context.getValue("io.quarkus.runtime.ShutdownContext");
                target = os[0];
                ((MicrometerRecorder) target)
                        .configureRegistries(config, set, (ShutdownContext) shutdownContextRuntimeValue);
            }
        } catch (Throwable t) {
            // rethrow never returns normally, and the throw keyword lets Java see that this path
            // ends.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // no checked exception has to be declared.
        throw (T) t;
    }
}
