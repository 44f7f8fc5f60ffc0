/*
 * Defines the DELTA_LAKE_TABLE kind of Contents: two required location lists and an optional last
 * checkpoint, read and written as JSON through ImmutableDeltaLakeTable.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDeltaLakeTable.class)
@JsonDeserialize(as = ImmutableDeltaLakeTable.class)
@JsonTypeName("DELTA_LAKE_TABLE")
public abstract class DeltaLakeTable extends Contents {

  @NotNull
  public abstract List<String> getMetadataLocationHistory();

  @NotNull
  public abstract List<String> getCheckpointLocationHistory();

  @Nullable
  public abstract String getLastCheckpoint();

  /**
   * Fixed for each subclass and not written to JSON, because Contents ignores it; the type
   * property names the subtype instead.
   */
  @Override
  public Type getType() {
    return Type.DELTA_LAKE_TABLE;
  }
}
