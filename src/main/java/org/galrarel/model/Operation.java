package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

/** One change of a commit, on one key. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  // The "type" property picks the subtype: PUT, DELETE or UNCHANGED. A new subtype must also be
  // listed here, or it cannot be read from JSON.
  @JsonSubTypes.Type(Operation.Put.class),
  @JsonSubTypes.Type(Operation.Delete.class),
  @JsonSubTypes.Type(Operation.Unchanged.class)
})
public interface Operation {

  // Every operation names exactly one key, and @Valid checks the key's elements too.
  @NotNull
  @Valid
  ContentsKey getKey();

  /** Puts contents under the key; the expected contents, when given, must be the current ones. */
  @Value.Immutable
  @JsonSerialize(as = ImmutablePut.class)
  @JsonDeserialize(as = ImmutablePut.class)
  @JsonTypeName("PUT")
  interface Put extends Operation {
    @NotNull
    @Valid
    Contents getContents();

    @Nullable
    @Valid
    Contents getExpectedContents();

    /**
     * Builds without expected contents, so the put does not check what is there now.
     */
    static Put of(ContentsKey key, Contents contents) {
      return ImmutablePut.builder().key(key).contents(contents).build();
    }
  }

  // Serialized with "type": "DELETE"; it carries only the key.
  @Value.Immutable
  @JsonSerialize(as = ImmutableDelete.class)
  @JsonDeserialize(as = ImmutableDelete.class)
  @JsonTypeName("DELETE")
  interface Delete extends Operation {
    static Delete of(ContentsKey key) {
      return ImmutableDelete.builder().key(key).build();
    }
  }

  /** Keeps the key as it is, so that a concurrent change to it conflicts with this commit. */
  @Value.Immutable
  @JsonSerialize(as = ImmutableUnchanged.class)
  @JsonDeserialize(as = ImmutableUnchanged.class)
  @JsonTypeName("UNCHANGED")
  interface Unchanged extends Operation {
    static Unchanged of(ContentsKey key) {
      return ImmutableUnchanged.builder().key(key).build();
    }
  }
}
