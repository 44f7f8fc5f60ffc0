package org.galrarel.versioned;

import com.google.common.io.BaseEncoding;
import com.google.protobuf.ByteString;

/** The id of a commit: bytes, written as lower-case hex. */
public final class Hash {
  private static final BaseEncoding HEX = BaseEncoding.base16().lowerCase();
  private final ByteString bytes;

  private Hash(ByteString bytes) {
    this.bytes = bytes;
  }

  /** Parses a hex string; throws {@link IllegalArgumentException} if it is not one. */
  public static Hash of(String hash) {
    // An empty string is rejected here; an odd length or a non-hex character fails in the decoder
    // with IllegalArgumentException.
    if (hash.isEmpty()) {
      throw new IllegalArgumentException("Empty hash");
    }
    // The decoder accepts only lower case, so "AB" and "ab" parse to the same bytes.
    return new Hash(ByteString.copyFrom(HEX.decode(hash.toLowerCase())));
  }

  public static Hash of(ByteString bytes) {
    return new Hash(bytes);
  }

  public ByteString asBytes() {
    return bytes;
  }

  public String asString() {
    return HEX.encode(bytes.toByteArray());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Hash && bytes.equals(((Hash) o).bytes);
  }

  @Override
  public int hashCode() {
    return bytes.hashCode();
  }

  @Override
  public String toString() {
    return "Hash " + asString();
  }
}
