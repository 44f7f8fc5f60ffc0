package org.galrarel.versioned;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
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

/**
 * Immutable implementation of {@link Delete}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDelete.builder()}.
 */
@Generated(from = "Delete", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableDelete<V> implements Delete<V> {
  private final boolean shouldMatchHash;
  private final Key key;

  private ImmutableDelete(ImmutableDelete.Builder<V> builder) {
    this.key = builder.key;
    this.shouldMatchHash = builder.shouldMatchHashIsSet()
        ? builder.shouldMatchHash
        : Delete.super.shouldMatchHash();
  }

  private ImmutableDelete(
      boolean shouldMatchHash,
      Key key) {
    this.shouldMatchHash = shouldMatchHash;
    this.key = key;
  }

  /**
   * @return {@inheritDoc}
   */
  @Override
  public boolean shouldMatchHash() {
    return shouldMatchHash;
  }

  /**
   * @return {@inheritDoc}
   */
  @Override
  public Key getKey() {
    return key;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Operation#shouldMatchHash() shouldMatchHash} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for shouldMatchHash
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDelete<V> withShouldMatchHash(boolean value) {
    if (this.shouldMatchHash == value) return this;
    return new ImmutableDelete<>(value, this.key);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Operation#getKey() key} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for key
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDelete<V> withKey(Key value) {
    if (this.key == value) return this;
    Key newValue = Objects.requireNonNull(value, "key");
    return new ImmutableDelete<>(this.shouldMatchHash, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDelete} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDelete<?>
        && equalTo((ImmutableDelete<?>) another);
  }

  private boolean equalTo(ImmutableDelete<?> another) {
    return shouldMatchHash == another.shouldMatchHash
        && key.equals(another.key);
  }

  /**
   * Computes a hash code from attributes: {@code shouldMatchHash}, {@code key}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Booleans.hashCode(shouldMatchHash);
    h += (h << 5) + key.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Delete} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Delete")
        .omitNullValues()
        .add("shouldMatchHash", shouldMatchHash)
        .add("key", key)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Delete} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <V> the value type parameter
   * @param instance The instance to copy
   * @return A copied immutable Delete instance
   */
  public static <V> ImmutableDelete<V> copyOf(Delete<V> instance) {
    if (instance instanceof ImmutableDelete<?>) {
      return (ImmutableDelete<V>) instance;
    }
    return ImmutableDelete.<V>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDelete ImmutableDelete}.
   * <pre>
   * ImmutableDelete.builder()
   *    .shouldMatchHash(boolean) // optional {@link Operation#shouldMatchHash() shouldMatchHash}
   *    .key(org.galrarel.versioned.Key) // required {@link Operation#getKey() key}
   *    .build();
   * </pre>
   * @param <V> the value type parameter
   * @return A new ImmutableDelete builder
   */
  public static <V> ImmutableDelete.Builder<V> builder() {
    return new ImmutableDelete.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableDelete ImmutableDelete}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Delete", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder<V> {
    private static final long INIT_BIT_KEY = 0x1L;
    private static final long OPT_BIT_SHOULD_MATCH_HASH = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private boolean shouldMatchHash;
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
     * Fill a builder with attribute values from the provided {@code Delete} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<V> from(Delete<V> instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof Operation<?>) {
        Operation<V> instance = (Operation<V>) object;
        shouldMatchHash(instance.shouldMatchHash());
        key(instance.getKey());
      }
    }

    /**
     * Initializes the value for the {@link Operation#shouldMatchHash() shouldMatchHash} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link Operation#shouldMatchHash() shouldMatchHash}.</em>
     * @param shouldMatchHash The value for shouldMatchHash 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<V> shouldMatchHash(boolean shouldMatchHash) {
      this.shouldMatchHash = shouldMatchHash;
      optBits |= OPT_BIT_SHOULD_MATCH_HASH;
      return this;
    }

    /**
     * Initializes the value for the {@link Operation#getKey() key} attribute.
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
     * Builds a new {@link ImmutableDelete ImmutableDelete}.
     * @return An immutable instance of Delete
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDelete<V> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDelete<>(this);
    }

    private boolean shouldMatchHashIsSet() {
      return (optBits & OPT_BIT_SHOULD_MATCH_HASH) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_KEY) != 0) attributes.add("key");
      return "Cannot build Delete, some of required attributes are not set " + attributes;
    }
  }
}
