/*
 * Reads the DynamoDB runtime config at startup and stores the async client settings that
 * DynamodbRecorder.getAsyncConfig derives from it under proxykey194 in the StartupContext, where
 * later tasks can look them up. The task reads nothing from the context and does nothing else.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupNettyAsyncTransport588434292 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals0) {
        locals0[1] = Config.DynamodbConfig;
        locals0[0] = new DynamodbRecorder();
        Object param0 = locals0[1];
        Object result0 = ((DynamodbRecorder)locals0[0]).getAsyncConfig(((DynamodbConfig)param0));
        context.putValue("proxykey194", result0);
    }
}
