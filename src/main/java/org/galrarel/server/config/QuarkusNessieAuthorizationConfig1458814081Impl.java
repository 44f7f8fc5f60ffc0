/*
 * Implements the authorization mapping in two phases. The constructor reads the 'enabled' key
 * under the prefix held in the context's shared StringBuilder and starts the rules map empty.
 * fillInOptionals later swaps in the rules map if the context supplies one, and until that call
 * rules() returns the empty map.
 */
package org.galrarel.server.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.Map;

import org.eclipse.microprofile.config.spi.Converter;

public class QuarkusNessieAuthorizationConfig1458814081Impl implements ConfigMappingObject, QuarkusNessieAuthorizationConfig {
    private Map rules;
    private boolean enabled;

    public QuarkusNessieAuthorizationConfig1458814081Impl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder0 = context.getStringBuilder();
        final int length0 = nameBuilder0.length();
        // Set before anything can fail, so rules() never yields null, even when fillInOptionals
        // finds no value or is never called.
        this.rules = Collections.emptyMap();
        if (nameBuilder0.length() != 0) {
            nameBuilder0.append('.');
        }
        nameBuilder0.append("enabled");
        final SmallRyeConfig config = context.getConfig();
        final String name = nameBuilder0.toString();
        final Converter value = context.getValueConverter(QuarkusNessieAuthorizationConfig.class, "enabled");
        try {
            this.enabled = (boolean) config.getValue(name, (Converter<Boolean>)value);
        }
        catch (RuntimeException cause) {
            // Reported rather than thrown; enabled then stays false.
            context.reportProblem(cause);
        }
        nameBuilder0.setLength(length0);
    }
    
    public void fillInOptionals(final ConfigMappingContext context) {
        context.getStringBuilder();
        // The map comes from the context, keyed by the interface and the accessor name 'rules'; a
        // null result keeps the empty default.
        final Object enclosedField = context.getEnclosedField(QuarkusNessieAuthorizationConfig.class, "rules", this);
        if (enclosedField != null) {
            this.rules = (Map)enclosedField;
        }
    }
    
    public Map rules() {
        return this.rules;
    }
    
    public boolean enabled() {
        return this.enabled;
    }
}
