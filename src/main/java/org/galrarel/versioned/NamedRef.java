package org.galrarel.versioned;

/** A named reference: a branch or a tag. */
public interface NamedRef {
  /**
   * toRef matches names exactly and case-sensitively.
   */
  String getName();
}
