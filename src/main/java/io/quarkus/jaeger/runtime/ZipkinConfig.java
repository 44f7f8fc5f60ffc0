package io.quarkus.jaeger.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * Fixed at build time, so a different value at run time is not applied.
 */
@ConfigRoot(phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED, name = "jaeger.zipkin")
public class ZipkinConfig {

    /**
     * Support span kinds such as 'CLIENT' and 'SERVER' when reporting in Zipkin format.
     */
    @ConfigItem(defaultValue = "false")
    public Boolean compatibilityMode;

}
