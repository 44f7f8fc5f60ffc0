/*
 * Sets up the URL-connection sync transport for DynamoDB in two steps. The recorder derives the
 * sync settings from the runtime config and stores them under proxykey188. The transport recorder
 * then reads them back and configures the "dynamodb" sync transport, storing the result under
 * proxykey189 for the builder step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport_1863979179 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals0) {
        locals0[1] = Config.DynamodbConfig;
        locals0[0] = new DynamodbRecorder();
        Object param0 = locals0[1];
        Object result0 = ((DynamodbRecorder)locals0[0]).getSyncConfig(((DynamodbConfig)param0));
        context.putValue("proxykey188", result0);
        locals0[2] = new AmazonClientUrlConnectionTransportRecorder();
        // Reads back the value put two lines above, so the put has to stay before this read.
        Object param1 = context.getValue("proxykey188");
        Object result1 = ((AmazonClientUrlConnectionTransportRecorder)locals0[2]).configureSync("dynamodb", ((RuntimeValue)param1));
        // createClientBuilders reads proxykey189 to build its sync builder, so this task must run
        // before that one.
        context.putValue("proxykey189", result1);
    }
}
