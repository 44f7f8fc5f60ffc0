/*
 * Declares an immutable branch reference; of builds one through ImmutableBranchName's builder,
 * requiring a non-null name.
 */
package org.galrarel.versioned;

import javax.annotation.Nonnull;

import org.immutables.value.Value;

@Value.Immutable
public interface BranchName extends NamedRef {
  @Nonnull
  static BranchName of(@Nonnull String name) {
    return ImmutableBranchName.builder().name(name).build();
  }
}
