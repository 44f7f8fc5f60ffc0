/*
 * Value type holding an ordered list of typed keys, built through its generated immutable
 * implementation.
 */
package org.galrarel.versioned.persist.adapter;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(lazyhash = true)
public interface KeyList {

  List<KeyWithType> getKeys();

  static KeyList of(List<KeyWithType> keys) {
    // keys() resets the builder's list first, so the result holds exactly the given elements in
    // order.
    return ImmutableKeyList.builder().keys(keys).build();
  }
}
