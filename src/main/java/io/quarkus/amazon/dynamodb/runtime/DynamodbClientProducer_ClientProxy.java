/*
 * Client proxy handed out for the application-scoped DynamodbClientProducer bean. Each business
 * call looks up the current contextual instance through the bean and its active context and
 * forwards to it, so the real instance can be created lazily behind a stable reference.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.enterprise.inject.Instance;

import software.amazon.awssdk.services.dynamodb.DynamoDbAsyncClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

public class DynamodbClientProducer_ClientProxy extends DynamodbClientProducer implements ClientProxy {

    private final DynamodbClientProducer_Bean bean;
    private final InjectableContext context;

    public DynamodbClientProducer_ClientProxy(DynamodbClientProducer_Bean bean) {
        // The runtime class has no no-args constructor: lookups that resolve nothing leave its clients null.
        super((Instance) Arc.container().select(Void.class), (Instance) Arc.container().select(Void.class));
        this.bean = bean;
        // The active context is captured once, when the proxy is built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private DynamodbClientProducer arc$delegate() {
        // The context is asked for the bean's instance on every call instead of caching it in the
        // proxy.
        return (DynamodbClientProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public DynamoDbAsyncClient asyncClient() {
        // Fields are still null while the superclass constructor runs, so any of these methods it
        // calls falls back to the superclass code.
        if (bean != null) {
            return arc$delegate().asyncClient();
        } else {
            return super.asyncClient();
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public DynamoDbClient client() {
        if (bean != null) {
            return arc$delegate().client();
        } else {
            return super.client();
        }
    }

    @Override
    public void destroy() {
        if (bean != null) {
            arc$delegate().destroy();
        } else {
            super.destroy();
        }
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the real instance behind the proxy, not the proxy itself.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

}
