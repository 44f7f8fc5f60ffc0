/*
 * Carries a StoreType qualifier value at runtime; AnnotationLiteral derives equals, hashCode and
 * annotationType from value(), so literals with the same store type compare equal.
 */
package org.galrarel.server.providers;

import javax.enterprise.util.AnnotationLiteral;

import org.galrarel.server.config.VersionStoreConfig;

/**
 * Implementation of the {@link StoreType} qualifier annotation as an {@link AnnotationLiteral}.
 */
public class StoreType_Shared_AnnotationLiteral extends AnnotationLiteral<StoreType> implements StoreType {

    private final VersionStoreConfig.VersionStoreType value;
    
    public StoreType_Shared_AnnotationLiteral(VersionStoreConfig.VersionStoreType value) {
        this.value = value;
    }

    @Override
    public VersionStoreConfig.VersionStoreType value() {
        return value;
    }

}
