/*
 * Fills a Jackson build-time config with fixed settings, hands it to a new JacksonRecorder and
 * stores the resulting config support object in the StartupContext. The six-slot array keeps every
 * intermediate value: the recorder, the UTC zone, its Optional wrapper, the empty inclusion
 * Optional and the config. Slots 4 and 5 point at the same config object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.ObjectSubstitution;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.recording.substitutions.ZoneIdSubstitution;

import java.util.Optional;

public class JacksonProcessor$pushConfigurationBean290634148 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.pushConfigurationBean");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            JacksonBuildTimeConfig jacksonBuildTimeConfig;
            jacksonBuildTimeConfig = new JacksonBuildTimeConfig();
            os[4] = jacksonBuildTimeConfig;
            String utcStr = "UTC";
            // The zone is rebuilt from its string form through the zone substitution's
            // deserialize.
            Object utc = ((ObjectSubstitution) new ZoneIdSubstitution()).deserialize(utcStr);
            os[1] = utc;
            {
                Optional utcOptional;
                // ofNullable does not throw if deserialize returns null; in that case the timezone
                // Optional is empty.
                utcOptional = Optional.ofNullable(utc);
                os[2] = utcOptional;
                Optional jsonInclude;
                // An empty Optional leaves serialization inclusion unset.
                jsonInclude = Optional.empty();
                os[3] = jsonInclude;
                // Unknown JSON properties are ignored, empty beans fail, dates are not written as
                // timestamps, and enum matching is not case-insensitive.
                jacksonBuildTimeConfig.failOnUnknownProperties = Boolean.valueOf(false);
                jacksonBuildTimeConfig.failOnEmptyBeans = Boolean.valueOf(true);
                jacksonBuildTimeConfig.writeDatesAsTimestamps = Boolean.valueOf(false);
                jacksonBuildTimeConfig.acceptCaseInsensitiveEnums = Boolean.valueOf(false);
                jacksonBuildTimeConfig.timezone = utcOptional;
                jacksonBuildTimeConfig.serializationInclusion = jsonInclude;
            }
            // This is the same object as slot 4, and every field above is set before the recorder
            // reads it from slot 5.
            os[5] = jacksonBuildTimeConfig;
            os[0] = new JacksonRecorder();
            Object target;
            target = os[0];
            context.putValue("proxykey93",
                    ((JacksonRecorder) target)
                    .jacksonConfigSupport((JacksonBuildTimeConfig) os[5]));
        }
    }
}
