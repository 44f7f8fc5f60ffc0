/*
 * Models a contents key as a non-empty list of non-null elements, with a path form that turns the
 * list into one string and back.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.immutables.value.Value;

/**
 * The key of a contents object: a list of elements. Its path form joins the elements with {@code
 * .}, a {@code .} inside an element standing as {@code \u001D}.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableContentsKey.class)
@JsonDeserialize(as = ImmutableContentsKey.class)
public abstract class ContentsKey {
  private static final char DOT = '.';
  private static final char GROUP_SEPARATOR = '\u001D';

  @NotNull
  @Size(min = 1)
  public abstract List<@NotNull String> getElements();

  public static ContentsKey of(String... elements) {
    return of(Arrays.asList(elements));
  }

  public static ContentsKey of(List<String> elements) {
    return ImmutableContentsKey.builder().elements(elements).build();
  }

  @JsonIgnore
  public String toPathString() {
    return getElements().stream()
        .map(e -> e.replace(DOT, GROUP_SEPARATOR))
        .collect(Collectors.joining(String.valueOf(DOT)));
  }

  public static ContentsKey fromPathString(String encoded) {
    return of(
        Arrays.stream(encoded.split("\\.", -1))
            .map(e -> e.replace(GROUP_SEPARATOR, DOT))
            .collect(Collectors.toList()));
  }

  @Override
  public String toString() {
    // Joins the raw elements with no escaping, so ["a.b"] and ["a","b"] print the same.
    return String.join(".", getElements());
  }
}
