/*
 * Pairs a key with its optional values on two commits; getDiffs leaves a side empty when that
 * commit holds no value.
 */
package org.galrarel.versioned;

import java.util.Optional;

import org.immutables.value.Value;

/** The values of a key on two commits. */
@Value.Immutable
public interface Diff<VALUE> {

  Key getKey();

  Optional<VALUE> getFromValue();

  Optional<VALUE> getToValue();

  static <VALUE> Diff<VALUE> of(Key key, Optional<VALUE> from, Optional<VALUE> to) {
    return ImmutableDiff.<VALUE>builder().key(key).fromValue(from).toValue(to).build();
  }
}
