package org.galrarel.versioned.persist.adapter;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link KeyList}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableKeyList.builder()}.
 */
@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "KeyList", generator = "Immutables")
@Immutable
public final class ImmutableKeyList implements KeyList {
  private final ImmutableList<KeyWithType> keys;

  private ImmutableKeyList(ImmutableList<KeyWithType> keys) {
    this.keys = keys;
  }

  /**
   * @return The value of the {@code keys} attribute
   */
  @Override
  public ImmutableList<KeyWithType> getKeys() {
    return keys;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link KeyList#getKeys() keys}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyList withKeys(KeyWithType... elements) {
    ImmutableList<KeyWithType> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyList(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link KeyList#getKeys() keys}.
   * A shallow reference equality check is used to prevent copying if the value is the same.
   * @param elements An iterable of keys elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableKeyList withKeys(Iterable<? extends KeyWithType> elements) {
    if (this.keys == elements) return this;
    ImmutableList<KeyWithType> newValue = ImmutableList.copyOf(elements);
    return new ImmutableKeyList(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableKeyList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableKeyList
        && equalTo((ImmutableKeyList) another);
  }

  private boolean equalTo(ImmutableKeyList another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;

    return keys.equals(another.keys);
  }

  private transient int hashCode;

  /**
   * Computes a hash code from attributes: {@code keys}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = 5381;
      h += (h << 5) + keys.hashCode();
      hashCode = h;
    }
    return h;
  }

  /**
   * Prints the immutable value {@code KeyList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("KeyList")
        .omitNullValues()
        .add("keys", keys)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link KeyList} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable KeyList instance
   */
  public static ImmutableKeyList copyOf(KeyList instance) {
    if (instance instanceof ImmutableKeyList) {
      return (ImmutableKeyList) instance;
    }
    return ImmutableKeyList.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableKeyList ImmutableKeyList}.
   * <pre>
   * ImmutableKeyList.builder()
   *    .addKeys|addAllKeys(org.galrarel.versioned.persist.adapter.KeyWithType) // {@link KeyList#getKeys() keys} elements
   *    .build();
   * </pre>
   * @return A new ImmutableKeyList builder
   */
  public static ImmutableKeyList.Builder builder() {
    return new ImmutableKeyList.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableKeyList ImmutableKeyList}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "KeyList", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<KeyWithType> keys = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code KeyList} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(KeyList instance) {
      Objects.requireNonNull(instance, "instance");
      addAllKeys(instance.getKeys());
      return this;
    }

    /**
     * Adds one element to {@link KeyList#getKeys() keys} list.
     * @param element A keys element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addKeys(KeyWithType element) {
      this.keys.add(element);
      return this;
    }

    /**
     * Adds elements to {@link KeyList#getKeys() keys} list.
     * @param elements An array of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addKeys(KeyWithType... elements) {
      this.keys.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link KeyList#getKeys() keys} list.
     * @param elements An iterable of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keys(Iterable<? extends KeyWithType> elements) {
      this.keys = ImmutableList.builder();
      return addAllKeys(elements);
    }

    /**
     * Adds elements to {@link KeyList#getKeys() keys} list.
     * @param elements An iterable of keys elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllKeys(Iterable<? extends KeyWithType> elements) {
      this.keys.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableKeyList ImmutableKeyList}.
     * @return An immutable instance of KeyList
     */
    public ImmutableKeyList build() {
      return new ImmutableKeyList(keys.build());
    }
  }
}
