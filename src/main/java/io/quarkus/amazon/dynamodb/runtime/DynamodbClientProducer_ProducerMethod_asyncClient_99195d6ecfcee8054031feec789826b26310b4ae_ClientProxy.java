package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;

/**
 * Client proxy of the application-scoped {@link DynamoDbAsyncClient}. Only the methods the interface does not implement by calling another of its methods are
 * forwarded; the others reach these through the proxy.
 */
public class DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy implements ClientProxy, DynamoDbAsyncClient {

    private final DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean bean;
    private final InjectableContext context;

    public DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_ClientProxy(DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DynamoDbAsyncClient arc$delegate() {
        return (DynamoDbAsyncClient) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        return arc$delegate().toString();
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementResponse> batchExecuteStatement(software.amazon.awssdk.services.dynamodb.model.BatchExecuteStatementRequest arg0) {
        return arc$delegate().batchExecuteStatement(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.BatchGetItemResponse> batchGetItem(software.amazon.awssdk.services.dynamodb.model.BatchGetItemRequest arg0) {
        return arc$delegate().batchGetItem(arg0);
    }

    public software.amazon.awssdk.services.dynamodb.paginators.BatchGetItemPublisher batchGetItemPaginator(software.amazon.awssdk.services.dynamodb.model.BatchGetItemRequest arg0) {
        return arc$delegate().batchGetItemPaginator(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.BatchWriteItemResponse> batchWriteItem(software.amazon.awssdk.services.dynamodb.model.BatchWriteItemRequest arg0) {
        return arc$delegate().batchWriteItem(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.CreateBackupResponse> createBackup(software.amazon.awssdk.services.dynamodb.model.CreateBackupRequest arg0) {
        return arc$delegate().createBackup(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableResponse> createGlobalTable(software.amazon.awssdk.services.dynamodb.model.CreateGlobalTableRequest arg0) {
        return arc$delegate().createGlobalTable(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.CreateTableResponse> createTable(software.amazon.awssdk.services.dynamodb.model.CreateTableRequest arg0) {
        return arc$delegate().createTable(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DeleteBackupResponse> deleteBackup(software.amazon.awssdk.services.dynamodb.model.DeleteBackupRequest arg0) {
        return arc$delegate().deleteBackup(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DeleteItemResponse> deleteItem(software.amazon.awssdk.services.dynamodb.model.DeleteItemRequest arg0) {
        return arc$delegate().deleteItem(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DeleteTableResponse> deleteTable(software.amazon.awssdk.services.dynamodb.model.DeleteTableRequest arg0) {
        return arc$delegate().deleteTable(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeBackupResponse> describeBackup(software.amazon.awssdk.services.dynamodb.model.DescribeBackupRequest arg0) {
        return arc$delegate().describeBackup(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsResponse> describeContinuousBackups(software.amazon.awssdk.services.dynamodb.model.DescribeContinuousBackupsRequest arg0) {
        return arc$delegate().describeContinuousBackups(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsResponse> describeContributorInsights(software.amazon.awssdk.services.dynamodb.model.DescribeContributorInsightsRequest arg0) {
        return arc$delegate().describeContributorInsights(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsResponse> describeEndpoints(software.amazon.awssdk.services.dynamodb.model.DescribeEndpointsRequest arg0) {
        return arc$delegate().describeEndpoints(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeExportResponse> describeExport(software.amazon.awssdk.services.dynamodb.model.DescribeExportRequest arg0) {
        return arc$delegate().describeExport(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableResponse> describeGlobalTable(software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableRequest arg0) {
        return arc$delegate().describeGlobalTable(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsResponse> describeGlobalTableSettings(software.amazon.awssdk.services.dynamodb.model.DescribeGlobalTableSettingsRequest arg0) {
        return arc$delegate().describeGlobalTableSettings(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationResponse> describeKinesisStreamingDestination(software.amazon.awssdk.services.dynamodb.model.DescribeKinesisStreamingDestinationRequest arg0) {
        return arc$delegate().describeKinesisStreamingDestination(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeLimitsResponse> describeLimits(software.amazon.awssdk.services.dynamodb.model.DescribeLimitsRequest arg0) {
        return arc$delegate().describeLimits(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeTableResponse> describeTable(software.amazon.awssdk.services.dynamodb.model.DescribeTableRequest arg0) {
        return arc$delegate().describeTable(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingResponse> describeTableReplicaAutoScaling(software.amazon.awssdk.services.dynamodb.model.DescribeTableReplicaAutoScalingRequest arg0) {
        return arc$delegate().describeTableReplicaAutoScaling(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveResponse> describeTimeToLive(software.amazon.awssdk.services.dynamodb.model.DescribeTimeToLiveRequest arg0) {
        return arc$delegate().describeTimeToLive(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationResponse> disableKinesisStreamingDestination(software.amazon.awssdk.services.dynamodb.model.DisableKinesisStreamingDestinationRequest arg0) {
        return arc$delegate().disableKinesisStreamingDestination(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationResponse> enableKinesisStreamingDestination(software.amazon.awssdk.services.dynamodb.model.EnableKinesisStreamingDestinationRequest arg0) {
        return arc$delegate().enableKinesisStreamingDestination(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ExecuteStatementResponse> executeStatement(software.amazon.awssdk.services.dynamodb.model.ExecuteStatementRequest arg0) {
        return arc$delegate().executeStatement(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionResponse> executeTransaction(software.amazon.awssdk.services.dynamodb.model.ExecuteTransactionRequest arg0) {
        return arc$delegate().executeTransaction(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeResponse> exportTableToPointInTime(software.amazon.awssdk.services.dynamodb.model.ExportTableToPointInTimeRequest arg0) {
        return arc$delegate().exportTableToPointInTime(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.GetItemResponse> getItem(software.amazon.awssdk.services.dynamodb.model.GetItemRequest arg0) {
        return arc$delegate().getItem(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ListBackupsResponse> listBackups(software.amazon.awssdk.services.dynamodb.model.ListBackupsRequest arg0) {
        return arc$delegate().listBackups(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsResponse> listContributorInsights(software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsRequest arg0) {
        return arc$delegate().listContributorInsights(arg0);
    }

    public software.amazon.awssdk.services.dynamodb.paginators.ListContributorInsightsPublisher listContributorInsightsPaginator(software.amazon.awssdk.services.dynamodb.model.ListContributorInsightsRequest arg0) {
        return arc$delegate().listContributorInsightsPaginator(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ListExportsResponse> listExports(software.amazon.awssdk.services.dynamodb.model.ListExportsRequest arg0) {
        return arc$delegate().listExports(arg0);
    }

    public software.amazon.awssdk.services.dynamodb.paginators.ListExportsPublisher listExportsPaginator(software.amazon.awssdk.services.dynamodb.model.ListExportsRequest arg0) {
        return arc$delegate().listExportsPaginator(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesResponse> listGlobalTables(software.amazon.awssdk.services.dynamodb.model.ListGlobalTablesRequest arg0) {
        return arc$delegate().listGlobalTables(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ListTablesResponse> listTables(software.amazon.awssdk.services.dynamodb.model.ListTablesRequest arg0) {
        return arc$delegate().listTables(arg0);
    }

    public software.amazon.awssdk.services.dynamodb.paginators.ListTablesPublisher listTablesPaginator(software.amazon.awssdk.services.dynamodb.model.ListTablesRequest arg0) {
        return arc$delegate().listTablesPaginator(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceResponse> listTagsOfResource(software.amazon.awssdk.services.dynamodb.model.ListTagsOfResourceRequest arg0) {
        return arc$delegate().listTagsOfResource(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.PutItemResponse> putItem(software.amazon.awssdk.services.dynamodb.model.PutItemRequest arg0) {
        return arc$delegate().putItem(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.QueryResponse> query(software.amazon.awssdk.services.dynamodb.model.QueryRequest arg0) {
        return arc$delegate().query(arg0);
    }

    public software.amazon.awssdk.services.dynamodb.paginators.QueryPublisher queryPaginator(software.amazon.awssdk.services.dynamodb.model.QueryRequest arg0) {
        return arc$delegate().queryPaginator(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupResponse> restoreTableFromBackup(software.amazon.awssdk.services.dynamodb.model.RestoreTableFromBackupRequest arg0) {
        return arc$delegate().restoreTableFromBackup(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeResponse> restoreTableToPointInTime(software.amazon.awssdk.services.dynamodb.model.RestoreTableToPointInTimeRequest arg0) {
        return arc$delegate().restoreTableToPointInTime(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.ScanResponse> scan(software.amazon.awssdk.services.dynamodb.model.ScanRequest arg0) {
        return arc$delegate().scan(arg0);
    }

    public software.amazon.awssdk.services.dynamodb.paginators.ScanPublisher scanPaginator(software.amazon.awssdk.services.dynamodb.model.ScanRequest arg0) {
        return arc$delegate().scanPaginator(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.TagResourceResponse> tagResource(software.amazon.awssdk.services.dynamodb.model.TagResourceRequest arg0) {
        return arc$delegate().tagResource(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.TransactGetItemsResponse> transactGetItems(software.amazon.awssdk.services.dynamodb.model.TransactGetItemsRequest arg0) {
        return arc$delegate().transactGetItems(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsResponse> transactWriteItems(software.amazon.awssdk.services.dynamodb.model.TransactWriteItemsRequest arg0) {
        return arc$delegate().transactWriteItems(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UntagResourceResponse> untagResource(software.amazon.awssdk.services.dynamodb.model.UntagResourceRequest arg0) {
        return arc$delegate().untagResource(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsResponse> updateContinuousBackups(software.amazon.awssdk.services.dynamodb.model.UpdateContinuousBackupsRequest arg0) {
        return arc$delegate().updateContinuousBackups(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsResponse> updateContributorInsights(software.amazon.awssdk.services.dynamodb.model.UpdateContributorInsightsRequest arg0) {
        return arc$delegate().updateContributorInsights(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableResponse> updateGlobalTable(software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableRequest arg0) {
        return arc$delegate().updateGlobalTable(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsResponse> updateGlobalTableSettings(software.amazon.awssdk.services.dynamodb.model.UpdateGlobalTableSettingsRequest arg0) {
        return arc$delegate().updateGlobalTableSettings(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateItemResponse> updateItem(software.amazon.awssdk.services.dynamodb.model.UpdateItemRequest arg0) {
        return arc$delegate().updateItem(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateTableResponse> updateTable(software.amazon.awssdk.services.dynamodb.model.UpdateTableRequest arg0) {
        return arc$delegate().updateTable(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingResponse> updateTableReplicaAutoScaling(software.amazon.awssdk.services.dynamodb.model.UpdateTableReplicaAutoScalingRequest arg0) {
        return arc$delegate().updateTableReplicaAutoScaling(arg0);
    }

    public java.util.concurrent.CompletableFuture<software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveResponse> updateTimeToLive(software.amazon.awssdk.services.dynamodb.model.UpdateTimeToLiveRequest arg0) {
        return arc$delegate().updateTimeToLive(arg0);
    }

    public software.amazon.awssdk.services.dynamodb.waiters.DynamoDbAsyncWaiter waiter() {
        return arc$delegate().waiter();
    }

    public String serviceName() {
        return arc$delegate().serviceName();
    }

    public void close() {
        arc$delegate().close();
    }
}
