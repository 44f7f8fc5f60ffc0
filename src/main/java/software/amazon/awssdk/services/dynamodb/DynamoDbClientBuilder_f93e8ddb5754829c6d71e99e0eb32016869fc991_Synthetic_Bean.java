/*
 * Registers a synthetic, application-scoped bean with the Quarkus ArC container, exposing the type
 * DynamoDbClientBuilder. The constructor loads that type through the thread's context class loader
 * and fixes the bean's type set and empty parameter map. get(context) hands out one lazily created
 * client proxy. create(context) produces the actual builder by pulling a supplier from
 * ArcRecorder.supplierMap. The proxy calls back into this bean when it needs the real instance.
 * Equality rests only on the identifier string, so any InjectableBean reporting the same
 * identifier counts as equal.
 */
package software.amazon.awssdk.services.dynamodb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Map params;
   private volatile DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy proxy;

   private DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy proxy() {
      // Reads the volatile field once so the null check and the return see the same reference;
      // without locking, concurrent first calls may each construct a proxy, and the last write
      // stays.
      DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_ClientProxy(this);
         this.proxy = proxy;
      }

      return proxy;
   }

   public DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         HashSet types = new HashSet();
         // Passing true initializes the loaded type, and a missing class falls into the catch,
         // which rethrows it unchanged through sneakyThrow.
         Class type = Class.forName("software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder", true, classLoader);
         types.add(type);
         this.types = Collections.unmodifiableSet(types);
         this.params = Collections.emptyMap();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public String getIdentifier() {
      return "f93e8ddb5754829c6d71e99e0eb32016869fc991";
   }

   public Object get() {
      return this;
   }

   public DynamoDbClientBuilder create(CreationalContext context) {
      try {
         // The lookup key differs from getIdentifier's value; a null supplier means no entry
         // exists yet, which the message below reports as access before runtime initialization.
         Supplier supplier = ArcRecorder.supplierMap.get("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c");
         if (supplier != null) {
            return (DynamoDbClientBuilder)supplier.get();
         } else {
            throw new CreationException("Synthetic bean instance for software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder not initialized yet: software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public DynamoDbClientBuilder get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DynamoDbClientBuilder.class;
   }

   public InjectableBean.Kind getKind() {
      return Kind.SYNTHETIC;
   }

   /**
    * Two beans are equal when the other is an InjectableBean with the same identifier; hashCode
    * returns a fixed constant, so equal beans always hash alike.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            return other instanceof InjectableBean ? "f93e8ddb5754829c6d71e99e0eb32016869fc991".equals(((InjectableBean)other).getIdentifier()) : false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -1832394850;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
