/*
 * Names the source of a merge: a reference name and a hash, both required and checked against the
 * Reference patterns, so a short or non-hex hash fails validation.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import org.immutables.value.Value;

/** Merges the commits of a reference, up to a hash, into a branch. */
@Value.Immutable
@JsonSerialize(as = ImmutableMerge.class)
@JsonDeserialize(as = ImmutableMerge.class)
public interface Merge {

  @NotBlank
  @Pattern(regexp = Reference.REF_NAME_REGEX, message = Reference.REF_NAME_MESSAGE)
  String getFromRefName();

  @NotBlank
  @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
  String getFromHash();
}
