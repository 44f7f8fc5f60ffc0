package io.quarkus.arc.runtime.config;

import javax.enterprise.inject.Default;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.QuarkusServerConfig;

/**
 * !! GENERATED FILE DO NOT EDIT !!
 * Producer of the @ConfigProperties interfaces.
 */
@Singleton
public class ConfigPropertiesProducer {
    @Produces
    @Default
    public QuarkusServerConfig produceQuarkusServerConfig(Config config) {
        return new QuarkusServerConfig_ab2bc37fb65febdd411924853ffef39ef99fc7cd_36de436d387d6e1d01f7812ebea65058a5a9bdb7(config);
    }
}
