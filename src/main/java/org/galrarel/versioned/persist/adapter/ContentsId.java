package org.galrarel.versioned.persist.adapter;

/** The id of a value that stays the same over its versions and keys. */
public final class ContentsId {
  private final String id;

  private ContentsId(String id) {
    this.id = id;
  }

  /**
   * Ids compare by their string. A null id fails later in equals or hashCode, not here.
   */
  public static ContentsId of(String id) {
    return new ContentsId(id);
  }

  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ContentsId && id.equals(((ContentsId) o).id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return id;
  }
}
