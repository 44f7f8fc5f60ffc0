/*
 * Serializes model values with a Jackson ObjectMapper and checks that reading them back through
 * their declared type gives an equal value. Polymorphic types such as references, operations and
 * contents are read through their base type, so the type field written into the JSON must select
 * the right subtype.
 */
package org.galrarel.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import org.galrarel.error.NessieError;
import org.junit.jupiter.api.Test;

class ModelJsonTest {
  /**
   * JavaTimeModule handles Instant, and with WRITE_DATES_AS_TIMESTAMPS off such values are written
   * as ISO-8601 strings rather than numbers.
   */
  private static final ObjectMapper MAPPER =
      new ObjectMapper()
          .registerModule(new JavaTimeModule())
          .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
  private static final String HASH = "0123456789abcdef";
  private static final ContentsKey KEY = ContentsKey.of("db", "tbl");

  private static <T> void roundTrip(Class<T> type, T value) throws Exception {
    String json = MAPPER.writeValueAsString(value);
    // The JSON text is the assertion message, so a failure shows what was written.
    assertEquals(value, MAPPER.readValue(json, type), json);
  }

  @Test
  void referencesAndOperationsKeepTheirTypes() throws Exception {
    roundTrip(Reference.class, Branch.of("main", HASH));
    // A tag with no hash must come back with its hash still null.
    roundTrip(Reference.class, Tag.of("v1", null));
    // Hand-written JSON whose type field is TAG must yield a Tag carrying the given name and hash.
    assertEquals(
        Tag.of("v1", HASH),
        MAPPER.readValue(
            "{\"type\":\"TAG\",\"name\":\"v1\",\"hash\":\"" + HASH + "\"}", Reference.class));
    CommitMeta meta =
        ImmutableCommitMeta.builder()
            .message("msg")
            .author("a")
            .commitTime(Instant.ofEpochSecond(42))
            .putProperties("k", "v")
            .build();
    // The operations list mixes a put, a delete and an unchanged entry; each must come back as its
    // own subtype and in the same order.
    roundTrip(
        Operations.class,
        ImmutableOperations.builder()
            .commitMeta(meta)
            .addOperations(
                ImmutablePut.builder()
                    .key(KEY)
                    .contents(IcebergTable.of("loc2"))
                    .expectedContents(IcebergTable.of("loc1"))
                    .build(),
                Operation.Delete.of(KEY),
                Operation.Unchanged.of(ContentsKey.of("x")))
            .build());
  }

  @Test
  void contentsOfEachType() throws Exception {
    List<Contents> all =
        Arrays.asList(
            IcebergTable.of("s3://m.json"),
            ImmutableDeltaLakeTable.builder()
                .addMetadataLocationHistory("m1")
                .addCheckpointLocationHistory("c1")
                .lastCheckpoint("c1")
                .build(),
            ImmutableSqlView.builder().sqlText("select 1").dialect(SqlView.Dialect.SPARK).build(),
            ImmutableNamespace.builder().name("ns").build());
    for (Contents c : all) {
      roundTrip(Contents.class, c);
      // Besides round-tripping, the JSON must contain the contents' type as a quoted string.
      assertTrue(MAPPER.writeValueAsString(c).contains("\"" + c.getType() + "\""));
    }
  }

  @Test
  void responsesAndRequests() throws Exception {
    roundTrip(
        EntriesResponse.class,
        ImmutableEntriesResponse.builder()
            .hasMore(true)
            .token(HASH)
            .addEntries(ImmutableEntry.builder().name(KEY).type(Contents.Type.VIEW).build())
            .build());
    roundTrip(
        LogResponse.class,
        ImmutableLogResponse.builder().addCommits(CommitMeta.fromMessage("m")).build());
    roundTrip(MultiGetContentsRequest.class, MultiGetContentsRequest.of(KEY));
    roundTrip(
        MultiGetContentsResponse.class,
        MultiGetContentsResponse.of(
            Arrays.asList(MultiGetContentsResponse.ContentsWithKey.of(KEY, IcebergTable.of("l")))));
    roundTrip(
        NessieConfiguration.class,
        ImmutableNessieConfiguration.builder()
            .defaultBranch("main")
            .maxSupportedApiVersion(1)
            .build());
    roundTrip(Merge.class, ImmutableMerge.builder().fromRefName("dev").fromHash(HASH).build());
    roundTrip(Transplant.class, ImmutableTransplant.builder().addHashesToTransplant(HASH).build());
    // The error is not compared with equals; its message, status, reason and server stack trace
    // are joined with slashes, so a null stack trace shows up as the text null.
    NessieError error =
        MAPPER.readValue(
            MAPPER.writeValueAsString(new NessieError("gone", 404, "Not Found", null)),
            NessieError.class);
    assertEquals(
        "gone/404/Not Found/null",
        error.getMessage()
            + "/"
            + error.getStatus()
            + "/"
            + error.getReason()
            + "/"
            + error.getServerStackTrace());
  }

  @Test
  void contentsKeyPathForm() {
    ContentsKey key = ContentsKey.of("a.b", "c");
    // An element containing a dot must survive the path-string form unchanged.
    assertEquals(key, ContentsKey.fromPathString(key.toPathString()));
    // A plain dotted path splits into one element per dot-separated part.
    assertEquals(ContentsKey.of("x", "y"), ContentsKey.fromPathString("x.y"));
  }
}
