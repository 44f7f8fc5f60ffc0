/*
 * Lists the commit hashes to transplant: at least one, each checked on its own against the hash
 * pattern, so a single bad entry fails the whole request.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.immutables.value.Value;

/** The commits to apply, in order, onto a branch. */
@Value.Immutable
@JsonSerialize(as = ImmutableTransplant.class)
@JsonDeserialize(as = ImmutableTransplant.class)
public interface Transplant {

  @NotNull
  @Size(min = 1)
  List<@Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE) String>
      getHashesToTransplant();
}
