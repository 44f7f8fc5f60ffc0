/*
 * Returns one page of keys as entries, each pairing a key with its contents type; paging comes
 * from PaginatedResponse.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

/** The keys on a reference, with the type of their contents. */
@Value.Immutable
@JsonSerialize(as = ImmutableEntriesResponse.class)
@JsonDeserialize(as = ImmutableEntriesResponse.class)
public interface EntriesResponse extends PaginatedResponse {

  @NotNull
  List<Entry> getEntries();

  /**
   * Both fields are required, and an entry gives only the type, not the contents themselves.
   */
  @Value.Immutable
  @JsonSerialize(as = ImmutableEntry.class)
  @JsonDeserialize(as = ImmutableEntry.class)
  interface Entry {
    @NotNull
    Contents.Type getType();

    @NotNull
    ContentsKey getName();
  }
}
