/*
 * Qualifier tying each VersionStoreFactory bean to one VersionStoreType;
 * ConfigurableVersionStoreFactory selects by it with a literal holding the configured type.
 */
package org.galrarel.server.providers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

import org.galrarel.server.config.VersionStoreConfig.VersionStoreType;

/** Qualifies the {@link VersionStoreFactory} of one store type. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface StoreType {
  // The value is part of the qualifier, so factories with different types are told apart.
  VersionStoreType value();
}
