/*
 * Stands in for the authenticator wherever it is injected. Each overridden call looks up the
 * bean's current instance through the active context of its scope and forwards to it. When bean is
 * null, the call runs the superclass's own code instead.
 */
package org.galrarel.server.authn;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * Proxy subclass forwarding calls to the single application-scoped instance.
 */
public class NessieHttpAuthenticator_ClientProxy extends NessieHttpAuthenticator implements ClientProxy {
   private final NessieHttpAuthenticator_Bean bean;
   private final InjectableContext context;

   public NessieHttpAuthenticator_ClientProxy(NessieHttpAuthenticator_Bean bean) {
      super();
      this.bean = bean;
      // The context is resolved once, for the bean's scope, and every delegate lookup reuses it.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   private NessieHttpAuthenticator arc$delegate() {
      // The instance is looked up on every call and never stored in the proxy, so the proxy always
      // follows the instance that the context currently holds.
      return (NessieHttpAuthenticator) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   public Uni<SecurityIdentity> attemptAuthentication(RoutingContext routingContext) {
      // bean is null while super() is still running, before the field is assigned; a call made
      // from the superclass constructor must then run the superclass's code.
      return bean != null ? arc$delegate().attemptAuthentication(routingContext) : super.attemptAuthentication(routingContext);
   }

   public Uni<Boolean> sendChallenge(RoutingContext routingContext) {
      return bean != null ? arc$delegate().sendChallenge(routingContext) : super.sendChallenge(routingContext);
   }

   public Uni<ChallengeData> getChallenge(RoutingContext routingContext) {
      return bean != null ? arc$delegate().getChallenge(routingContext) : super.getChallenge(routingContext);
   }

   public String toString() {
      return bean != null ? arc$delegate().toString() : super.toString();
   }
}
