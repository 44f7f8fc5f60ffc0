/*
 * Answers a multi-get request with a list of key and contents pairs. Each pair requires both
 * parts, and Jackson reads and writes both levels through their Immutable classes.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

/** The contents of the requested keys that exist. */
@Value.Immutable
@JsonSerialize(as = ImmutableMultiGetContentsResponse.class)
@JsonDeserialize(as = ImmutableMultiGetContentsResponse.class)
public interface MultiGetContentsResponse {

  @NotNull
  List<ContentsWithKey> getContents();

  /**
   * An empty list is allowed; only null is rejected.
   */
  static MultiGetContentsResponse of(List<ContentsWithKey> items) {
    return ImmutableMultiGetContentsResponse.builder().contents(items).build();
  }

  @Value.Immutable
  @JsonSerialize(as = ImmutableContentsWithKey.class)
  @JsonDeserialize(as = ImmutableContentsWithKey.class)
  interface ContentsWithKey {
    @NotNull
    ContentsKey getKey();

    /**
     * Typed as the Contents base, so its JSON carries the type property that selects the subclass
     * when read back.
     */
    @NotNull
    Contents getContents();

    static ContentsWithKey of(ContentsKey key, Contents contents) {
      return ImmutableContentsWithKey.builder().key(key).contents(contents).build();
    }
  }
}
