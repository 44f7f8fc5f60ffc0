/*
 * Holds one database path set through the builder; the setter and build() both reject null, so
 * every built config has a non-null path.
 */
package org.galrarel.versioned.persist.rocks;

import java.util.Objects;

/** Immutable implementation of {@link RocksDbConfig}, written by hand. */
public final class ImmutableRocksDbConfig implements RocksDbConfig {
  private final String dbPath;

  /**
   * Private, so instances come only from Builder.build().
   */
  private ImmutableRocksDbConfig(String dbPath) {
    this.dbPath = dbPath;
  }

  @Override
  public String getDbPath() {
    return dbPath;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builds instances of {@link ImmutableRocksDbConfig}. */
  public static final class Builder {
    private String dbPath;

    public Builder dbPath(String dbPath) {
      this.dbPath = Objects.requireNonNull(dbPath, "dbPath");
      return this;
    }

    public ImmutableRocksDbConfig build() {
      return new ImmutableRocksDbConfig(Objects.requireNonNull(dbPath, "dbPath"));
    }
  }
}
