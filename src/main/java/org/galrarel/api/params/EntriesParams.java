package org.galrarel.api.params;

import javax.annotation.Nullable;
import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;

import org.galrarel.model.Reference;

/** Query parameters of the entries: the hash to read them at and paging. */
public class EntriesParams {

  /**
   * Null passes validation; a given hash must match Reference.HASH_REGEX.
   */
  @Nullable
  @Pattern(regexp = Reference.HASH_REGEX, message = Reference.HASH_MESSAGE)
  @QueryParam("hashOnRef")
  private String hashOnRef;

  @Nullable
  @QueryParam("max")
  private Integer maxRecords;

  /** The path of the first entry of the page. */
  @Nullable
  @QueryParam("pageToken")
  private String pageToken;

  /**
   * JAX-RS builds the object with this constructor and sets the fields from the query.
   */
  public EntriesParams() {}

  public EntriesParams(String hashOnRef, Integer maxRecords, String pageToken) {
    this.hashOnRef = hashOnRef;
    this.maxRecords = maxRecords;
    this.pageToken = pageToken;
  }

  public String hashOnRef() {
    return hashOnRef;
  }

  public Integer maxRecords() {
    return maxRecords;
  }

  public String pageToken() {
    return pageToken;
  }
}
