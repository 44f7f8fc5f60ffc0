/*
 * Creates one PrometheusRecorder and publishes eight values from it into the StartupContext. In
 * order these are route and handler twice each, then fallback route and fallback handler twice
 * each. Every block reuses the recorder in slot 0, and each key gets the result of its own call.
 * Later tasks read these keys, so each one stays even where the call repeats.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[0] = new PrometheusRecorder();
        {
            Object target;
            target = os[0];
            // route and getHandler are called again below under different keys.
            context.putValue("proxykey51",
                    ((PrometheusRecorder) target)
                    .route());
        }
        {
            Object target;
            target = os[0];
            context.putValue("proxykey65",
                    ((PrometheusRecorder) target)
                    .getHandler());
        }
        {
            Object target;
            target = os[0];
            context.putValue("proxykey66",
                    ((PrometheusRecorder) target)
                    .route());
        }
        {
            Object target;
            target = os[0];
            context.putValue("proxykey67",
                    ((PrometheusRecorder) target)
                    .getHandler());
        }
        {
            Object target;
            target = os[0];
            // The fallback calls follow the same pattern, with each called twice under its own
            // key.
            context.putValue("proxykey68",
                    ((PrometheusRecorder) target)
                    .fallbackRoute());
        }
        {
            Object target;
            target = os[0];
            context.putValue("proxykey70",
                    ((PrometheusRecorder) target)
                    .getFallbackHandler());
        }
        {
            Object target;
            target = os[0];
            context.putValue("proxykey72",
                    ((PrometheusRecorder) target)
                    .fallbackRoute());
        }
        {
            Object target;
            target = os[0];
            context.putValue("proxykey73",
                    ((PrometheusRecorder) target)
                    .getFallbackHandler());
        }
    }
}
