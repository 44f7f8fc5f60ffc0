/*
 * Registers a tracer with Micrometer metrics, using the Jaeger, application and Zipkin configs
 * read from the shared Config holder. deploy_0 loads the three configs and a new
 * JaegerDeploymentRecorder into a four-slot array, then reads them back with casts. It makes one
 * call whose result is not kept, so this task publishes nothing to the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jaeger.runtime.JaegerConfig;
import io.quarkus.jaeger.runtime.JaegerDeploymentRecorder;
import io.quarkus.jaeger.runtime.ZipkinConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class JaegerProcessor$setupTracer2127074405 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JaegerProcessor.setupTracer");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            // Slots 1 to 3 must match the casts below, or start-up fails with a
            // ClassCastException.
            os[1] = Config.JaegerConfig;
            os[2] = Config.ApplicationConfig;
            os[3] = Config.ZipkinConfig;
            os[0] = new JaegerDeploymentRecorder();
        }
        {
            Object target;
            JaegerConfig config;
            ApplicationConfig appConfig;
            ZipkinConfig zipkinConfig;
            target = os[0];
            config = (JaegerConfig) os[1];
            appConfig = (ApplicationConfig) os[2];
            zipkinConfig = (ZipkinConfig) os[3];
            ((JaegerDeploymentRecorder) target)
                    .registerTracerWithMicrometerMetrics(config, appConfig, zipkinConfig);
        }
    }
}
