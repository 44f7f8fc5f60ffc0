/*
 * Pairs a contents id with its type byte as an immutable value whose hash code is computed lazily.
 */
package org.galrarel.versioned.persist.adapter;

import org.immutables.value.Value;

@Value.Immutable(lazyhash = true)
public interface ContentsIdWithType {
  ContentsId getContentsId();

  byte getType();

  static ContentsIdWithType of(ContentsId contentsId, byte type) {
    return ImmutableContentsIdWithType.builder().contentsId(contentsId).type(type).build();
  }
}
