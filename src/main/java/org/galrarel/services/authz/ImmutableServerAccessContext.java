package org.galrarel.services.authz;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.security.Principal;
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
 * Immutable implementation of {@link ServerAccessContext}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableServerAccessContext.builder()}.
 */
@Generated(from = "ServerAccessContext", generator = "Immutables"
)
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableServerAccessContext extends ServerAccessContext {
  private final String operationId;
  private final @Nullable Principal user;
  private final transient int hashCode;
  private ImmutableServerAccessContext(String operationId, @Nullable Principal user) {
    this.operationId = operationId;
    this.user = user;
    this.hashCode = computeHashCode();
  }
  /**
   * Getter for the partial API in {@code ServerAccessContext}.
   * @return The value of the {@code operationId} attribute
   */
  @Override
  public String operationId() {
    return operationId;
  }
  /**
   * Getter for the partial API in {@code ServerAccessContext}.
   * @return The value of the {@code user} attribute
   */
  @Override
  public @Nullable Principal user() {
    return user;
  }
  /**
   * Copy the current immutable object by setting a value for the {@link ServerAccessContext#operationId() operationId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for operationId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableServerAccessContext withOperationId(String value) {
    String newValue = Objects.requireNonNull(value, "operationId");
    if (this.operationId.equals(newValue)) return this;
    return new ImmutableServerAccessContext(newValue, this.user);
  }
  /**
   * Copy the current immutable object by setting a value for the optional {@link ServerAccessContext#user() user} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for user
   * @return A modified copy of {@code this} object
   */
  public final ImmutableServerAccessContext withUser(@Nullable Principal value) {
    if (this.user == value) return this;
    return new ImmutableServerAccessContext(this.operationId, value);
  }
  /**
   * This instance is equal to all instances of {@code ImmutableServerAccessContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableServerAccessContext
        && equalTo((ImmutableServerAccessContext) another);
  }
  private boolean equalTo(ImmutableServerAccessContext another) {
    if (hashCode != another.hashCode) return false;
    return operationId.equals(another.operationId)
        && Objects.equals(user, another.user);
  }
  /**
   * Returns a precomputed-on-creation hash code value based on used attributes.
   * @return The hash code value
   */
  @Override
  public int hashCode() {
    return hashCode;
  }
  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + operationId.hashCode();
    h += (h << 5) + Objects.hashCode(user);
    return h;
  }
  /**
   * Prints the immutable value {@code ServerAccessContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("ServerAccessContext")
        .omitNullValues()
        .add("operationId", operationId)
        .add("user", user)
        .toString();
  }
  /**
   * Creates an immutable copy of a {@link ServerAccessContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ServerAccessContext instance
   */
  public static ImmutableServerAccessContext copyOf(ServerAccessContext instance) {
    if (instance instanceof ImmutableServerAccessContext) {
      return (ImmutableServerAccessContext) instance;
    }
    return ImmutableServerAccessContext.builder()
        .from(instance)
        .build();
  }
  /**
   * Creates a builder for {@link ImmutableServerAccessContext ImmutableServerAccessContext}.
   * <pre>
   * ImmutableServerAccessContext.builder()
   *    .operationId(String) // required {@link ServerAccessContext#operationId() operationId}
   *    .user(java.security.Principal) // optional {@link ServerAccessContext#user() user}
   *    .build();
   * </pre>
   * @return A new ImmutableServerAccessContext builder
   */
  public static ImmutableServerAccessContext.Builder builder() {
    return new ImmutableServerAccessContext.Builder();
  }
  /**
   * Builds instances of type {@link ImmutableServerAccessContext ImmutableServerAccessContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ServerAccessContext", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_OPERATION_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String operationId;
    private @Nullable Principal user;

    private Builder() {
    }
    /**
     * Fill a builder with attribute values from the provided {@code ServerAccessContext} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ServerAccessContext instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    /**
     * Fill a builder with attribute values from the provided {@code AccessContext} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AccessContext instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }
    private void from(Object object) {
      long bits = 0;
      if (object instanceof ServerAccessContext) {
        ServerAccessContext instance = (ServerAccessContext) object;
        if ((bits & 0x1L) == 0) {
          operationId(instance.operationId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          Principal userValue = instance.user();
          if (userValue != null) {
            user(userValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof AccessContext) {
        AccessContext instance = (AccessContext) object;
        if ((bits & 0x1L) == 0) {
          operationId(instance.operationId());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          Principal userValue = instance.user();
          if (userValue != null) {
            user(userValue);
          }
          bits |= 0x2L;
        }
      }
    }
    /**
     * Initializes the value for the {@link ServerAccessContext#operationId() operationId} attribute.
     * @param operationId The value for operationId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder operationId(String operationId) {
      this.operationId = Objects.requireNonNull(operationId, "operationId");
      initBits &= ~INIT_BIT_OPERATION_ID;
      return this;
    }
    /**
     * Initializes the optional value {@link ServerAccessContext#user() user} to user.
     * @param user The value for user
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder user(@Nullable Principal user) {
      this.user = user;
      return this;
    }
    /**
     * Builds a new {@link ImmutableServerAccessContext ImmutableServerAccessContext}.
     * @return An immutable instance of ServerAccessContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableServerAccessContext build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableServerAccessContext(operationId, user);
    }
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & 0x1L) != 0) attributes.add("operationId");
      return "Cannot build ServerAccessContext, some of required attributes are not set " + attributes;
    }
  }
}
