/*
 * Creates the supplier for the default Mongo client from the shared MongodbConfig and stores it in
 * the StartupContext. The client name is the literal <default>, so this task covers that one
 * client.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MongoClientProcessor$generateClientBeans_1756432087 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        os[0] = new MongoClientRecorder();
        {
            MongodbConfig mongodbConfig;
            Object target;
            String name;
            // This name selects the default client rather than a named one.
            name = "<default>";
            mongodbConfig = Config.MongodbConfig;
            os[1] = mongodbConfig;
            target = os[0];
            context.putValue("proxykey191",
                    ((MongoClientRecorder) target)
                    .mongoClientSupplier(name, mongodbConfig));
        }
    }
}
