/*
 * Holds a key with its contents id, type byte and on-reference bytes, the form the adapter accepts
 * in puts and returns from reads; asKeyWithType drops the bytes.
 */
package org.galrarel.versioned.persist.adapter;

import com.google.protobuf.ByteString;

import org.galrarel.versioned.Key;
import org.immutables.value.Value;

/** A key with its value as stored on a reference. */
@Value.Immutable(lazyhash = true)
public interface KeyWithBytes {
  Key getKey();

  ContentsId getContentsId();

  byte getType();

  ByteString getValue();

  static KeyWithBytes of(Key key, ContentsId contentsId, byte type, ByteString value) {
    return ImmutableKeyWithBytes.builder()
        .key(key)
        .contentsId(contentsId)
        .type(type)
        .value(value)
        .build();
  }

  default KeyWithType asKeyWithType() {
    return KeyWithType.of(getKey(), getContentsId(), getType());
  }
}
