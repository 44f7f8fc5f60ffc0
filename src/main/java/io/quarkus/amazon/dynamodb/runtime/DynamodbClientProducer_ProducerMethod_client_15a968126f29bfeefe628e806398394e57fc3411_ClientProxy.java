/*
 * Stands in for the application-scoped DynamoDbClient at injection points: it implements both
 * ClientProxy and DynamoDbClient but keeps no client in a field. Each call resolves the contextual
 * instance through ClientProxies.getApplicationScopedDelegate, using the bean and context captured
 * at construction. It then forwards the arguments and returns the result without wrapping it.
 * Because the lookup happens on each call, the client is created, through the bean's create, only
 * when a forwarded method first needs it.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementRequest;
import software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementResponse;
import software.amazon.awssdk.services.dynamodb.model.BatchGetItemRequest;
import software.amazon.awssdk.services.dynamodb.model.BatchGetItemResponse;
import software.amazon.awssdk.services.dynamodb.model.BatchWriteItemRequest;
import software.amazon.awssdk.services.dynamodb.model.BatchWriteItemResponse;
import software.amazon.awssdk.services.dynamodb.model.CreateBackupRequest;
import software.amazon.awssdk.services.dynamodb.model.CreateBackupResponse;
import software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableRequest;
import software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableResponse;
import software.amazon.awssdk.services.dynamodb.model.CreateTableRequest;
import software.amazon.awssdk.services.dynamodb.model.CreateTableResponse;
import software.amazon.awssdk.services.dynamodb.model.DeleteBackupRequest;
import software.amazon.awssdk.services.dynamodb.model.DeleteBackupResponse;
import software.amazon.awssdk.services.dynamodb.model.DeleteItemRequest;
import software.amazon.awssdk.services.dynamodb.model.DeleteItemResponse;
import software.amazon.awssdk.services.dynamodb.model.DeleteTableRequest;
import software.amazon.awssdk.services.dynamodb.model.DeleteTableResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeBackupRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeBackupResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeExportRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeExportResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeLimitsRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeLimitsResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeTableRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeTableResponse;
import software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveRequest;
import software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveResponse;
import software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationRequest;
import software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationResponse;
import software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationRequest;
import software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationResponse;
import software.amazon.awssdk.services.dynamodb.model.ExecuteStatementRequest;
import software.amazon.awssdk.services.dynamodb.model.ExecuteStatementResponse;
import software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionRequest;
import software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionResponse;
import software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeRequest;
import software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeResponse;
import software.amazon.awssdk.services.dynamodb.model.GetItemRequest;
import software.amazon.awssdk.services.dynamodb.model.GetItemResponse;
import software.amazon.awssdk.services.dynamodb.model.ListBackupsRequest;
import software.amazon.awssdk.services.dynamodb.model.ListBackupsResponse;
import software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsRequest;
import software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsResponse;
import software.amazon.awssdk.services.dynamodb.model.ListExportsRequest;
import software.amazon.awssdk.services.dynamodb.model.ListExportsResponse;
import software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesRequest;
import software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesResponse;
import software.amazon.awssdk.services.dynamodb.model.ListTablesRequest;
import software.amazon.awssdk.services.dynamodb.model.ListTablesResponse;
import software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceRequest;
import software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceResponse;
import software.amazon.awssdk.services.dynamodb.model.PutItemRequest;
import software.amazon.awssdk.services.dynamodb.model.PutItemResponse;
import software.amazon.awssdk.services.dynamodb.model.QueryRequest;
import software.amazon.awssdk.services.dynamodb.model.QueryResponse;
import software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupRequest;
import software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupResponse;
import software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeRequest;
import software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeResponse;
import software.amazon.awssdk.services.dynamodb.model.ScanRequest;
import software.amazon.awssdk.services.dynamodb.model.ScanResponse;
import software.amazon.awssdk.services.dynamodb.model.TagResourceRequest;
import software.amazon.awssdk.services.dynamodb.model.TagResourceResponse;
import software.amazon.awssdk.services.dynamodb.model.TransactGetItemsRequest;
import software.amazon.awssdk.services.dynamodb.model.TransactGetItemsResponse;
import software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsRequest;
import software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsResponse;
import software.amazon.awssdk.services.dynamodb.model.UntagResourceRequest;
import software.amazon.awssdk.services.dynamodb.model.UntagResourceResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateItemRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateTableRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateTableResponse;
import software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveRequest;
import software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveResponse;
import software.amazon.awssdk.services.dynamodb.paginators.BatchGetItemIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ListContributorInsightsIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ListExportsIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ListTablesIterable;
import software.amazon.awssdk.services.dynamodb.paginators.QueryIterable;
import software.amazon.awssdk.services.dynamodb.paginators.ScanIterable;
import software.amazon.awssdk.services.dynamodb.waiters.DynamoDbWaiter;

/**
 * Client proxy of the application-scoped {@link DynamoDbClient}. Only the methods the interface does
 * not implement by calling another of its methods are forwarded; the others reach these through
 * the proxy.
 */
public class DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy implements ClientProxy, DynamoDbClient {

    /**
     * Bean whose instance is resolved; it is also the key the context uses to find that instance.
     */
    private final DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean bean;
    /**
     * Context active for the bean's scope when the proxy was built; it is reused for every later
     * lookup instead of asking the container again.
     */
    private final InjectableContext context;

    public DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_ClientProxy(DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean bean) {
        this.bean = bean;
        // getScope returns ApplicationScoped, so this is the application context as reported by
        // Arc.container() at the moment the bean first builds this proxy.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DynamoDbClient arc$delegate() {
        // Asks the context for the bean's instance on every call; if none exists yet, the context
        // creates one through the bean's create.
        return (DynamoDbClient) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Exposes the real client behind the proxy, resolved the same way as for the forwarded
        // calls.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // Forwarded, so printing the proxy shows the client's own text, and the first such print
        // can trigger creation of the client.
        return arc$delegate().toString();
    }

    public BatchExecuteStatementResponse batchExecuteStatement(BatchExecuteStatementRequest arg0) {
        // Each forwarded call resolves the client before invoking it; if resolving fails, for
        // example because creating the client throws, the request never reaches any client.
        return arc$delegate().batchExecuteStatement(arg0);
    }

    public BatchGetItemResponse batchGetItem(BatchGetItemRequest arg0) {
        // The request object is passed on as is; the proxy does no null check, so a null request
        // reaches the client as null.
        return arc$delegate().batchGetItem(arg0);
    }

    public BatchGetItemIterable batchGetItemPaginator(BatchGetItemRequest arg0) {
        // The iterable is built and returned by the resolved client, so the proxy is not involved
        // in fetching later pages.
        return arc$delegate().batchGetItemPaginator(arg0);
    }

    public BatchWriteItemResponse batchWriteItem(BatchWriteItemRequest arg0) {
        // The proxy has only final fields and no mutable state, so concurrent callers share it;
        // thread safety of the calls themselves depends on the client.
        return arc$delegate().batchWriteItem(arg0);
    }

    public CreateBackupResponse createBackup(CreateBackupRequest arg0) {
        // Without this override, the interface's own version of the method would run on the proxy
        // instead of on the client.
        return arc$delegate().createBackup(arg0);
    }

    public CreateGlobalTableResponse createGlobalTable(CreateGlobalTableRequest arg0) {
        // Whichever forwarded method the application calls first triggers creation of the client,
        // and any failure from that creation surfaces from that call.
        return arc$delegate().createGlobalTable(arg0);
    }

    public CreateTableResponse createTable(CreateTableRequest arg0) {
        // Example: createTable(b -> b.tableName(name)) builds a CreateTableRequest in the
        // interface and then lands here through the proxy.
        return arc$delegate().createTable(arg0);
    }

    public DeleteBackupResponse deleteBackup(DeleteBackupRequest arg0) {
        return arc$delegate().deleteBackup(arg0);
    }

    public DeleteItemResponse deleteItem(DeleteItemRequest arg0) {
        // The response comes back exactly as the client returned it; the proxy neither copies nor
        // wraps it.
        return arc$delegate().deleteItem(arg0);
    }

    public DeleteTableResponse deleteTable(DeleteTableRequest arg0) {
        return arc$delegate().deleteTable(arg0);
    }

    public DescribeBackupResponse describeBackup(DescribeBackupRequest arg0) {
        // No try block surrounds the call, so exceptions thrown by the client reach the caller
        // unchanged.
        return arc$delegate().describeBackup(arg0);
    }

    public DescribeContinuousBackupsResponse describeContinuousBackups(DescribeContinuousBackupsRequest arg0) {
        return arc$delegate().describeContinuousBackups(arg0);
    }

    public DescribeContributorInsightsResponse describeContributorInsights(DescribeContributorInsightsRequest arg0) {
        return arc$delegate().describeContributorInsights(arg0);
    }

    public DescribeEndpointsResponse describeEndpoints(DescribeEndpointsRequest arg0) {
        // Both the request and the response pass through untouched; the proxy adds no headers,
        // retries or timing of its own.
        return arc$delegate().describeEndpoints(arg0);
    }

    public DescribeExportResponse describeExport(DescribeExportRequest arg0) {
        return arc$delegate().describeExport(arg0);
    }

    public DescribeGlobalTableResponse describeGlobalTable(DescribeGlobalTableRequest arg0) {
        return arc$delegate().describeGlobalTable(arg0);
    }

    public DescribeGlobalTableSettingsResponse describeGlobalTableSettings(DescribeGlobalTableSettingsRequest arg0) {
        return arc$delegate().describeGlobalTableSettings(arg0);
    }

    public DescribeKinesisStreamingDestinationResponse describeKinesisStreamingDestination(DescribeKinesisStreamingDestinationRequest arg0) {
        return arc$delegate().describeKinesisStreamingDestination(arg0);
    }

    public DescribeLimitsResponse describeLimits(DescribeLimitsRequest arg0) {
        return arc$delegate().describeLimits(arg0);
    }

    public DescribeTableResponse describeTable(DescribeTableRequest arg0) {
        // The client is fetched on each call instead of being stored, so the proxy keeps no
        // reference to it between calls.
        return arc$delegate().describeTable(arg0);
    }

    public DescribeTableReplicaAutoScalingResponse describeTableReplicaAutoScaling(DescribeTableReplicaAutoScalingRequest arg0) {
        return arc$delegate().describeTableReplicaAutoScaling(arg0);
    }

    public DescribeTimeToLiveResponse describeTimeToLive(DescribeTimeToLiveRequest arg0) {
        return arc$delegate().describeTimeToLive(arg0);
    }

    public DisableKinesisStreamingDestinationResponse disableKinesisStreamingDestination(DisableKinesisStreamingDestinationRequest arg0) {
        return arc$delegate().disableKinesisStreamingDestination(arg0);
    }

    public EnableKinesisStreamingDestinationResponse enableKinesisStreamingDestination(EnableKinesisStreamingDestinationRequest arg0) {
        return arc$delegate().enableKinesisStreamingDestination(arg0);
    }

    public ExecuteStatementResponse executeStatement(ExecuteStatementRequest arg0) {
        // Statement text inside the request is handed on unchanged; the proxy neither reads nor
        // checks it.
        return arc$delegate().executeStatement(arg0);
    }

    public ExecuteTransactionResponse executeTransaction(ExecuteTransactionRequest arg0) {
        // The whole transaction request goes to the client in one call; the proxy adds no ordering
        // or atomicity of its own.
        return arc$delegate().executeTransaction(arg0);
    }

    public ExportTableToPointInTimeResponse exportTableToPointInTime(ExportTableToPointInTimeRequest arg0) {
        return arc$delegate().exportTableToPointInTime(arg0);
    }

    public GetItemResponse getItem(GetItemRequest arg0) {
        // Example: an injected field client.getItem(req) runs arc$delegate(), which returns the
        // instance held by the application context, and then calls getItem(req) on that instance.
        return arc$delegate().getItem(arg0);
    }

    public ListBackupsResponse listBackups(ListBackupsRequest arg0) {
        return arc$delegate().listBackups(arg0);
    }

    public ListContributorInsightsResponse listContributorInsights(ListContributorInsightsRequest arg0) {
        return arc$delegate().listContributorInsights(arg0);
    }

    public ListContributorInsightsIterable listContributorInsightsPaginator(ListContributorInsightsRequest arg0) {
        // The returned iterable comes from the client, as with the other paginator methods here.
        return arc$delegate().listContributorInsightsPaginator(arg0);
    }

    public ListExportsResponse listExports(ListExportsRequest arg0) {
        return arc$delegate().listExports(arg0);
    }

    public ListExportsIterable listExportsPaginator(ListExportsRequest arg0) {
        return arc$delegate().listExportsPaginator(arg0);
    }

    public ListGlobalTablesResponse listGlobalTables(ListGlobalTablesRequest arg0) {
        return arc$delegate().listGlobalTables(arg0);
    }

    public ListTablesResponse listTables(ListTablesRequest arg0) {
        return arc$delegate().listTables(arg0);
    }

    public ListTablesIterable listTablesPaginator(ListTablesRequest arg0) {
        // Example: looping over listTablesPaginator(req) crosses the proxy once, here; fetching
        // the following pages happens inside the iterable the client returned.
        return arc$delegate().listTablesPaginator(arg0);
    }

    public ListTagsOfResourceResponse listTagsOfResource(ListTagsOfResourceRequest arg0) {
        return arc$delegate().listTagsOfResource(arg0);
    }

    public PutItemResponse putItem(PutItemRequest arg0) {
        // A put made through any injection point reaches the same client, because the application
        // context holds a single instance for this bean.
        return arc$delegate().putItem(arg0);
    }

    public QueryResponse query(QueryRequest arg0) {
        // Query requests and their responses pass through unchanged; pagination tokens stay in the
        // request and response objects.
        return arc$delegate().query(arg0);
    }

    public QueryIterable queryPaginator(QueryRequest arg0) {
        return arc$delegate().queryPaginator(arg0);
    }

    public RestoreTableFromBackupResponse restoreTableFromBackup(RestoreTableFromBackupRequest arg0) {
        return arc$delegate().restoreTableFromBackup(arg0);
    }

    public RestoreTableToPointInTimeResponse restoreTableToPointInTime(RestoreTableToPointInTimeRequest arg0) {
        return arc$delegate().restoreTableToPointInTime(arg0);
    }

    public ScanResponse scan(ScanRequest arg0) {
        // Scanning uses the same one-call forward; large scans are not split or throttled by the
        // proxy.
        return arc$delegate().scan(arg0);
    }

    public ScanIterable scanPaginator(ScanRequest arg0) {
        return arc$delegate().scanPaginator(arg0);
    }

    public TagResourceResponse tagResource(TagResourceRequest arg0) {
        return arc$delegate().tagResource(arg0);
    }

    public TransactGetItemsResponse transactGetItems(TransactGetItemsRequest arg0) {
        // Reads in a transaction request are sent as one call to the client, unchanged.
        return arc$delegate().transactGetItems(arg0);
    }

    public TransactWriteItemsResponse transactWriteItems(TransactWriteItemsRequest arg0) {
        // Write transactions are forwarded the same way, without buffering in the proxy.
        return arc$delegate().transactWriteItems(arg0);
    }

    public UntagResourceResponse untagResource(UntagResourceRequest arg0) {
        return arc$delegate().untagResource(arg0);
    }

    public UpdateContinuousBackupsResponse updateContinuousBackups(UpdateContinuousBackupsRequest arg0) {
        return arc$delegate().updateContinuousBackups(arg0);
    }

    public UpdateContributorInsightsResponse updateContributorInsights(UpdateContributorInsightsRequest arg0) {
        return arc$delegate().updateContributorInsights(arg0);
    }

    public UpdateGlobalTableResponse updateGlobalTable(UpdateGlobalTableRequest arg0) {
        return arc$delegate().updateGlobalTable(arg0);
    }

    public UpdateGlobalTableSettingsResponse updateGlobalTableSettings(UpdateGlobalTableSettingsRequest arg0) {
        return arc$delegate().updateGlobalTableSettings(arg0);
    }

    public UpdateItemResponse updateItem(UpdateItemRequest arg0) {
        return arc$delegate().updateItem(arg0);
    }

    public UpdateTableResponse updateTable(UpdateTableRequest arg0) {
        // Table changes go straight to the client; the proxy caches nothing, so the next call
        // resolves the client again.
        return arc$delegate().updateTable(arg0);
    }

    public UpdateTableReplicaAutoScalingResponse updateTableReplicaAutoScaling(UpdateTableReplicaAutoScalingRequest arg0) {
        return arc$delegate().updateTableReplicaAutoScaling(arg0);
    }

    public UpdateTimeToLiveResponse updateTimeToLive(UpdateTimeToLiveRequest arg0) {
        return arc$delegate().updateTimeToLive(arg0);
    }

    public DynamoDbWaiter waiter() {
        // Returns the waiter exactly as the client made it; the proxy is not involved once the
        // waiter is in hand.
        return arc$delegate().waiter();
    }

    public String serviceName() {
        // Reports the client's own service name rather than a value held by the proxy.
        return arc$delegate().serviceName();
    }

    public void close() {
        // Closes the single shared client; nothing here removes it from the context, so later
        // calls from any injection point reach the closed instance.
        arc$delegate().close();
    }
}
