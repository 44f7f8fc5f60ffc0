/*
 * Creates the Vert.x instance at startup. deploy_0 passes five things to configureVertx: the
 * Vert.x configuration, a one-element customizer list holding the value stored under proxykey24,
 * the NORMAL launch mode, the shutdown context, and an executor from proxykey56. The result is
 * stored under proxykey76, and the main and boss suppliers under proxykey77 and proxykey78.
 * SyntheticBeansProcessor.initRuntime later reads all three keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Runs the recorded build step VertxCoreProcessor.build.
 */
public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[1] = Config.VertxConfiguration;
        // A capacity of 1 matches the single customizer added next.
        values[2] = new ArrayList(1);
        ArrayList optionsCustomizers = (ArrayList) values[2];
        optionsCustomizers.add(startupContext.getValue("proxykey24"));
        values[3] = optionsCustomizers;
        values[0] = new VertxCoreRecorder();
        VertxConfiguration vertxConfig = (VertxConfiguration) values[1];
        // The launch mode is fixed to NORMAL through valueOf rather than read from configuration.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        List customizers = (List) values[3];
        ExecutorService executor = (ExecutorService) startupContext.getValue("proxykey56");
        VertxCoreRecorder recorder = (VertxCoreRecorder) values[0];
        startupContext.putValue("proxykey76", recorder.configureVertx(vertxConfig, launchMode, shutdownContext, customizers, executor));
        // mainSupplier and bossSupplier are called on the same recorder right after
        // configureVertx.
        startupContext.putValue("proxykey77", recorder.mainSupplier());
        startupContext.putValue("proxykey78", recorder.bossSupplier());
    }
}
