package org.galrarel.model;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** A page of a longer list; when there are more, the token asks for the next page. */
public interface PaginatedResponse {

  @Value.Default
  default boolean hasMore() {
    // A response built without hasMore counts as the last page.
    return false;
  }

  @Nullable
  String getToken();
}
