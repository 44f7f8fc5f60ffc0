/*
 * Lets JAX-RS read and write Instant parameters with Instant.parse and Instant.toString, which use
 * the ISO-8601 instant form. Null passes through both ways, and other parameter types get no
 * converter from here.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** Reads an {@link Instant} parameter in its ISO-8601 form. */
@Provider
public class InstantParamConverterProvider implements ParamConverterProvider {

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    if (rawType != Instant.class) {
      return null;
    }
    return (ParamConverter<T>)
        new ParamConverter<Instant>() {
          @Override
          public Instant fromString(String value) {
            // Text that Instant.parse can't read makes it throw a DateTimeParseException.
            return value == null ? null : Instant.parse(value);
          }

          @Override
          public String toString(Instant value) {
            return value == null ? null : value.toString();
          }
        };
  }
}
