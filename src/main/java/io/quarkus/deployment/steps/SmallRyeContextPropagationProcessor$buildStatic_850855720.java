/*
 * Builds two lists and passes them to configureStaticInit on a new
 * SmallRyeContextPropagationRecorder. The first list holds three context providers: Arc, RESTEasy
 * and tracing. The second holds one Mutiny context manager extension. Each element is created in
 * its own slot and aliased to the next slot, and only then added to its list. The recorder is
 * created and called only after both lists are full.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.faulttolerance.tracing.TracingContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        final Object values[] = new Object[13];
        deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object values[]) {
        {
            // This list is created before its elements and filled at the block below. Its capacity
            // of 3 matches the three providers.
            values[7] = new ArrayList<java.lang.Object>(3);
        }
        {
            values[1] = new ArcContextProvider();
        }
        {
            values[2] = values[1];
        }
        {
            values[3] = new ResteasyContextProvider();
        }
        {
            values[4] = values[3];
        }
        {
            values[5] = new TracingContextProvider();
        }
        {
            values[6] = values[5];
        }
        {
            // The providers are added in this order: Arc, then RESTEasy, then tracing. The list
            // keeps that order.
            Object target = values[7];
            Object arg2 = values[2];
            ((Collection) target).add(arg2);
            Object arg4 = values[4];
            ((Collection) target).add(arg4);
            Object arg6 = values[6];
            ((Collection) target).add(arg6);
        }
        {
            values[8] = values[7];
        }
        {
            // The capacity of 1 matches the single Mutiny extension added below.
            values[11] = new ArrayList<java.lang.Object>(1);
        }
        {
            values[9] = new MutinyContextManagerExtension();
        }
        {
            values[10] = values[9];
        }
        {
            Object target = values[11];
            Object arg10 = values[10];
            ((Collection) target).add(arg10);
        }
        {
            values[12] = values[11];
        }
        {
            values[0] = new SmallRyeContextPropagationRecorder();
        }
        {
            // Slots 8 and 12 refer to the same lists created in slots 7 and 11.
            Object providers = values[8];
            Object extensions = values[12];
            ((SmallRyeContextPropagationRecorder) values[0]).configureStaticInit((List) providers, (List) extensions);
        }
    }

}
