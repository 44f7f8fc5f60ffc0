/*
 * Reports server settings to clients: a default branch name, which may be null, and the highest
 * supported API version, which must be set.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** What the server tells clients of its settings. */
@Value.Immutable
@JsonSerialize(as = ImmutableNessieConfiguration.class)
@JsonDeserialize(as = ImmutableNessieConfiguration.class)
public interface NessieConfiguration {

  @Nullable
  String getDefaultBranch();

  int getMaxSupportedApiVersion();
}
