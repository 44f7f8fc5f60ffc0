/*
 * Startup task that gets the ArC container, registered for shutdown through the ShutdownContext,
 * then starts the bean container with one listener taken from the startup context. The result is
 * put back into the context for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the recorded build step ArcProcessor.generateResources: starts the ArC container, which
 * finds its beans through META-INF/services/io.quarkus.arc.ComponentsProvider, tells the listener
 * stored under "proxykey184" about it and stores the BeanContainer under "proxykey217".
 */
public class ArcProcessor$generateResources_1025303321 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        // Three slots: the recorder, the container and the listener list.
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        try {
            values[0] = new ArcRecorder();
            values[1] = ((ArcRecorder) values[0])
                    .getContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            List<BeanContainerListener> listeners = new ArrayList<>(1);
            // Relies on an earlier task having stored this key.
            listeners.add((BeanContainerListener) startupContext.getValue("proxykey184"));
            values[2] = listeners;
            startupContext.putValue("proxykey217",
                    ((ArcRecorder) values[0]).initBeanContainer((ArcContainer) values[1], listeners));
        } catch (Exception e) {
            // Any exception is wrapped, so startup stops with a RuntimeException whose cause is
            // the original failure.
            throw new RuntimeException(e);
        }
    }
}
