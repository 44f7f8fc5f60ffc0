package org.galrarel.versioned;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** Sets the value of a key. */
@Value.Immutable
public interface Put<V> extends Operation<V> {

  V getValue();

  /** The value whose global state the put expects to replace, if any. */
  @Nullable
  V getExpectedValue();

  /**
   * Leaves the expected value null, so no global state is checked for this key on commit.
   */
  static <V> Put<V> of(Key key, V value) {
    return ImmutablePut.<V>builder().key(key).value(value).build();
  }

  static <V> Put<V> of(Key key, V value, V expectedValue) {
    return ImmutablePut.<V>builder().key(key).value(value).expectedValue(expectedValue).build();
  }
}
