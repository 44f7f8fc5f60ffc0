package org.galrarel.versioned;

import com.google.protobuf.ByteString;

import java.util.Optional;

/**
 * Turns values and commit metadata into bytes and back. A value has an id that stays the same
 * over its versions, a type given as a payload byte, and, for some types, a global state shared
 * by all references.
 */
public interface StoreWorker<VALUE, METADATA, ATTR_VALUE extends Enum<ATTR_VALUE>> {

  ByteString toStoreOnReferenceState(VALUE value);

  /** Only called for values whose type {@link #requiresGlobalState(byte) requires} it. */
  ByteString toStoreGlobalState(VALUE value);

  /**
   * globalState is empty when the type needs none, or when no global state is stored for the
   * contents id.
   */
  VALUE valueFromStore(ByteString onReferenceValue, Optional<ByteString> globalState);

  String getId(VALUE value);

  /**
   * This byte is stored as the type and later passed to requiresGlobalState.
   */
  byte getPayload(VALUE value);

  ATTR_VALUE getType(byte payload);

  boolean requiresGlobalState(byte payload);

  ByteString toStoreMetadata(METADATA metadata);

  METADATA metadataFromStore(ByteString bytes);
}
