/*
 * Builds the DynamoDB sync client builder at startup and hands it to the shared Amazon client
 * setup. A DynamodbRecorder derives the AWS settings, the SDK settings and a sync builder from the
 * DynamoDB runtime config, and stores each in the StartupContext under its own key. An
 * AmazonClientRecorder then reads those three back and configures them together under the client
 * name "dynamodb". The builder is made from the transport value that
 * setupUrlConnectionSyncTransport stores under proxykey189, so that task has to run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class DynamodbProcessor$createClientBuilders_1372041962 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] locals0) {
        locals0[1] = Config.DynamodbConfig;
        locals0[0] = new DynamodbRecorder();
        Object param0 = locals0[1];
        Object instance0 = locals0[0];
        context.putValue("proxykey204", ((DynamodbRecorder)instance0).getAwsConfig(((DynamodbConfig)param0)));
        Object param1 = locals0[1];
        context.putValue("proxykey205", ((DynamodbRecorder)instance0).getSdkConfig(((DynamodbConfig)param1)));
        Object param2 = locals0[1];
        Object param3 = context.getValue("proxykey189");
        // proxykey189 is written by setupUrlConnectionSyncTransport and only read here, so the
        // sync builder is built on that transport result.
        context.putValue("proxykey206", ((DynamodbRecorder)instance0).createSyncBuilder(((DynamodbConfig)param2), ((RuntimeValue)param3)));
        // A new build-time config whose interceptors field is set to Optional.empty(), so
        // configure gets no interceptor setting; slot 5 then holds this same object.
        locals0[4] = new SdkBuildTimeConfig();
        locals0[3] = Optional.empty();
        Object instance1 = locals0[4];
        Object param4 = locals0[3];
        ((SdkBuildTimeConfig)instance1).interceptors = ((Optional)param4);
        locals0[5] = instance1;
        locals0[2] = new AmazonClientRecorder();
        Object param5 = context.getValue("proxykey206");
        Object param6 = context.getValue("proxykey204");
        Object param7 = context.getValue("proxykey205");
        Object param8 = locals0[5];
        Object instance2 = locals0[2];
        // The builder, AWS settings and SDK settings are read back from the keys stored just
        // above, so those puts must come first; the configured result is kept under proxykey207.
        Object result0 = ((AmazonClientRecorder)instance2).configure(((RuntimeValue)param5), ((RuntimeValue)param6), ((RuntimeValue)param7), ((SdkBuildTimeConfig)param8), "dynamodb");
        context.putValue("proxykey207", result0);
    }
}
