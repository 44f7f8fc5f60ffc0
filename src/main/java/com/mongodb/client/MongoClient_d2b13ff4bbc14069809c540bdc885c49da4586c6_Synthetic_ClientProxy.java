package com.mongodb.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Client proxy that forwards every {@link MongoClient} call to the current application-scoped instance.
 */
public class MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy implements ClientProxy, MongoClient {

    private final MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean bean;
    private final InjectableContext context;

    public MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy(MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private MongoClient arc$delegate() {
        return (MongoClient) ClientProxies.getApplicationScopedDelegate(context, bean);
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

    public com.mongodb.client.MongoDatabase getDatabase(String arg0) {
        return arc$delegate().getDatabase(arg0);
    }

    public com.mongodb.client.ClientSession startSession() {
        return arc$delegate().startSession();
    }

    public com.mongodb.client.ClientSession startSession(com.mongodb.ClientSessionOptions arg0) {
        return arc$delegate().startSession(arg0);
    }

    public void close() {
        arc$delegate().close();
    }

    public com.mongodb.client.MongoIterable<String> listDatabaseNames() {
        return arc$delegate().listDatabaseNames();
    }

    public com.mongodb.client.MongoIterable<String> listDatabaseNames(com.mongodb.client.ClientSession arg0) {
        return arc$delegate().listDatabaseNames(arg0);
    }

    public com.mongodb.client.ListDatabasesIterable<org.bson.Document> listDatabases() {
        return arc$delegate().listDatabases();
    }

    public com.mongodb.client.ListDatabasesIterable<org.bson.Document> listDatabases(com.mongodb.client.ClientSession arg0) {
        return arc$delegate().listDatabases(arg0);
    }

    public <TResult> com.mongodb.client.ListDatabasesIterable<TResult> listDatabases(Class<TResult> arg0) {
        return arc$delegate().listDatabases(arg0);
    }

    public <TResult> com.mongodb.client.ListDatabasesIterable<TResult> listDatabases(com.mongodb.client.ClientSession arg0, Class<TResult> arg1) {
        return arc$delegate().listDatabases(arg0, arg1);
    }

    public com.mongodb.client.ChangeStreamIterable<org.bson.Document> watch() {
        return arc$delegate().watch();
    }

    public <TResult> com.mongodb.client.ChangeStreamIterable<TResult> watch(Class<TResult> arg0) {
        return arc$delegate().watch(arg0);
    }

    public com.mongodb.client.ChangeStreamIterable<org.bson.Document> watch(java.util.List<? extends org.bson.conversions.Bson> arg0) {
        return arc$delegate().watch(arg0);
    }

    public <TResult> com.mongodb.client.ChangeStreamIterable<TResult> watch(java.util.List<? extends org.bson.conversions.Bson> arg0, Class<TResult> arg1) {
        return arc$delegate().watch(arg0, arg1);
    }

    public com.mongodb.client.ChangeStreamIterable<org.bson.Document> watch(com.mongodb.client.ClientSession arg0) {
        return arc$delegate().watch(arg0);
    }

    public <TResult> com.mongodb.client.ChangeStreamIterable<TResult> watch(com.mongodb.client.ClientSession arg0, Class<TResult> arg1) {
        return arc$delegate().watch(arg0, arg1);
    }

    public com.mongodb.client.ChangeStreamIterable<org.bson.Document> watch(com.mongodb.client.ClientSession arg0, java.util.List<? extends org.bson.conversions.Bson> arg1) {
        return arc$delegate().watch(arg0, arg1);
    }

    public <TResult> com.mongodb.client.ChangeStreamIterable<TResult> watch(com.mongodb.client.ClientSession arg0, java.util.List<? extends org.bson.conversions.Bson> arg1, Class<TResult> arg2) {
        return arc$delegate().watch(arg0, arg1, arg2);
    }

    public com.mongodb.connection.ClusterDescription getClusterDescription() {
        return arc$delegate().getClusterDescription();
    }
}
