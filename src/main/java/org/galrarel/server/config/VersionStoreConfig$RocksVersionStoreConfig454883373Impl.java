/*
 * Reads the RocksDB database path for RocksVersionStoreConfig from a ConfigMappingContext. The
 * constructor appends "db-path" to the context's current name prefix and converts the value with
 * the converter registered for getDbPath. It then stores the result, and a failed read is handed
 * to the context instead of being thrown.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Holds the database path read under the mapping prefix, e.g. "nessie.version.store.rocks.db-path".
 */
public class VersionStoreConfig$RocksVersionStoreConfig454883373Impl implements ConfigMappingObject, VersionStoreConfig.RocksVersionStoreConfig {
    private String dbPath;

    public VersionStoreConfig$RocksVersionStoreConfig454883373Impl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder0 = context.getStringBuilder();
        final int length0 = nameBuilder0.length();
        // The dot is added only after a non-empty prefix, so an empty builder yields the bare name
        // "db-path".
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("db-path");
        final SmallRyeConfig config = context.getConfig();
        final String name = nameBuilder0.toString();
        final Converter value = context.getValueConverter(VersionStoreConfig.RocksVersionStoreConfig.class, "getDbPath");
        try {
            this.dbPath = (String) config.getValue(name, (Converter<String>)value);
        }
        catch (RuntimeException cause) {
            context.reportProblem(cause);
        }
        // Truncating to the saved length removes the appended suffix, leaving the context's
        // builder with only the prefix it held before.
        nameBuilder0.setLength(length0);
    }

    public void fillInOptionals(final ConfigMappingContext context) {
        // The builder is fetched but not used, since the single field is always filled in the
        // constructor.
        context.getStringBuilder();
    }

    public String getDbPath() {
        return this.dbPath;
    }
}
