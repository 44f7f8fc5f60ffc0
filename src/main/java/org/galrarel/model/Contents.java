package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.UUID;

import org.immutables.value.Value;

/** A versioned object stored under a {@link ContentsKey}. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(IcebergTable.class),
  @JsonSubTypes.Type(DeltaLakeTable.class),
  @JsonSubTypes.Type(SqlView.class),
  @JsonSubTypes.Type(Namespace.class)
})
public abstract class Contents {

  public enum Type {
    ICEBERG_TABLE,
    DELTA_LAKE_TABLE,
    VIEW,
    NAMESPACE
  }

  /** The id that stays with a contents object across commits; a new one gets a random id. */
  @Value.Default
  public String getId() {
    // A JSON body without an id gets a new one, so a client must send the id back to keep it.
    return UUID.randomUUID().toString();
  }

  // Left out of JSON; the "type" property comes from the subclass's @JsonTypeName.
  @JsonIgnore
  public abstract Type getType();
}
