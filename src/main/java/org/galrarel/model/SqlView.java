/*
 * Defines the VIEW kind of Contents: non-blank SQL text plus a required dialect, with JSON through
 * ImmutableSqlView.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSqlView.class)
@JsonDeserialize(as = ImmutableSqlView.class)
@JsonTypeName("VIEW")
public abstract class SqlView extends Contents {

  /**
   * Read from JSON by constant name, so any other value fails to deserialize.
   */
  public enum Dialect {
    HIVE,
    SPARK,
    PRESTO
  }

  @NotBlank
  public abstract String getSqlText();

  @NotNull
  public abstract Dialect getDialect();

  @Override
  public Type getType() {
    return Type.VIEW;
  }
}
