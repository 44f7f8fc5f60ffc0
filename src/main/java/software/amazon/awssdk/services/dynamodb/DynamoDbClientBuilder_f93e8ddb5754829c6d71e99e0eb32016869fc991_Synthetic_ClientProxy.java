/*
 * Forwards every DynamoDbClientBuilder call to the application-scoped instance behind the bean, so
 * injection points can hold this proxy before the real builder exists. The constructor caches the
 * container's active context for the bean's scope. Each method then asks ClientProxies to resolve
 * the delegate from that context and calls the same method on it. Fluent setters return whatever
 * the delegate returns, so a chained call continues on that return value, not on this proxy.
 */
package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.net.URI;
import java.util.function.Consumer;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.http.SdkHttpClient;
import software.amazon.awssdk.regions.Region;

public class DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy implements ClientProxy, DynamoDbClientBuilder {
   private final DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean bean;
   private final InjectableContext context;

   public DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy(DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean bean) {
      this.bean = bean;
      // The context is looked up once, here, and reused by every later delegate lookup.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private DynamoDbClientBuilder arc$delegate() {
      // Resolved on every call instead of cached, so each forwarded call reaches whichever
      // instance the context currently holds for the bean.
      return (DynamoDbClientBuilder)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public DynamoDbClient build() {
      // The built client comes straight from the delegate and is not wrapped in any proxy.
      return this.arc$delegate().build();
   }

   public DynamoDbClientBuilder endpointDiscoveryEnabled(boolean enabled) {
      return this.arc$delegate().endpointDiscoveryEnabled(enabled);
   }

   public DynamoDbClientBuilder httpClient(SdkHttpClient client) {
      return this.arc$delegate().httpClient(client);
   }

   public DynamoDbClientBuilder enableEndpointDiscovery() {
      return this.arc$delegate().enableEndpointDiscovery();
   }

   public DynamoDbClientBuilder httpClientBuilder(SdkHttpClient.Builder builder) {
      return this.arc$delegate().httpClientBuilder(builder);
   }

   public DynamoDbClientBuilder overrideConfiguration(ClientOverrideConfiguration configuration) {
      return this.arc$delegate().overrideConfiguration(configuration);
   }

   public String toString() {
      // toString forwards too, so printing the proxy shows the delegate's text and needs a
      // resolvable delegate.
      return this.arc$delegate().toString();
   }

   public DynamoDbClientBuilder applyMutation(Consumer<DynamoDbClientBuilder> consumer) {
      return this.arc$delegate().applyMutation(consumer);
   }

   public DynamoDbClientBuilder endpointOverride(URI uri) {
      return this.arc$delegate().endpointOverride(uri);
   }

   public DynamoDbClientBuilder overrideConfiguration(Consumer<ClientOverrideConfiguration.Builder> consumer) {
      return this.arc$delegate().overrideConfiguration(consumer);
   }

   public DynamoDbClientBuilder region(Region region) {
      return this.arc$delegate().region(region);
   }

   public DynamoDbClientBuilder credentialsProvider(AwsCredentialsProvider provider) {
      return this.arc$delegate().credentialsProvider(provider);
   }
}
