/*
 * Asks for the contents of several keys at once. The list must hold at least one key, and each key
 * is validated in turn, so a key with an empty element list also fails.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Arrays;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMultiGetContentsRequest.class)
@JsonDeserialize(as = ImmutableMultiGetContentsRequest.class)
public interface MultiGetContentsRequest {

  @NotNull
  @Size(min = 1)
  List<@Valid @NotNull ContentsKey> getRequestedKeys();

  /**
   * Wraps the varargs array as a list; with no arguments the list is empty and fails validation.
   */
  static MultiGetContentsRequest of(ContentsKey... keys) {
    return ImmutableMultiGetContentsRequest.builder().requestedKeys(Arrays.asList(keys)).build();
  }
}
