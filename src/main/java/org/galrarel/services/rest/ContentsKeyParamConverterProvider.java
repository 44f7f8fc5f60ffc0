/*
 * Lets JAX-RS turn a path or query parameter into a ContentsKey and back through the key's
 * path-string form, with null passing through unchanged in both directions.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.galrarel.model.ContentsKey;

/** Reads a {@link ContentsKey} path or query parameter in its path form. */
@Provider
public class ContentsKeyParamConverterProvider implements ParamConverterProvider {

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Returning null for any other type tells JAX-RS this provider offers no converter, so it goes
    // on to other providers.
    if (rawType != ContentsKey.class) {
      return null;
    }
    return (ParamConverter<T>)
        new ParamConverter<ContentsKey>() {
          @Override
          public ContentsKey fromString(String value) {
            return value == null ? null : ContentsKey.fromPathString(value);
          }

          @Override
          public String toString(ContentsKey value) {
            return value == null ? null : value.toPathString();
          }
        };
  }
}
