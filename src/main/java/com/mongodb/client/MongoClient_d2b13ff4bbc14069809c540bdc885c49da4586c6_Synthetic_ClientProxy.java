/*
 * Stands in for a MongoClient at injection points: every MongoClient method, plus toString, first
 * looks up the contextual instance through arc$delegate and then calls the same method on it with
 * the arguments unchanged. The bean and the context are fixed in the constructor and nothing else
 * is stored, so the proxy holds no client of its own. Each call reaches whatever instance the
 * context holds at that moment. arc_bean and arc_contextualInstance let the container unwrap the
 * proxy to its bean or its real client.
 */
package com.mongodb.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.bson.Document;
import org.bson.conversions.Bson;

import com.mongodb.ClientSessionOptions;
import com.mongodb.connection.ClusterDescription;

/**
 * Client proxy that forwards every {@link MongoClient} call to the current application-scoped instance.
 */
public class MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy implements ClientProxy, MongoClient {

    /**
     * Supplies the scope read in the constructor, and the context keys the client instance by it;
     * arc_bean hands it back unchanged.
     */
    private final MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean bean;
    private final InjectableContext context;

    /**
     * Arc.container() must already be running here, because the context is resolved once from the
     * bean's scope and then reused by every later call instead of being looked up again.
     */
    public MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy(MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Called at the start of each forwarding method, so the instance is looked up on every call
     * rather than cached in the proxy. Two calls in a row each resolve it again.
     */
    private MongoClient arc$delegate() {
        return (MongoClient) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwarded so that printing the proxy shows the client, though it resolves the instance to do
     * so. equals and hashCode are not overridden, so two proxies compare by identity, not by
     * client.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    public MongoDatabase getDatabase(String arg0) {
        return arc$delegate().getDatabase(arg0);
    }

    public ClientSession startSession() {
        return arc$delegate().startSession();
    }

    public ClientSession startSession(ClientSessionOptions arg0) {
        return arc$delegate().startSession(arg0);
    }

    /**
     * Closes the instance the context holds, which every other holder of this proxy reaches as
     * well; the proxy has nothing of its own to release.
     */
    public void close() {
        arc$delegate().close();
    }

    public MongoIterable<String> listDatabaseNames() {
        return arc$delegate().listDatabaseNames();
    }

    public MongoIterable<String> listDatabaseNames(ClientSession arg0) {
        return arc$delegate().listDatabaseNames(arg0);
    }

    public ListDatabasesIterable<Document> listDatabases() {
        return arc$delegate().listDatabases();
    }

    public ListDatabasesIterable<Document> listDatabases(ClientSession arg0) {
        return arc$delegate().listDatabases(arg0);
    }

    public <TResult> ListDatabasesIterable<TResult> listDatabases(Class<TResult> arg0) {
        return arc$delegate().listDatabases(arg0);
    }

    public <TResult> ListDatabasesIterable<TResult> listDatabases(ClientSession arg0, Class<TResult> arg1) {
        return arc$delegate().listDatabases(arg0, arg1);
    }

    /**
     * Each watch overload passes its session, pipeline and result class through untouched, so
     * which change stream opens depends only on the delegate's overload of the same shape.
     */
    public ChangeStreamIterable<Document> watch() {
        return arc$delegate().watch();
    }

    public <TResult> ChangeStreamIterable<TResult> watch(Class<TResult> arg0) {
        return arc$delegate().watch(arg0);
    }

    public ChangeStreamIterable<Document> watch(List<? extends Bson> arg0) {
        return arc$delegate().watch(arg0);
    }

    public <TResult> ChangeStreamIterable<TResult> watch(List<? extends Bson> arg0, Class<TResult> arg1) {
        return arc$delegate().watch(arg0, arg1);
    }

    public ChangeStreamIterable<Document> watch(ClientSession arg0) {
        return arc$delegate().watch(arg0);
    }

    public <TResult> ChangeStreamIterable<TResult> watch(ClientSession arg0, Class<TResult> arg1) {
        return arc$delegate().watch(arg0, arg1);
    }

    public ChangeStreamIterable<Document> watch(ClientSession arg0, List<? extends Bson> arg1) {
        return arc$delegate().watch(arg0, arg1);
    }

    public <TResult> ChangeStreamIterable<TResult> watch(ClientSession arg0, List<? extends Bson> arg1, Class<TResult> arg2) {
        return arc$delegate().watch(arg0, arg1, arg2);
    }

    public ClusterDescription getClusterDescription() {
        return arc$delegate().getClusterDescription();
    }
}
