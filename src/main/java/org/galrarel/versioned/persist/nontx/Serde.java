/*
 * Encodes the global pointer, commit log entries and global log entries as untagged protobuf wire
 * values: varints, length-prefixed strings and bytes, and single raw bytes. Since no field tags
 * are written, each read method must consume fields in exactly the order its write method emits
 * them. Lists are a count followed by their elements, written and read by small Writer and Reader
 * functions that nest. toBytes and fromBytes turn one top-level value into an array and back.
 */
package org.galrarel.versioned.persist.nontx;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.persist.adapter.ContentsId;
import org.galrarel.versioned.persist.adapter.KeyWithBytes;
import org.galrarel.versioned.persist.adapter.KeyWithType;

/** The entities of the non-transactional adapters and their binary form. */
final class Serde {
  private Serde() {}

  /**
   * Takes the stream first and the value second, so CodedOutputStream instance methods such as
   * writeStringNoTag fit as method references.
   */
  interface Writer<T> {
    void write(CodedOutputStream out, T value) throws IOException;
  }

  interface Reader<T> {
    T read(CodedInputStream in) throws IOException;
  }

  /** The one mutable record of a repository: its references and the head of its global log. */
  static final class GlobalPointer {
    /** Head of the global log first, then its ancestors, at most parentsPerGlobalCommit. */
    List<Hash> globalLog;
    /**
     * Keyed by reference name: writePointer stores only the values and readPointer rebuilds each
     * key from getName(), so a key that differs from its reference's name does not survive a round
     * trip.
     */
    final Map<String, WithHash<NamedRef>> refs;

    GlobalPointer(List<Hash> globalLog, Map<String, WithHash<NamedRef>> refs) {
      this.globalLog = globalLog;
      this.refs = refs;
    }
  }

  /** A commit; {@code keyList} is set on the commits that record the full list of keys. */
  static final class CommitLogEntry {
    final Hash hash;
    final List<Hash> parents;
    final ByteString metadata;
    final List<KeyWithBytes> puts;
    final List<Key> deletes;
    final int keyListDistance;
    final List<KeyWithType> keyList;
    /**
     * Written only alongside keyList; when keyList is null these ids are dropped and readCommit
     * returns an empty list, so an entry with no key list and ids [h] reads back with no ids.
     */
    final List<Hash> keyListIds;

    CommitLogEntry(Hash hash, List<Hash> parents, ByteString metadata, List<KeyWithBytes> puts,
        List<Key> deletes, int keyListDistance, List<KeyWithType> keyList, List<Hash> keyListIds) {
      this.hash = hash;
      this.parents = parents;
      this.metadata = metadata;
      this.puts = puts;
      this.deletes = deletes;
      this.keyListDistance = keyListDistance;
      this.keyList = keyList;
      this.keyListIds = keyListIds;
    }
  }

  /** New global states, with the ancestors of this entry in the global log. */
  static final class GlobalLogEntry {
    final Hash id;
    final List<Hash> parents;
    final Map<ContentsId, ByteString> puts;

    GlobalLogEntry(Hash id, List<Hash> parents, Map<ContentsId, ByteString> puts) {
      this.id = id;
      this.parents = parents;
      this.puts = puts;
    }
  }

  static <T> byte[] toBytes(Writer<T> writer, T value) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      CodedOutputStream out = CodedOutputStream.newInstance(bytes);
      writer.write(out, value);
      // CodedOutputStream buffers internally; without this flush the trailing bytes would be
      // missing from the array.
      out.flush();
      return bytes.toByteArray();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Reads one value from the start of the array and leaves any bytes after it unread; truncated or
   * malformed input raises protobuf's InvalidProtocolBufferException, an IOException, which comes
   * out unchecked.
   */
  static <T> T fromBytes(Reader<T> reader, byte[] bytes) {
    try {
      return reader.read(CodedInputStream.newInstance(bytes));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  static <T> void writeList(CodedOutputStream out, List<T> list, Writer<T> writer)
      throws IOException {
    // An unsigned varint count, then each element in list order; an empty list is the single byte
    // 0.
    out.writeUInt32NoTag(list.size());
    for (T t : list) {
      writer.write(out, t);
    }
  }

  static <T> List<T> readList(CodedInputStream in, Reader<T> reader) throws IOException {
    // A count too large for int comes back negative, and the ArrayList constructor then throws
    // IllegalArgumentException.
    int n = in.readUInt32();
    List<T> list = new ArrayList<>(n);
    for (int i = 0; i < n; i++) {
      list.add(reader.read(in));
    }
    return list;
  }

  static void writeHash(CodedOutputStream out, Hash hash) throws IOException {
    // Length-prefixed, so the reader learns the hash's size from the stream.
    out.writeBytesNoTag(hash.asBytes());
  }

  static Hash readHash(CodedInputStream in) throws IOException {
    return Hash.of(in.readBytes());
  }

  static void writeKey(CodedOutputStream out, Key key) throws IOException {
    // A key is its element list: for elements [db, tbl] this writes 2, then the length-prefixed
    // UTF-8 strings db and tbl.
    writeList(out, key.getElements(), CodedOutputStream::writeStringNoTag);
  }

  static Key readKey(CodedInputStream in) throws IOException {
    return Key.of(readList(in, CodedInputStream::readString));
  }

  static void writeKeyWithType(CodedOutputStream out, KeyWithType k) throws IOException {
    writeKey(out, k.getKey());
    out.writeStringNoTag(k.getContentsId().getId());
    out.writeRawByte(k.getType());
  }

  static KeyWithType readKeyWithType(CodedInputStream in) throws IOException {
    // Java evaluates arguments left to right, so key, contents id and type are read in the order
    // writeKeyWithType wrote them.
    return KeyWithType.of(readKey(in), ContentsId.of(in.readString()), in.readRawByte());
  }

  static void writeKeyWithBytes(CodedOutputStream out, KeyWithBytes k) throws IOException {
    writeKeyWithType(out, k.asKeyWithType());
    out.writeBytesNoTag(k.getValue());
  }

  static KeyWithBytes readKeyWithBytes(CodedInputStream in) throws IOException {
    KeyWithType k = readKeyWithType(in);
    return KeyWithBytes.of(k.getKey(), k.getContentsId(), k.getType(), in.readBytes());
  }

  static void writePointer(CodedOutputStream out, GlobalPointer p) throws IOException {
    writeList(out, p.globalLog, Serde::writeHash);
    writeList(out, new ArrayList<>(p.refs.values()), (o, r) -> {
      o.writeStringNoTag(r.getValue().getName());
      // Any NamedRef that is not a BranchName is written as false and read back as a TagName.
      o.writeBoolNoTag(r.getValue() instanceof BranchName);
      writeHash(o, r.getHash());
    });
  }

  static GlobalPointer readPointer(CodedInputStream in) throws IOException {
    List<Hash> globalLog = readList(in, Serde::readHash);
    Map<String, WithHash<NamedRef>> refs = new LinkedHashMap<>();
    // Refs come back in written order; if two carry the same name, the later one replaces the
    // earlier but keeps the earlier one's position in the LinkedHashMap.
    for (WithHash<NamedRef> r : readList(in, i -> {
      String name = i.readString();
      NamedRef ref = i.readBool() ? BranchName.of(name) : TagName.of(name);
      return WithHash.of(readHash(i), ref);
    })) {
      refs.put(r.getValue().getName(), r);
    }
    return new GlobalPointer(globalLog, refs);
  }

  static void writeCommit(CodedOutputStream out, CommitLogEntry c) throws IOException {
    writeHash(out, c.hash);
    writeList(out, c.parents, Serde::writeHash);
    out.writeBytesNoTag(c.metadata);
    writeList(out, c.puts, Serde::writeKeyWithBytes);
    writeList(out, c.deletes, Serde::writeKey);
    out.writeUInt32NoTag(c.keyListDistance);
    out.writeBoolNoTag(c.keyList != null);
    if (c.keyList != null) {
      writeList(out, c.keyList, Serde::writeKeyWithType);
      writeList(out, c.keyListIds, Serde::writeHash);
    }
  }

  static CommitLogEntry readCommit(CodedInputStream in) throws IOException {
    Hash hash = readHash(in);
    List<Hash> parents = readList(in, Serde::readHash);
    ByteString metadata = in.readBytes();
    List<KeyWithBytes> puts = readList(in, Serde::readKeyWithBytes);
    List<Key> deletes = readList(in, Serde::readKey);
    int distance = in.readUInt32();
    boolean hasKeyList = in.readBool();
    // Constructor arguments are evaluated left to right, so keyList is read before keyListIds, as
    // they were written.
    return new CommitLogEntry(hash, parents, metadata, puts, deletes, distance,
        hasKeyList ? readList(in, Serde::readKeyWithType) : null,
        hasKeyList ? readList(in, Serde::readHash) : List.of());
  }

  static void writeGlobal(CodedOutputStream out, GlobalLogEntry g) throws IOException {
    writeHash(out, g.id);
    writeList(out, g.parents, Serde::writeHash);
    writeList(out, new ArrayList<>(g.puts.entrySet()), (o, e) -> {
      o.writeStringNoTag(e.getKey().getId());
      o.writeBytesNoTag(e.getValue());
    });
  }

  static GlobalLogEntry readGlobal(CodedInputStream in) throws IOException {
    Hash id = readHash(in);
    List<Hash> parents = readList(in, Serde::readHash);
    Map<ContentsId, ByteString> puts = new LinkedHashMap<>();
    // Reads the count by hand rather than with readList; a repeated contents id keeps the last
    // value read.
    int n = in.readUInt32();
    for (int i = 0; i < n; i++) {
      puts.put(ContentsId.of(in.readString()), in.readBytes());
    }
    return new GlobalLogEntry(id, parents, puts);
  }
}
