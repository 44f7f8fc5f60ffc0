/*
 * Defines the commit operation that removes a key; of builds one from the key alone.
 */
package org.galrarel.versioned;

import org.immutables.value.Value;

/** Removes a key. */
@Value.Immutable
public interface Delete<V> extends Operation<V> {

  static <V> Delete<V> of(Key key) {
    return ImmutableDelete.<V>builder().key(key).build();
  }
}
