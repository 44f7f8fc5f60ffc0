/*
 * Stands in for the application-scoped ConfigurableVersionStoreFactory. Each call looks up the
 * current contextual instance from the active application context and forwards to it, so all
 * holders of the proxy share one underlying factory.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.versioned.VersionStore;

public class ConfigurableVersionStoreFactory_ClientProxy extends ConfigurableVersionStoreFactory implements ClientProxy {
   private final ConfigurableVersionStoreFactory_Bean bean;

   private final InjectableContext context;

   public ConfigurableVersionStoreFactory_ClientProxy(ConfigurableVersionStoreFactory_Bean bean) {
      super();
      this.bean = bean;
      // Captures the scope's active context at construction. Each delegation then reuses that
      // context object instead of asking the container again.
      this.context = Arc.container().getActiveContext(bean.getScope());
   }

   /**
    * Asks the application context for this bean's instance, which creates it through the bean's
    * create on first access.
    */
   private ConfigurableVersionStoreFactory arc$delegate() {
      return (ConfigurableVersionStoreFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return arc$delegate();
   }

   public InjectableBean arc_bean() {
      return bean;
   }

   public VersionStore<Contents, CommitMeta, Contents.Type> getVersionStore() {
      // The bean field is assigned only after super() returns. If the superclass constructor calls
      // this method, the field is still null, so the call falls back to the superclass
      // implementation.
      if (bean != null) {
          return arc$delegate().getVersionStore();
      } else {
          return super.getVersionStore();
      }
   }

   public String toString() {
      if (bean != null) {
          return arc$delegate().toString();
      } else {
          return super.toString();
      }
   }
}
