package org.galrarel.versioned;

import org.immutables.value.Value;

/** Changes nothing, but makes the commit fail when the key changed after its expected head. */
@Value.Immutable
public interface Unchanged<V> extends Operation<V> {

  /**
   * Carries no value; only the key takes part in the conflict check.
   */
  static <V> Unchanged<V> of(Key key) {
    return ImmutableUnchanged.<V>builder().key(key).build();
  }
}
