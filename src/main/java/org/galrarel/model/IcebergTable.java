/*
 * Defines the ICEBERG_TABLE kind of Contents. Its only field of its own is a metadata location
 * that must not be blank, and Jackson reads and writes it through ImmutableIcebergTable.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.validation.constraints.NotBlank;

import org.immutables.value.Value;

/** An Iceberg table; its metadata location is global state, shared by all references. */
@Value.Immutable
@JsonSerialize(as = ImmutableIcebergTable.class)
@JsonDeserialize(as = ImmutableIcebergTable.class)
@JsonTypeName("ICEBERG_TABLE")
public abstract class IcebergTable extends Contents {

  @NotBlank
  public abstract String getMetadataLocation();

  @Override
  public Type getType() {
    return Type.ICEBERG_TABLE;
  }

  /**
   * No id is set here, so the value takes the random default from Contents.
   */
  public static IcebergTable of(String metadataLocation) {
    return ImmutableIcebergTable.builder().metadataLocation(metadataLocation).build();
  }
}
