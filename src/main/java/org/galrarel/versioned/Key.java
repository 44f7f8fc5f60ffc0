/*
 * Models a key as an ordered list of string elements, built from varargs or a list; equality,
 * hashing and ordering all come from that list, and toString joins the elements with dots.
 */
package org.galrarel.versioned;

import java.util.List;

import org.immutables.value.Value;

/** The key of a value: a list of elements. Keys order element by element. */
@Value.Immutable
public abstract class Key implements Comparable<Key> {

  public abstract List<String> getElements();

  public static Key of(String... elements) {
    return ImmutableKey.builder().addElements(elements).build();
  }

  public static Key of(List<String> elements) {
    return ImmutableKey.builder().addAllElements(elements).build();
  }

  @Override
  public int compareTo(Key o) {
    List<String> a = getElements();
    List<String> b = o.getElements();
    // Shared positions are compared first, so [a, z] sorts before [b]; only when one key is a
    // prefix of the other does length decide, so [a] precedes [a, b].
    for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
      int c = a.get(i).compareTo(b.get(i));
      if (c != 0) {
        return c;
      }
    }
    return Integer.compare(a.size(), b.size());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Key && getElements().equals(((Key) o).getElements());
  }

  @Override
  public int hashCode() {
    return getElements().hashCode();
  }

  @Override
  public String toString() {
    return String.join(".", getElements());
  }
}
