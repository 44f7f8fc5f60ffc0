/*
 * Defines the NAMESPACE kind of Contents, holding a name that must not be blank, with JSON through
 * ImmutableNamespace and the type fixed to NAMESPACE.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.validation.constraints.NotBlank;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableNamespace.class)
@JsonDeserialize(as = ImmutableNamespace.class)
@JsonTypeName("NAMESPACE")
public abstract class Namespace extends Contents {

  @NotBlank
  public abstract String getName();

  @Override
  public Type getType() {
    return Type.NAMESPACE;
  }
}
