/*
 * Pairs a value with the Hash it was found at; equality and hash code cover both fields, and the
 * value is compared null-safely.
 */
package org.galrarel.versioned;

import java.util.Objects;

/** A value together with the hash it was found at. */
public final class WithHash<T> {
  private final Hash hash;
  private final T value;

  private WithHash(Hash hash, T value) {
    this.hash = hash;
    this.value = value;
  }

  public static <T> WithHash<T> of(Hash hash, T value) {
    return new WithHash<>(hash, value);
  }

  public Hash getHash() {
    return hash;
  }

  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    // The value goes through Objects.equals, so two instances with equal hashes and null values
    // are equal.
    return o instanceof WithHash
        && hash.equals(((WithHash<?>) o).hash)
        && Objects.equals(value, ((WithHash<?>) o).value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hash, value);
  }

  @Override
  public String toString() {
    return "WithHash{" + hash.asString() + ", " + value + "}";
  }
}
