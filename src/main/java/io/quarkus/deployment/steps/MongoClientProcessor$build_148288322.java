/*
 * Builds a Mongo client support supplier from five empty lists and an SSL flag, then stores it in
 * the StartupContext. Each list is created once and held in two adjacent slots of the eleven-slot
 * array, and the call reads the even slots. For example, slots 1 and 2 hold the same
 * codec-provider list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class MongoClientProcessor$build_148288322 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            Object target;
            os[1] = new ArrayList<>();
            os[2] = os[1];
            os[3] = new ArrayList<>();
            os[4] = os[3];
            os[5] = new ArrayList<>();
            os[6] = os[5];
            os[7] = new ArrayList<>();
            os[8] = os[7];
            os[9] = new ArrayList<>();
            os[10] = os[9];
            // The recorder goes into slot 0 after the lists are made.
            os[0] = new MongoClientRecorder();
            {
                List codecProviders;
                List propertyCodecProviders;
                List bsonDiscriminators;
                List commandListeners;
                List connectionPoolListenerSuppliers;
                Boolean disableSslSupport;
                codecProviders = (List) os[2];
                propertyCodecProviders = (List) os[4];
                bsonDiscriminators = (List) os[6];
                commandListeners = (List) os[8];
                connectionPoolListenerSuppliers = (List) os[10];
                // The flag passed is false, so SSL support is not disabled.
                disableSslSupport = Boolean.FALSE;
                target = os[0];
                context.putValue("proxykey96",
                        ((MongoClientRecorder) target)
                        .mongoClientSupportSupplier(codecProviders, propertyCodecProviders, bsonDiscriminators, commandListeners, connectionPoolListenerSuppliers, disableSslSupport));
            }
        }
    }
}
