/*
 * Identifies a stored value by key, contents id and type byte, without its bytes; equality needs
 * all three to match, so the same key with another id or type is a different entry.
 */
package org.galrarel.versioned.persist.adapter;

import java.util.Objects;

import org.galrarel.versioned.Key;

/** A key with the contents id and the type (payload byte) of its value. */
public final class KeyWithType {
  private final Key key;
  private final ContentsId contentsId;
  private final byte type;

  private KeyWithType(Key key, ContentsId contentsId, byte type) {
    this.key = key;
    this.contentsId = contentsId;
    this.type = type;
  }

  public static KeyWithType of(Key key, ContentsId contentsId, byte type) {
    return new KeyWithType(key, contentsId, type);
  }

  public Key getKey() {
    return key;
  }

  public ContentsId getContentsId() {
    return contentsId;
  }

  public byte getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof KeyWithType)) {
      return false;
    }
    KeyWithType k = (KeyWithType) o;
    return key.equals(k.key) && contentsId.equals(k.contentsId) && type == k.type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, contentsId, type);
  }

  @Override
  public String toString() {
    // Prints the key, then the contents id and type in parentheses, e.g. key [a, b], id x1, type 3
    // gives a.b (x1, 3).
    return key + " (" + contentsId + ", " + type + ")";
  }
}
