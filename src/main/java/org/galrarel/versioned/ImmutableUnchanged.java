package org.galrarel.versioned;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "Unchanged", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableUnchanged<V> implements Unchanged<V> {
  private final Key key;

  private ImmutableUnchanged(Key key) {
    this.key = key;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public Key getKey() {
    return key;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Unchanged#getKey() key} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnchanged<V> withKey(Key value) {
    if (this.key == value) return this;
    Key newValue = Objects.requireNonNull(value, "key");
    return new ImmutableUnchanged<>(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUnchanged} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUnchanged
        && equalTo((ImmutableUnchanged<?>) another);
  }

  private boolean equalTo(ImmutableUnchanged<?> another) {
    return key.equals(another.key);
  }

  /**
   * Computes a hash code from attributes: {@code key}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Unchanged} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Unchanged")
        .omitNullValues()
        .add("key", key)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Unchanged} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Unchanged instance
   */
  public static <V> ImmutableUnchanged<V> copyOf(Unchanged<V> instance) {
    if (instance instanceof ImmutableUnchanged<?>) {
      return (ImmutableUnchanged<V>) instance;
    }
    return ImmutableUnchanged.<V>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUnchanged ImmutableUnchanged}.
   * <pre>
   * ImmutableUnchanged.&lt;V&gt;builder()
   *    .key(org.galrarel.versioned.Key) // required {@link Unchanged#getKey() key}
   *    .build();
   * </pre>
   * @return A new ImmutableUnchanged builder
   */
  public static <V> ImmutableUnchanged.Builder<V> builder() {
    return new ImmutableUnchanged.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableUnchanged ImmutableUnchanged}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Unchanged", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder<V> {
    private static final long INIT_BIT_KEY = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Key key;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Operation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<V> from(Operation<V> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Unchanged} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<V> from(Unchanged<V> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof Operation) {
        Operation<V> instance = (Operation<V>) object;
        key(instance.getKey());
      }
    }

    /**
     * Initializes the value for the {@link Unchanged#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<V> key(Key key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUnchanged ImmutableUnchanged}.
     * @return An immutable instance of Unchanged
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUnchanged<V> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUnchanged<>(key);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build Unchanged, some of required attributes are not set " + attributes;
    }
  }
}
