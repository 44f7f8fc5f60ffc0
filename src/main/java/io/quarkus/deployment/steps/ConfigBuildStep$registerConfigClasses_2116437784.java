package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.ConfigMappings.ConfigClassWithPrefix;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs the recorded build step ConfigBuildStep.registerConfigClasses: registers the application's
 * config mappings with their prefixes, so that the config can build them.
 */
public class ConfigBuildStep$registerConfigClasses_2116437784 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] hashTable) {
        Set<ConfigClassWithPrefix> mappings = new HashSet<>();
        mappings.add(mapping("org.galrarel.server.config.QuarkusDatabaseAdapterConfig", "nessie.adapter"));
        mappings.add(mapping("org.galrarel.server.config.QuarkusNessieAuthenticationConfig", "nessie.server.authentication"));
        mappings.add(mapping("org.galrarel.server.config.QuarkusNessieAuthorizationConfig", "nessie.server.authorization"));
        mappings.add(mapping("org.galrarel.server.config.VersionStoreConfig", "nessie.version.store"));
        mappings.add(mapping("org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig", "nessie.version.store.rocks"));
        hashTable[1] = mappings;
        hashTable[2] = new HashSet<ConfigClassWithPrefix>();
        hashTable[0] = new ConfigRecorder();
        ((ConfigRecorder) hashTable[0]).registerConfigMappings(mappings);
        ((ConfigRecorder) hashTable[0]).registerConfigProperties((Set<ConfigClassWithPrefix>) hashTable[2]);
    }

    private static ConfigClassWithPrefix mapping(String className, String prefix) {
        try {
            return new ConfigClassWithPrefix(Class.forName(className, false, Thread.currentThread().getContextClassLoader()), prefix);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
