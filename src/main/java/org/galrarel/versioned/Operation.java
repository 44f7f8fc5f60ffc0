package org.galrarel.versioned;

import org.immutables.value.Value;

/** An operation on a key, part of a commit. */
public interface Operation<V> {

  Key getKey();

  /** Whether the commit fails when the key changed after the commit's expected head. */
  @Value.Default
  default boolean shouldMatchHash() {
    // Immutables keeps this value unless the builder sets another.
    return true;
  }
}
