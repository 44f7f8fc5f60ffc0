/*
 * Startup task that gives the shutdown recorder two listeners and the shutdown config: a new
 * readiness listener and one that an earlier task stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the recorded build step ShutdownListenerBuildStep.setupShutdown: the readiness listener and
 * the HTTP listener stored under "proxykey233" take part in a graceful shutdown.
 */
public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // Listeners go in the order shown, the readiness one first; capacity two fits both.
        List<ShutdownListener> listeners = new ArrayList<>(2);
        listeners.add(new ShutdownReadinessListener());
        listeners.add((ShutdownListener) startupContext.getValue("proxykey233"));
        values[1] = listeners;
        // The shutdown settings come from a static field of the generated Config class.
        values[2] = Config.ShutdownConfig;
        values[0] = new ShutdownRecorder();
        ((ShutdownRecorder) values[0]).setListeners(listeners, (ShutdownConfig) values[2]);
    }
}
