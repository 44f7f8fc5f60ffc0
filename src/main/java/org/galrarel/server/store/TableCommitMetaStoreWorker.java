/*
 * Converts between model objects and the ByteStrings a version store keeps. Contents and commit
 * metadata are written as JSON through one shared ObjectMapper and read back as Contents or
 * CommitMeta. Reference state and global state get identical bytes, and reading prefers the global
 * copy when it exists. The payload byte carries the contents type, which decides whether global
 * state is required.
 */
package org.galrarel.server.store;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.versioned.StoreWorker;

/**
 * Stores contents and commit metadata as JSON. The payload byte of a value is the ordinal of its
 * {@link Contents.Type}; an Iceberg table keeps its whole state as global state, so that every
 * reference sees its current metadata location.
 */
public class TableCommitMetaStoreWorker
    implements StoreWorker<Contents, CommitMeta, Contents.Type> {
  /**
   * JavaTimeModule lets the mapper write and read java.time values; the configured mapper is
   * static and shared by every call.
   */
  private static final ObjectMapper MAPPER =
      new ObjectMapper().registerModule(new JavaTimeModule());

  @Override
  public ByteString toStoreOnReferenceState(Contents contents) {
    return toBytes(contents);
  }

  @Override
  public ByteString toStoreGlobalState(Contents contents) {
    return toBytes(contents);
  }

  @Override
  public Contents valueFromStore(ByteString onReferenceValue, Optional<ByteString> globalState) {
    // When global state is present it is read instead of the reference copy; both hold the full
    // JSON of a Contents, so either parses.
    return fromBytes(globalState.orElse(onReferenceValue), Contents.class);
  }

  @Override
  public String getId(Contents contents) {
    return contents.getId();
  }

  @Override
  public byte getPayload(Contents contents) {
    // A type with ordinal 2 is stored as payload 2; the byte cast keeps values positive only for
    // ordinals below 128.
    return (byte) contents.getType().ordinal();
  }

  @Override
  public Contents.Type getType(byte payload) {
    // Inverse of getPayload; a payload outside the range of ordinals throws
    // ArrayIndexOutOfBoundsException.
    return Contents.Type.values()[payload];
  }

  @Override
  public boolean requiresGlobalState(byte payload) {
    // Only ICEBERG_TABLE payloads require global state; every other type returns false.
    return getType(payload) == Contents.Type.ICEBERG_TABLE;
  }

  @Override
  public ByteString toStoreMetadata(CommitMeta metadata) {
    return toBytes(metadata);
  }

  @Override
  public CommitMeta metadataFromStore(ByteString bytes) {
    return fromBytes(bytes, CommitMeta.class);
  }

  private static ByteString toBytes(Object value) {
    try {
      return ByteString.copyFrom(MAPPER.writeValueAsBytes(value));
    } catch (JsonProcessingException e) {
      // Jackson's checked exception is wrapped because the StoreWorker methods here declare no
      // checked exceptions.
      throw new UncheckedIOException(e);
    }
  }

  private static <T> T fromBytes(ByteString bytes, Class<T> type) {
    try {
      // toByteArray copies the bytes out of the ByteString so that Jackson can read a plain array.
      return MAPPER.readValue(bytes.toByteArray(), type);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
