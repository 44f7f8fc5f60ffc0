/*
 * Names a tag as a NamedRef; of builds the immutable instance from the name.
 */
package org.galrarel.versioned;

import javax.annotation.Nonnull;

import org.immutables.value.Value;

@Value.Immutable
public interface TagName extends NamedRef {
  @Nonnull
  static TagName of(@Nonnull String name) {
    return ImmutableTagName.builder().name(name).build();
  }
}
