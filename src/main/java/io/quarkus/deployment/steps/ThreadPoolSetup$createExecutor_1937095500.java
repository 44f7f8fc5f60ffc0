/*
 * Runs one startup step. deploy records the step name on the startup context, then deploy_0
 * creates an ExecutorRecorder and calls setupRunTime with the stored ShutdownContext, the thread
 * pool config, launch mode NORMAL, and the values stored under "proxykey47" and "proxykey49". The
 * result is stored under "proxykey56" for later steps. Those three inputs must already be on the
 * startup context when deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

/**
 * Runs the recorded build step ThreadPoolSetup.createExecutor: the worker pool, built with the
 * thread factory under "proxykey47" and the context handler under "proxykey49", is stored under
 * "proxykey56".
 */
public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // The array has exactly the two slots deploy_0 uses: 0 holds the recorder and 1 holds the
        // config.
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] values) {
        values[1] = Config.ThreadPoolConfig;
        values[0] = new ExecutorRecorder();
        // Only the string keys link these inputs to the earlier steps that stored them. valueOf
        // looks the launch mode up by enum name and would throw IllegalArgumentException for a
        // name with no matching constant.
        startupContext.putValue("proxykey56", ((ExecutorRecorder) values[0]).setupRunTime(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                (ThreadPoolConfig) values[1], LaunchMode.valueOf("NORMAL"),
                (ThreadFactory) startupContext.getValue("proxykey47"),
                (ContextHandler<Object>) startupContext.getValue("proxykey49")));
    }
}
