/*
 * Implements the authentication mapping by reading the single 'enabled' key, appended to the
 * prefix held in the context's shared StringBuilder, converting it to boolean and keeping it for
 * enabled(). The builder is then cut back to its starting length so the caller sees it unchanged.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class QuarkusNessieAuthenticationConfig901290292Impl implements ConfigMappingObject, QuarkusNessieAuthenticationConfig {
    private boolean enabled;

    public QuarkusNessieAuthenticationConfig901290292Impl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder0 = context.getStringBuilder();
        final int length0 = nameBuilder0.length();
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("enabled");
        final SmallRyeConfig config = context.getConfig();
        final String name = nameBuilder0.toString();
        // The converter is found by the accessor name 'enabled', which here equals the key.
        final Converter value = context.getValueConverter(QuarkusNessieAuthenticationConfig.class, "enabled");
        try {
            this.enabled = (boolean) config.getValue(name, (Converter<Boolean>)value);
        }
        catch (RuntimeException cause) {
            // A failed read is reported, not thrown, and enabled stays false.
            context.reportProblem(cause);
        }
        nameBuilder0.setLength(length0);
    }
    
    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
    }
    
    public boolean enabled() {
        return this.enabled;
    }
}
