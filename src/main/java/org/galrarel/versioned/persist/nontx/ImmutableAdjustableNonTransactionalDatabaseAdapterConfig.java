package org.galrarel.versioned.persist.nontx;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.galrarel.versioned.persist.adapter.DatabaseAdapterConfig;

/**
 * Immutable implementation of {@link AdjustableNonTransactionalDatabaseAdapterConfig}.
 *
 * <p>Use the builder to create immutable instances: {@code
 * ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()}.
 */
@Generated(
    from = "AdjustableNonTransactionalDatabaseAdapterConfig",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableAdjustableNonTransactionalDatabaseAdapterConfig
    implements AdjustableNonTransactionalDatabaseAdapterConfig {
  private final String keyPrefix;
  private final int parentsPerCommit;
  private final int keyListDistance;
  private final int maxKeyListSize;
  private final long commitTimeout;
  private final int commitRetries;
  private final Clock clock;
  private final int parentsPerGlobalCommit;

  private ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
      String keyPrefix,
      int parentsPerCommit,
      int keyListDistance,
      int maxKeyListSize,
      long commitTimeout,
      int commitRetries,
      Clock clock,
      int parentsPerGlobalCommit) {
    this.keyPrefix = keyPrefix;
    this.parentsPerCommit = parentsPerCommit;
    this.keyListDistance = keyListDistance;
    this.maxKeyListSize = maxKeyListSize;
    this.commitTimeout = commitTimeout;
    this.commitRetries = commitRetries;
    this.clock = clock;
    this.parentsPerGlobalCommit = parentsPerGlobalCommit;
    this.initShim = null;
  }

  private ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.Builder builder) {
    if (builder.keyPrefix != null) {
      initShim.keyPrefix(builder.keyPrefix);
    }
    if (builder.parentsPerCommitIsSet()) {
      initShim.parentsPerCommit(builder.parentsPerCommit);
    }
    if (builder.keyListDistanceIsSet()) {
      initShim.keyListDistance(builder.keyListDistance);
    }
    if (builder.maxKeyListSizeIsSet()) {
      initShim.maxKeyListSize(builder.maxKeyListSize);
    }
    if (builder.commitTimeoutIsSet()) {
      initShim.commitTimeout(builder.commitTimeout);
    }
    if (builder.commitRetriesIsSet()) {
      initShim.commitRetries(builder.commitRetries);
    }
    if (builder.clock != null) {
      initShim.clock(builder.clock);
    }
    if (builder.parentsPerGlobalCommitIsSet()) {
      initShim.parentsPerGlobalCommit(builder.parentsPerGlobalCommit);
    }
    this.keyPrefix = initShim.getKeyPrefix();
    this.parentsPerCommit = initShim.getParentsPerCommit();
    this.keyListDistance = initShim.getKeyListDistance();
    this.maxKeyListSize = initShim.getMaxKeyListSize();
    this.commitTimeout = initShim.getCommitTimeout();
    this.commitRetries = initShim.getCommitRetries();
    this.clock = initShim.getClock();
    this.parentsPerGlobalCommit = initShim.getParentsPerGlobalCommit();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(
      from = "AdjustableNonTransactionalDatabaseAdapterConfig",
      generator = "Immutables"
  )
  private final class InitShim {
    private byte keyPrefixBuildStage = STAGE_UNINITIALIZED;
    private String keyPrefix;

    String getKeyPrefix() {
      if (keyPrefixBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keyPrefixBuildStage == STAGE_UNINITIALIZED) {
        keyPrefixBuildStage = STAGE_INITIALIZING;
        this.keyPrefix = Objects.requireNonNull(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getKeyPrefixInitialize(), "keyPrefix");
        keyPrefixBuildStage = STAGE_INITIALIZED;
      }
      return this.keyPrefix;
    }

    void keyPrefix(String keyPrefix) {
      this.keyPrefix = keyPrefix;
      keyPrefixBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerCommitBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerCommit;

    int getParentsPerCommit() {
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerCommitBuildStage == STAGE_UNINITIALIZED) {
        parentsPerCommitBuildStage = STAGE_INITIALIZING;
        this.parentsPerCommit = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getParentsPerCommitInitialize();
        parentsPerCommitBuildStage = STAGE_INITIALIZED;
      }
      return this.parentsPerCommit;
    }

    void parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      parentsPerCommitBuildStage = STAGE_INITIALIZED;
    }

    private byte keyListDistanceBuildStage = STAGE_UNINITIALIZED;
    private int keyListDistance;

    int getKeyListDistance() {
      if (keyListDistanceBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (keyListDistanceBuildStage == STAGE_UNINITIALIZED) {
        keyListDistanceBuildStage = STAGE_INITIALIZING;
        this.keyListDistance = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getKeyListDistanceInitialize();
        keyListDistanceBuildStage = STAGE_INITIALIZED;
      }
      return this.keyListDistance;
    }

    void keyListDistance(int keyListDistance) {
      this.keyListDistance = keyListDistance;
      keyListDistanceBuildStage = STAGE_INITIALIZED;
    }

    private byte maxKeyListSizeBuildStage = STAGE_UNINITIALIZED;
    private int maxKeyListSize;

    int getMaxKeyListSize() {
      if (maxKeyListSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxKeyListSizeBuildStage == STAGE_UNINITIALIZED) {
        maxKeyListSizeBuildStage = STAGE_INITIALIZING;
        this.maxKeyListSize = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getMaxKeyListSizeInitialize();
        maxKeyListSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxKeyListSize;
    }

    void maxKeyListSize(int maxKeyListSize) {
      this.maxKeyListSize = maxKeyListSize;
      maxKeyListSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte commitTimeoutBuildStage = STAGE_UNINITIALIZED;
    private long commitTimeout;

    long getCommitTimeout() {
      if (commitTimeoutBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commitTimeoutBuildStage == STAGE_UNINITIALIZED) {
        commitTimeoutBuildStage = STAGE_INITIALIZING;
        this.commitTimeout = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getCommitTimeoutInitialize();
        commitTimeoutBuildStage = STAGE_INITIALIZED;
      }
      return this.commitTimeout;
    }

    void commitTimeout(long commitTimeout) {
      this.commitTimeout = commitTimeout;
      commitTimeoutBuildStage = STAGE_INITIALIZED;
    }

    private byte commitRetriesBuildStage = STAGE_UNINITIALIZED;
    private int commitRetries;

    int getCommitRetries() {
      if (commitRetriesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (commitRetriesBuildStage == STAGE_UNINITIALIZED) {
        commitRetriesBuildStage = STAGE_INITIALIZING;
        this.commitRetries = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getCommitRetriesInitialize();
        commitRetriesBuildStage = STAGE_INITIALIZED;
      }
      return this.commitRetries;
    }

    void commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      commitRetriesBuildStage = STAGE_INITIALIZED;
    }

    private byte clockBuildStage = STAGE_UNINITIALIZED;
    private Clock clock;

    Clock getClock() {
      if (clockBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (clockBuildStage == STAGE_UNINITIALIZED) {
        clockBuildStage = STAGE_INITIALIZING;
        this.clock = Objects.requireNonNull(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getClockInitialize(), "clock");
        clockBuildStage = STAGE_INITIALIZED;
      }
      return this.clock;
    }

    void clock(Clock clock) {
      this.clock = clock;
      clockBuildStage = STAGE_INITIALIZED;
    }

    private byte parentsPerGlobalCommitBuildStage = STAGE_UNINITIALIZED;
    private int parentsPerGlobalCommit;

    int getParentsPerGlobalCommit() {
      if (parentsPerGlobalCommitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parentsPerGlobalCommitBuildStage == STAGE_UNINITIALIZED) {
        parentsPerGlobalCommitBuildStage = STAGE_INITIALIZING;
        this.parentsPerGlobalCommit = ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.this.getParentsPerGlobalCommitInitialize();
        parentsPerGlobalCommitBuildStage = STAGE_INITIALIZED;
      }
      return this.parentsPerGlobalCommit;
    }

    void parentsPerGlobalCommit(int parentsPerGlobalCommit) {
      this.parentsPerGlobalCommit = parentsPerGlobalCommit;
      parentsPerGlobalCommitBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (keyPrefixBuildStage == STAGE_INITIALIZING) attributes.add("keyPrefix");
      if (parentsPerCommitBuildStage == STAGE_INITIALIZING) attributes.add("parentsPerCommit");
      if (keyListDistanceBuildStage == STAGE_INITIALIZING) attributes.add("keyListDistance");
      if (maxKeyListSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxKeyListSize");
      if (commitTimeoutBuildStage == STAGE_INITIALIZING) attributes.add("commitTimeout");
      if (commitRetriesBuildStage == STAGE_INITIALIZING) attributes.add("commitRetries");
      if (clockBuildStage == STAGE_INITIALIZING) attributes.add("clock");
      if (parentsPerGlobalCommitBuildStage == STAGE_INITIALIZING) attributes.add("parentsPerGlobalCommit");
      return "Cannot build AdjustableNonTransactionalDatabaseAdapterConfig, attribute initializers form cycle " + attributes;
    }
  }

  private String getKeyPrefixInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getKeyPrefix();
  }

  private int getParentsPerCommitInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getParentsPerCommit();
  }

  private int getKeyListDistanceInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getKeyListDistance();
  }

  private int getMaxKeyListSizeInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getMaxKeyListSize();
  }

  private long getCommitTimeoutInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getCommitTimeout();
  }

  private int getCommitRetriesInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getCommitRetries();
  }

  private Clock getClockInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getClock();
  }

  private int getParentsPerGlobalCommitInitialize() {
    return AdjustableNonTransactionalDatabaseAdapterConfig.super.getParentsPerGlobalCommit();
  }

  /**
   * @return The current {@code keyPrefix} attribute value
   */
  @Override
  public String getKeyPrefix() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyPrefix()
        : this.keyPrefix;
  }

  /**
   * @return The current {@code parentsPerCommit} attribute value
   */
  @Override
  public int getParentsPerCommit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerCommit()
        : this.parentsPerCommit;
  }

  /**
   * @return The current {@code keyListDistance} attribute value
   */
  @Override
  public int getKeyListDistance() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getKeyListDistance()
        : this.keyListDistance;
  }

  /**
   * @return The current {@code maxKeyListSize} attribute value
   */
  @Override
  public int getMaxKeyListSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getMaxKeyListSize()
        : this.maxKeyListSize;
  }

  /**
   * @return The current {@code commitTimeout} attribute value
   */
  @Override
  public long getCommitTimeout() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitTimeout()
        : this.commitTimeout;
  }

  /**
   * @return The current {@code commitRetries} attribute value
   */
  @Override
  public int getCommitRetries() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitRetries()
        : this.commitRetries;
  }

  /**
   * @return The current {@code clock} attribute value
   */
  @Override
  public Clock getClock() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getClock()
        : this.clock;
  }

  /**
   * @return The current {@code parentsPerGlobalCommit} attribute value
   */
  @Override
  public int getParentsPerGlobalCommit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getParentsPerGlobalCommit()
        : this.parentsPerGlobalCommit;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getKeyPrefix() keyPrefix} attribute. A value
   * equality check is used to prevent copying of unchanged values.
   * @param value A new value for keyPrefix
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withKeyPrefix(String value) {
    String newValue = Objects.requireNonNull(value, "keyPrefix");
    if (this.keyPrefix.equals(newValue)) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        newValue,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerGlobalCommit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit}
   * attribute. A value equality check is used to prevent copying of unchanged values.
   * @param value A new value for parentsPerCommit
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withParentsPerCommit(int value) {
    if (this.parentsPerCommit == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.keyPrefix,
        value,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerGlobalCommit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
   * A value equality check is used to prevent copying of unchanged values.
   * @param value A new value for keyListDistance
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withKeyListDistance(int value) {
    if (this.keyListDistance == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.keyPrefix,
        this.parentsPerCommit,
        value,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerGlobalCommit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute. A
   * value equality check is used to prevent copying of unchanged values.
   * @param value A new value for maxKeyListSize
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withMaxKeyListSize(int value) {
    if (this.maxKeyListSize == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.keyPrefix,
        this.parentsPerCommit,
        this.keyListDistance,
        value,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        this.parentsPerGlobalCommit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute. A
   * value equality check is used to prevent copying of unchanged values.
   * @param value A new value for commitTimeout
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withCommitTimeout(long value) {
    if (this.commitTimeout == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.keyPrefix,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        value,
        this.commitRetries,
        this.clock,
        this.parentsPerGlobalCommit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute. A
   * value equality check is used to prevent copying of unchanged values.
   * @param value A new value for commitRetries
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withCommitRetries(int value) {
    if (this.commitRetries == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.keyPrefix,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        value,
        this.clock,
        this.parentsPerGlobalCommit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getClock() clock} attribute. A value equality
   * check is used to prevent copying of unchanged values.
   * @param value A new value for clock
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withClock(Clock value) {
    if (this.clock == value) return this;
    Clock newValue = Objects.requireNonNull(value, "clock");
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.keyPrefix,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        newValue,
        this.parentsPerGlobalCommit);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerGlobalCommit()
   * parentsPerGlobalCommit} attribute. A value equality check is used to prevent copying of
   * unchanged values.
   * @param value A new value for parentsPerGlobalCommit
   * @return A modified copy of the {@code this} object
   */
  @Override
  public final ImmutableAdjustableNonTransactionalDatabaseAdapterConfig withParentsPerGlobalCommit(int value) {
    if (this.parentsPerGlobalCommit == value) return this;
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(
        this.keyPrefix,
        this.parentsPerCommit,
        this.keyListDistance,
        this.maxKeyListSize,
        this.commitTimeout,
        this.commitRetries,
        this.clock,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAdjustableNonTransactionalDatabaseAdapterConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdjustableNonTransactionalDatabaseAdapterConfig
        && equalTo((ImmutableAdjustableNonTransactionalDatabaseAdapterConfig) another);
  }

  private boolean equalTo(ImmutableAdjustableNonTransactionalDatabaseAdapterConfig another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    
    return keyPrefix.equals(another.keyPrefix)
        && parentsPerCommit == another.parentsPerCommit
        && keyListDistance == another.keyListDistance
        && maxKeyListSize == another.maxKeyListSize
        && commitTimeout == another.commitTimeout
        && commitRetries == another.commitRetries
        && clock.equals(another.clock)
        && parentsPerGlobalCommit == another.parentsPerGlobalCommit;
  }

  private transient int hashCode;

  /**
   * Computes a hash code from attributes: {@code keyPrefix}, {@code parentsPerCommit}, {@code keyListDistance}, {@code maxKeyListSize}, {@code commitTimeout}, {@code commitRetries}, {@code clock}, {@code parentsPerGlobalCommit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = computeHashCode();
      hashCode = h;
    }
    return h;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + keyPrefix.hashCode();
    h += (h << 5) + parentsPerCommit;
    h += (h << 5) + keyListDistance;
    h += (h << 5) + maxKeyListSize;
    h += (h << 5) + Longs.hashCode(commitTimeout);
    h += (h << 5) + commitRetries;
    h += (h << 5) + clock.hashCode();
    h += (h << 5) + parentsPerGlobalCommit;
    return h;
  }

  /**
   * Prints the immutable value {@code AdjustableNonTransactionalDatabaseAdapterConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("AdjustableNonTransactionalDatabaseAdapterConfig")
        .omitNullValues()
        .add("keyPrefix", keyPrefix)
        .add("parentsPerCommit", parentsPerCommit)
        .add("keyListDistance", keyListDistance)
        .add("maxKeyListSize", maxKeyListSize)
        .add("commitTimeout", commitTimeout)
        .add("commitRetries", commitRetries)
        .add("clock", clock)
        .add("parentsPerGlobalCommit", parentsPerGlobalCommit)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link AdjustableNonTransactionalDatabaseAdapterConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AdjustableNonTransactionalDatabaseAdapterConfig instance
   */
  public static ImmutableAdjustableNonTransactionalDatabaseAdapterConfig copyOf(AdjustableNonTransactionalDatabaseAdapterConfig instance) {
    if (instance instanceof ImmutableAdjustableNonTransactionalDatabaseAdapterConfig) {
      return (ImmutableAdjustableNonTransactionalDatabaseAdapterConfig) instance;
    }
    return ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAdjustableNonTransactionalDatabaseAdapterConfig ImmutableAdjustableNonTransactionalDatabaseAdapterConfig}.
   * <pre>
   * ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.builder()
   *    .keyPrefix(String) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyPrefix() keyPrefix}
   *    .parentsPerCommit(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit}
   *    .keyListDistance(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListDistance() keyListDistance}
   *    .maxKeyListSize(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize}
   *    .commitTimeout(long) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitTimeout() commitTimeout}
   *    .commitRetries(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitRetries() commitRetries}
   *    .clock(java.time.Clock) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getClock() clock}
   *    .parentsPerGlobalCommit(int) // optional {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerGlobalCommit() parentsPerGlobalCommit}
   *    .build();
   * </pre>
   * @return A new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig builder
   */
  public static ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.Builder builder() {
    return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAdjustableNonTransactionalDatabaseAdapterConfig ImmutableAdjustableNonTransactionalDatabaseAdapterConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "AdjustableNonTransactionalDatabaseAdapterConfig",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long OPT_BIT_PARENTS_PER_COMMIT = 0x1L;
    private static final long OPT_BIT_KEY_LIST_DISTANCE = 0x2L;
    private static final long OPT_BIT_MAX_KEY_LIST_SIZE = 0x4L;
    private static final long OPT_BIT_COMMIT_TIMEOUT = 0x8L;
    private static final long OPT_BIT_COMMIT_RETRIES = 0x10L;
    private static final long OPT_BIT_PARENTS_PER_GLOBAL_COMMIT = 0x20L;
    private long optBits;

    @Nullable
    private String keyPrefix;
    private int parentsPerCommit;
    private int keyListDistance;
    private int maxKeyListSize;
    private long commitTimeout;
    private int commitRetries;
    @Nullable
    private Clock clock;
    private int parentsPerGlobalCommit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(DatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NonTransactionalDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(NonTransactionalDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code AdjustableNonTransactionalDatabaseAdapterConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(AdjustableNonTransactionalDatabaseAdapterConfig instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof DatabaseAdapterConfig) {
        DatabaseAdapterConfig instance = (DatabaseAdapterConfig) object;
        maxKeyListSize(instance.getMaxKeyListSize());
        commitTimeout(instance.getCommitTimeout());
        keyListDistance(instance.getKeyListDistance());
        parentsPerCommit(instance.getParentsPerCommit());
        clock(instance.getClock());
        keyPrefix(instance.getKeyPrefix());
        commitRetries(instance.getCommitRetries());
      }
      if (object instanceof NonTransactionalDatabaseAdapterConfig) {
        NonTransactionalDatabaseAdapterConfig instance = (NonTransactionalDatabaseAdapterConfig) object;
        parentsPerGlobalCommit(instance.getParentsPerGlobalCommit());
      }
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyPrefix() keyPrefix} attribute.
     * @param keyPrefix The value for keyPrefix 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyPrefix(String keyPrefix) {
      this.keyPrefix = Objects.requireNonNull(keyPrefix, "keyPrefix");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerCommit() parentsPerCommit} attribute.
     * @param parentsPerCommit The value for parentsPerCommit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerCommit(int parentsPerCommit) {
      this.parentsPerCommit = parentsPerCommit;
      optBits |= OPT_BIT_PARENTS_PER_COMMIT;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getKeyListDistance() keyListDistance} attribute.
     * @param keyListDistance The value for keyListDistance 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder keyListDistance(int keyListDistance) {
      this.keyListDistance = keyListDistance;
      optBits |= OPT_BIT_KEY_LIST_DISTANCE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getMaxKeyListSize() maxKeyListSize} attribute.
     * @param maxKeyListSize The value for maxKeyListSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder maxKeyListSize(int maxKeyListSize) {
      this.maxKeyListSize = maxKeyListSize;
      optBits |= OPT_BIT_MAX_KEY_LIST_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitTimeout() commitTimeout} attribute.
     * @param commitTimeout The value for commitTimeout 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitTimeout(long commitTimeout) {
      this.commitTimeout = commitTimeout;
      optBits |= OPT_BIT_COMMIT_TIMEOUT;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getCommitRetries() commitRetries} attribute.
     * @param commitRetries The value for commitRetries 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder commitRetries(int commitRetries) {
      this.commitRetries = commitRetries;
      optBits |= OPT_BIT_COMMIT_RETRIES;
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getClock() clock} attribute.
     * @param clock The value for clock 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder clock(Clock clock) {
      this.clock = Objects.requireNonNull(clock, "clock");
      return this;
    }

    /**
     * Initializes the value for the {@link AdjustableNonTransactionalDatabaseAdapterConfig#getParentsPerGlobalCommit() parentsPerGlobalCommit} attribute.
     * @param parentsPerGlobalCommit The value for parentsPerGlobalCommit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder parentsPerGlobalCommit(int parentsPerGlobalCommit) {
      this.parentsPerGlobalCommit = parentsPerGlobalCommit;
      optBits |= OPT_BIT_PARENTS_PER_GLOBAL_COMMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAdjustableNonTransactionalDatabaseAdapterConfig ImmutableAdjustableNonTransactionalDatabaseAdapterConfig}.
     * @return An immutable instance of AdjustableNonTransactionalDatabaseAdapterConfig
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableAdjustableNonTransactionalDatabaseAdapterConfig build() {
      return new ImmutableAdjustableNonTransactionalDatabaseAdapterConfig(this);
    }

    private boolean parentsPerCommitIsSet() {
      return (optBits & OPT_BIT_PARENTS_PER_COMMIT) != 0;
    }

    private boolean keyListDistanceIsSet() {
      return (optBits & OPT_BIT_KEY_LIST_DISTANCE) != 0;
    }

    private boolean maxKeyListSizeIsSet() {
      return (optBits & OPT_BIT_MAX_KEY_LIST_SIZE) != 0;
    }

    private boolean commitTimeoutIsSet() {
      return (optBits & OPT_BIT_COMMIT_TIMEOUT) != 0;
    }

    private boolean commitRetriesIsSet() {
      return (optBits & OPT_BIT_COMMIT_RETRIES) != 0;
    }

    private boolean parentsPerGlobalCommitIsSet() {
      return (optBits & OPT_BIT_PARENTS_PER_GLOBAL_COMMIT) != 0;
    }
  }
}
