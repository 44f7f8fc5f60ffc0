package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

/** A named pointer to a commit: a {@link Branch} or a {@link Tag}. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(Branch.class), @JsonSubTypes.Type(Tag.class)})
public interface Reference {
  /** A commit hash: 16 to 64 hex digits. */
  String HASH_REGEX = "^[0-9a-fA-F]{16,64}$";
  /**
   * A reference name: starts with a letter, then letters, digits and {@code _-./}, with no {@code
   * ..} and no {@code .} or {@code /} at its end.
   */
  String REF_NAME_REGEX = "^[A-Za-z](((?![.][.])[A-Za-z0-9./_-])*[A-Za-z0-9_-])?$";

  // Must describe the same rule as HASH_REGEX; change both together.
  String HASH_MESSAGE = "must be a hash of 16 to 64 hex digits";
  String REF_NAME_MESSAGE =
      "must start with a letter, followed by letters, digits or _-./, without '..', and not end"
          + " with '.' or '/'";

  // For example, main and feature/x-1 pass; 1x, a..b and a/ fail.
  @NotBlank
  @Pattern(regexp = REF_NAME_REGEX, message = REF_NAME_MESSAGE)
  String getName();

  // Null passes the pattern, and upper-case hex is accepted.
  @Nullable
  @Pattern(regexp = HASH_REGEX, message = HASH_MESSAGE)
  String getHash();
}
