/*
 * Reads the database adapter settings from SmallRye Config and keeps them in fields that the
 * getters return unchanged. The constructor reads nine properties in turn, under the mapping
 * prefix held in the context's shared StringBuilder. Each read follows the same steps: extend the
 * builder with a separator and the key, ask the context for the converter registered for the
 * matching getter, fetch and convert the value, then cut the builder back to its starting length.
 * A failed read is reported to the context rather than thrown, so every key is tried and all
 * problems are collected in one pass.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class QuarkusDatabaseAdapterConfig_1652233649Impl implements ConfigMappingObject, QuarkusDatabaseAdapterConfig {
    /**
     * Values are assigned only in the constructor; a property whose read fails keeps the Java
     * default (null, 0 or 0L).
     */
    private String keyPrefix;
    private int parentsPerCommit;
    private int keyListDistance;
    private int maxKeyListSize;
    private int defaultMaxKeyListSize;
    private long commitTimeout;
    private int commitRetries;
    private int parentsPerGlobalCommit;
    private int batchSize;

    /**
     * Expects the context's builder to hold this mapping's prefix, possibly empty; on return the
     * builder is back at that same length, so the caller can reuse it.
     */
    public QuarkusDatabaseAdapterConfig_1652233649Impl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder0 = context.getStringBuilder();
        final int length0 = nameBuilder0.length();
        // The dot is added only for a non-empty prefix: with 'a.b' the name becomes
        // 'a.b.key-prefix', and with an empty builder just 'key-prefix', never '.key-prefix'.
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("key-prefix");
        final SmallRyeConfig config = context.getConfig();
        final String name = nameBuilder0.toString();
        // The converter is keyed by the interface type and the getter's name, not by the property
        // key, so this string must stay in step with the getter.
        final Converter value = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getKeyPrefix");
        try {
            this.keyPrefix = (String) config.getValue(name, (Converter<String>)value);
        }
        catch (RuntimeException cause) {
            // Any RuntimeException from lookup or conversion, such as a missing key or an
            // unparsable value, is handed to the context and construction carries on with the
            // field at its default.
            context.reportProblem(cause);
        }
        // Cutting back to length0 drops '.key-prefix' so the next key is appended to the bare
        // prefix; without it the next name would read 'a.b.key-prefix.parents-per-commit'.
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("parents-per-commit");
        final SmallRyeConfig config2 = context.getConfig();
        final String name2 = nameBuilder0.toString();
        final Converter value2 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getParentsPerCommit");
        try {
            // The Integer is unboxed inside the try, so a null result would raise a
            // NullPointerException that is reported like any other failure instead of escaping.
            this.parentsPerCommit = (int) config2.getValue(name2, (Converter<Integer>)value2);
        }
        catch (RuntimeException cause2) {
            context.reportProblem(cause2);
        }
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("key-list-distance");
        final SmallRyeConfig config3 = context.getConfig();
        final String name3 = nameBuilder0.toString();
        final Converter value3 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getKeyListDistance");
        try {
            this.keyListDistance = (int) config3.getValue(name3, (Converter<Integer>)value3);
        }
        catch (RuntimeException cause3) {
            context.reportProblem(cause3);
        }
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("max-key-list-size");
        final SmallRyeConfig config4 = context.getConfig();
        final String name4 = nameBuilder0.toString();
        final Converter value4 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getMaxKeyListSize");
        try {
            this.maxKeyListSize = (int) config4.getValue(name4, (Converter<Integer>)value4);
        }
        catch (RuntimeException cause4) {
            context.reportProblem(cause4);
        }
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("default-max-key-list-size");
        final SmallRyeConfig config5 = context.getConfig();
        final String name5 = nameBuilder0.toString();
        final Converter value5 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getDefaultMaxKeyListSize");
        try {
            this.defaultMaxKeyListSize = (int) config5.getValue(name5, (Converter<Integer>)value5);
        }
        catch (RuntimeException cause5) {
            context.reportProblem(cause5);
        }
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("commit-timeout");
        final SmallRyeConfig config6 = context.getConfig();
        final String name6 = nameBuilder0.toString();
        final Converter value6 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getCommitTimeout");
        try {
            // commit-timeout is the only property read as a long.
            this.commitTimeout = (long) config6.getValue(name6, (Converter<Long>)value6);
        }
        catch (RuntimeException cause6) {
            context.reportProblem(cause6);
        }
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("commit-retries");
        final SmallRyeConfig config7 = context.getConfig();
        final String name7 = nameBuilder0.toString();
        final Converter value7 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getCommitRetries");
        try {
            this.commitRetries = (int) config7.getValue(name7, (Converter<Integer>)value7);
        }
        catch (RuntimeException cause7) {
            context.reportProblem(cause7);
        }
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        // The dotted key places this value one level down, under 'nontx' below the prefix, giving
        // for example 'a.b.nontx.parents-per-global-commit'; only one dot is still added before
        // it.
        nameBuilder0.append("nontx.parents-per-global-commit");
        final SmallRyeConfig config8 = context.getConfig();
        final String name8 = nameBuilder0.toString();
        final Converter value8 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getParentsPerGlobalCommit");
        try {
            this.parentsPerGlobalCommit = (int) config8.getValue(name8, (Converter<Integer>)value8);
        }
        catch (RuntimeException cause8) {
            context.reportProblem(cause8);
        }
        nameBuilder0.setLength(length0);
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        // Likewise read from the 'tx' subgroup below the prefix.
        nameBuilder0.append("tx.batch-size");
        final SmallRyeConfig config9 = context.getConfig();
        final String name9 = nameBuilder0.toString();
        final Converter value9 = context.getValueConverter(QuarkusDatabaseAdapterConfig.class, "getBatchSize");
        try {
            this.batchSize = (int) config9.getValue(name9, (Converter<Integer>)value9);
        }
        catch (RuntimeException cause9) {
            context.reportProblem(cause9);
        }
        // The final reset leaves the shared builder exactly as it was received.
        nameBuilder0.setLength(length0);
    }
    
    /**
     * Every field is already set by the constructor, so nothing is filled in here; the builder is
     * fetched and its value ignored.
     */
    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }
    
    public String getKeyPrefix() {
        return this.keyPrefix;
    }
    
    public int getParentsPerCommit() {
        return this.parentsPerCommit;
    }
    
    public int getKeyListDistance() {
        return this.keyListDistance;
    }
    
    public int getMaxKeyListSize() {
        return this.maxKeyListSize;
    }
    
    public int getDefaultMaxKeyListSize() {
        return this.defaultMaxKeyListSize;
    }
    
    public long getCommitTimeout() {
        return this.commitTimeout;
    }
    
    public int getCommitRetries() {
        return this.commitRetries;
    }
    
    public int getParentsPerGlobalCommit() {
        return this.parentsPerGlobalCommit;
    }
    
    public int getBatchSize() {
        return this.batchSize;
    }
}
