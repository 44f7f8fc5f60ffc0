/*
 * Reads the store type for VersionStoreConfig from a ConfigMappingContext. It appends "type" to
 * the context's name prefix, so "nessie.version.store" becomes "nessie.version.store.type". It
 * then converts the value with the converter registered for getVersionStoreType.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Holds the store type read under the mapping prefix; it stays null if reading it fails, since the
 * error is only reported.
 */
public class VersionStoreConfig195847960Impl implements ConfigMappingObject, VersionStoreConfig {
    private VersionStoreType versionStoreType;

    public VersionStoreConfig195847960Impl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder0 = context.getStringBuilder();
        final int length0 = nameBuilder0.length();
        // With an empty prefix no dot is added, and the key read is just "type".
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("type");
        final SmallRyeConfig config = context.getConfig();
        final String name = nameBuilder0.toString();
        final Converter value = context.getValueConverter(VersionStoreConfig.class, "getVersionStoreType");
        try {
            this.versionStoreType = (VersionStoreType) config.getValue(name, (Converter<VersionStoreType>)value);
        }
        catch (RuntimeException cause) {
            // The exception goes to the context instead of propagating, so the constructor always
            // completes.
            context.reportProblem(cause);
        }
        // Resetting to the saved length removes ".type" again, so the shared builder goes back to
        // holding just the prefix.
        nameBuilder0.setLength(length0);
    }

    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }

    public VersionStoreType getVersionStoreType() {
        return this.versionStoreType;
    }
}
