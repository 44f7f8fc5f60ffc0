package io.quarkus.arc.runtime.config;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.QuarkusServerConfig;

/**
 * !! GENERATED FILE DO NOT EDIT !!
 * Reads each value from the config on every call, under "nessie.server".
 */
public class QuarkusServerConfig_ab2bc37fb65febdd411924853ffef39ef99fc7cd_36de436d387d6e1d01f7812ebea65058a5a9bdb7 implements QuarkusServerConfig {
    private Config config;

    public QuarkusServerConfig_ab2bc37fb65febdd411924853ffef39ef99fc7cd_36de436d387d6e1d01f7812ebea65058a5a9bdb7(Config config) {
        this.config = config;
    }

    public String getDefaultBranch() {
        return (String) this.config.getValue("nessie.server.default-branch", String.class);
    }

    public boolean sendStacktraceToClient() {
        return (Boolean) this.config.getValue("nessie.server.send-stacktrace-to-client", Boolean.class);
    }
}
