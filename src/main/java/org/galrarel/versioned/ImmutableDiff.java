package org.galrarel.versioned;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "Diff", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableDiff<VALUE> implements Diff<VALUE> {
  private final Key key;
  private final @Nullable VALUE fromValue;
  private final @Nullable VALUE toValue;

  private ImmutableDiff(
      Key key,
      @Nullable VALUE fromValue,
      @Nullable VALUE toValue) {
    this.key = key;
    this.fromValue = fromValue;
    this.toValue = toValue;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public Key getKey() {
    return key;
  }

  /**
   * @return The value of the {@code fromValue} attribute
   */
  @Override
  public Optional<VALUE> getFromValue() {
    return Optional.ofNullable(fromValue);
  }

  /**
   * @return The value of the {@code toValue} attribute
   */
  @Override
  public Optional<VALUE> getToValue() {
    return Optional.ofNullable(toValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Diff#getKey() key} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDiff<VALUE> withKey(Key value) {
    if (this.key == value) return this;
    Key newValue = Objects.requireNonNull(value, "key");
    return new ImmutableDiff<>(newValue, this.fromValue, this.toValue);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Diff#getFromValue() fromValue} attribute.
   * A shallow reference equality check is used on unboxed value of present {@code fromValue} to prevent copying of the same value by returning {@code this}.
   * @param value The value for fromValue
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDiff<VALUE> withFromValue(VALUE value) {
    VALUE newValue = Objects.requireNonNull(value, "fromValue");
    if (this.fromValue == newValue) return this;
    return new ImmutableDiff<>(this.key, newValue, this.toValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Diff#getFromValue() fromValue} attribute.
   * A shallow reference equality check is used on unboxed value of {@code fromValue} to prevent copying of the same value by returning {@code this}.
   * @param optional A value for fromValue
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDiff<VALUE> withFromValue(Optional<? extends VALUE> optional) {
    @Nullable VALUE value = optional.orElse(null);
    if (this.fromValue == value) return this;
    return new ImmutableDiff<>(this.key, value, this.toValue);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Diff#getToValue() toValue} attribute.
   * A shallow reference equality check is used on unboxed value of present {@code toValue} to prevent copying of the same value by returning {@code this}.
   * @param value The value for toValue
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDiff<VALUE> withToValue(VALUE value) {
    VALUE newValue = Objects.requireNonNull(value, "toValue");
    if (this.toValue == newValue) return this;
    return new ImmutableDiff<>(this.key, this.fromValue, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Diff#getToValue() toValue} attribute.
   * A shallow reference equality check is used on unboxed value of {@code toValue} to prevent copying of the same value by returning {@code this}.
   * @param optional A value for toValue
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDiff<VALUE> withToValue(Optional<? extends VALUE> optional) {
    @Nullable VALUE value = optional.orElse(null);
    if (this.toValue == value) return this;
    return new ImmutableDiff<>(this.key, this.fromValue, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDiff} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDiff
        && equalTo((ImmutableDiff<?>) another);
  }

  private boolean equalTo(ImmutableDiff<?> another) {
    return key.equals(another.key)
        && Objects.equals(fromValue, another.fromValue)
        && Objects.equals(toValue, another.toValue);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code fromValue}, {@code toValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + Objects.hashCode(fromValue);
    h += (h << 5) + Objects.hashCode(toValue);
    return h;
  }

  /**
   * Prints the immutable value {@code Diff} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Diff")
        .omitNullValues()
        .add("key", key)
        .add("fromValue", fromValue)
        .add("toValue", toValue)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Diff} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Diff instance
   */
  public static <VALUE> ImmutableDiff<VALUE> copyOf(Diff<VALUE> instance) {
    if (instance instanceof ImmutableDiff<?>) {
      return (ImmutableDiff<VALUE>) instance;
    }
    return ImmutableDiff.<VALUE>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDiff ImmutableDiff}.
   * <pre>
   * ImmutableDiff.<em>&lt;VALUE&gt;</em>builder()
   *    .key(org.galrarel.versioned.Key) // required {@link Diff#getKey() key}
   *    .fromValue(VALUE) // optional {@link Diff#getFromValue() fromValue}
   *    .toValue(VALUE) // optional {@link Diff#getToValue() toValue}
   *    .build();
   * </pre>
   * @return A new ImmutableDiff builder
   */
  public static <VALUE> ImmutableDiff.Builder<VALUE> builder() {
    return new ImmutableDiff.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableDiff ImmutableDiff}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Diff", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder<VALUE> {
    private static final long INIT_BIT_KEY = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Key key;
    private @Nullable VALUE fromValue;
    private @Nullable VALUE toValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Diff} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<VALUE> from(Diff<VALUE> instance) {
      Objects.requireNonNull(instance, "instance");
      key(instance.getKey());
      Optional<VALUE> fromValueOptional = instance.getFromValue();
      if (fromValueOptional.isPresent()) {
        fromValue(fromValueOptional);
      }
      Optional<VALUE> toValueOptional = instance.getToValue();
      if (toValueOptional.isPresent()) {
        toValue(toValueOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Diff#getKey() key} attribute.
     * @param key The value for key 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<VALUE> key(Key key) {
      this.key = Objects.requireNonNull(key, "key");
      initBits &= ~INIT_BIT_KEY;
      return this;
    }

    /**
     * Initializes the value for the optional {@link Diff#getFromValue() fromValue} attribute.
     * @param fromValue The value for fromValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<VALUE> fromValue(VALUE fromValue) {
      this.fromValue = Objects.requireNonNull(fromValue, "fromValue");
      return this;
    }

    /**
     * Initializes the optional value {@link Diff#getFromValue() fromValue} to fromValue.
     * @param fromValue The value for fromValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<VALUE> fromValue(Optional<? extends VALUE> fromValue) {
      this.fromValue = fromValue.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the optional {@link Diff#getToValue() toValue} attribute.
     * @param toValue The value for toValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<VALUE> toValue(VALUE toValue) {
      this.toValue = Objects.requireNonNull(toValue, "toValue");
      return this;
    }

    /**
     * Initializes the optional value {@link Diff#getToValue() toValue} to toValue.
     * @param toValue The value for toValue
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<VALUE> toValue(Optional<? extends VALUE> toValue) {
      this.toValue = toValue.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableDiff ImmutableDiff}.
     * @return An immutable instance of Diff
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDiff<VALUE> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDiff<>(key, fromValue, toValue);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build Diff, some of required attributes are not set " + attributes;
    }
  }
}
