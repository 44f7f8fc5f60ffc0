package org.galrarel.versioned.persist.adapter;

import org.galrarel.versioned.Key;

public interface KeyFilterPredicate {

  /**
   * Accepts every key, contents id and type, so callers that need no filtering can pass this.
   */
  KeyFilterPredicate ALLOW_ALL = (k, c, t) -> true;

  /**
   * Returns {@code true}, if the given parameters should be filtered (made visible) for the
   * respective caller.
   */
  boolean check(Key key, ContentsId contentsId, byte type);
}
