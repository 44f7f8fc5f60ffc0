/*
 * Builds one Components object from hand-listed beans, observers and removed-bean records, and
 * returns it through the ComponentsProvider interface. getComponents fills one HashMap with
 * injectable beans, each keyed by a fixed id string. The five addBeans methods must run in their
 * fixed order, because many beans are built from beans put earlier, fetched by key and passed in
 * as Supplier arguments. One bean, the MongoDB health check, is put only when a configuration
 * property selects that store. The three addRemovedBeans methods load type names through the
 * thread's context class loader, and sneakyThrow rethrows any loading failure unchecked.
 */
package io.quarkus.arc.setup;

import com.mongodb.client.MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.opentracing.contrib.interceptors.OpenTracingInterceptor_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean;
import io.quarkus.amazon.dynamodb.runtime.DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.arc.runtime.config.ConfigPropertiesProducer_Bean;
import io.quarkus.arc.runtime.config.ConfigPropertiesProducer_ProducerMethod_produceQuarkusServerConfig_ad1c59e7460fbd74f900160c6a283e000f7aa315_Bean;
import io.quarkus.elytron.security.runtime.DefaultRoleDecoder_Bean;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_Bean;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean;
import io.quarkus.hibernate.validator.runtime.interceptor.MethodValidationInterceptor_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean;
import io.quarkus.micrometer.runtime.ClockProvider_Bean;
import io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean;
import io.quarkus.micrometer.runtime.MicrometerCountedInterceptor_Bean;
import io.quarkus.micrometer.runtime.MicrometerTimedInterceptor_Bean;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean;
import io.quarkus.mongodb.health.MongoHealthCheck_Bean;
import io.quarkus.mongodb.runtime.MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean;
import io.quarkus.mongodb.runtime.MongoClients_Bean;
import io.quarkus.mongodb.runtime.MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.resteasy.runtime.QuarkusRestPathTemplateInterceptor_Bean;
import io.quarkus.resteasy.runtime.SecurityContextFilter_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean;
import io.quarkus.security.runtime.interceptor.SecurityHandler_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.security.spi.runtime.SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature_Bean;
import io.quarkus.smallrye.opentracing.runtime.TracerProducer_Bean;
import io.quarkus.smallrye.opentracing.runtime.TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean;
import io.quarkus.smallrye.opentracing.runtime.TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.impl.cdi.SmallRyeCurrentThreadContextInterceptor_Bean;
import io.smallrye.health.AsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.smallrye.jwt.auth.cdi.CommonJwtProducer_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.galrarel.server.authn.NessieHttpAuthenticator_Bean;
import org.galrarel.server.authz.CelAccessChecker_Bean;
import org.galrarel.server.authz.CompiledAuthorizationRules_Bean;
import org.galrarel.server.authz.CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import org.galrarel.server.config.QuarkusDatabaseAdapterConfig_791f56dcef7987a6118d7ee646d72f4553551931_Synthetic_Bean;
import org.galrarel.server.config.QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean;
import org.galrarel.server.config.VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean;
import org.galrarel.server.config.VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean;
import org.galrarel.server.filters.SinglePageAppRoutingFilter_Bean;
import org.galrarel.server.providers.ConfigurableVersionStoreFactory_Bean;
import org.galrarel.server.providers.ConfigurableVersionStoreFactory_Observer_Synthetic_42f8331a820008947cbb9b25e9d5197c7029bb70;
import org.galrarel.server.providers.ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean;
import org.galrarel.server.providers.DynamoVersionStoreFactory_Bean;
import org.galrarel.server.providers.InMemVersionStoreFactory_Bean;
import org.galrarel.server.providers.MongoVersionStoreFactory_Bean;
import org.galrarel.server.providers.QuarkusDynamoDatabaseClient_Bean;
import org.galrarel.server.providers.QuarkusInmemoryStore_Bean;
import org.galrarel.server.providers.QuarkusMongoDatabaseClient_Bean;
import org.galrarel.server.providers.QuarkusRocksDbInstance_Bean;
import org.galrarel.server.providers.RegisterObjectMapper_Bean;
import org.galrarel.server.providers.ResteasyExceptionMapper_Bean;
import org.galrarel.server.providers.RocksVersionStoreFactory_Bean;
import org.galrarel.services.rest.ConfigResource_Bean;
import org.galrarel.services.rest.ContentsResourceWithAuthorizationChecks_Bean;
import org.galrarel.services.rest.NessieExceptionMapper_Bean;
import org.galrarel.services.rest.TreeResourceWithAuthorizationChecks_Bean;
import org.galrarel.services.rest.ValidationExceptionMapper_Bean;

import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean;

/**
 * Implements ComponentsProvider with one public method and no fields. Each call to getComponents
 * creates new bean objects, lists and maps from scratch, so two calls return two independent sets
 * of bean instances that share nothing.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Assembles the result in three stages: beans into beansById, then observers that may read
     * beans from that map, then removed-bean records that need only the class loader. The bean
     * stage must finish before addObservers1 runs, because the Vert.x observer reads
     * VertxProducer_Bean from the map; in any other order it would receive null. A
     * ClassNotFoundException or class initialization error raised while the removed-bean records
     * are built escapes this method unchecked, and no Components is returned.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Components getComponents() {
        // One map is shared by all five addBeans calls and by addObservers1. Keys are fixed id
        // strings, not class names, so a dependency must be fetched with exactly the key its
        // provider was put under. A put on a key that is already present replaces the earlier
        // bean, and every later lookup sees the replacement.
        Map<String, InjectableBean<?>> beansById = new HashMap<>();
        // addBeans1 runs first because it puts the beans that later methods fetch, and its own
        // dependencies are all put inside it. For example, the
        // PrometheusMeterRegistryProvider_Bean stored here is looked up again in addBeans2,
        // addBeans4 and addBeans5.
        addBeans1(beansById);
        // addBeans2 needs addBeans1 to have run. Its objectMapper producer bean, for instance, is
        // built from the ObjectMapperProducer_Bean put by addBeans1 and from the
        // JacksonConfigSupport bean that addBeans2 puts just before.
        addBeans2(beansById);
        // addBeans3 reads beans from both earlier methods. Its SmallRyeHealthReporter_Bean takes
        // eight Supplier arguments drawn from addBeans2 and from addBeans3 itself, so calling it
        // earlier would pass several nulls.
        addBeans3(beansById);
        // addBeans4 is the only step whose result depends on configuration. It reads
        // nessie.version.store.type and puts the MongoDB health check only when that value is
        // MONGO.
        addBeans4(beansById);
        // addBeans5 runs last. It fetches the SecurityHandler_Bean put in addBeans3 for four
        // security interceptor beans, and the root registry producer bean put in addBeans1 for
        // both Micrometer interceptor beans.
        addBeans5(beansById);

        // A raw List that addObservers1 fills with observer objects. It is a list, not a map, so
        // adding the same observer type twice would keep both entries.
        List observers = new ArrayList<>();
        // Receives the finished bean map so that an observer can be built around a bean already
        // stored there. Only the VertxProducer observer reads from it.
        addObservers1(beansById, observers);

        // Left empty, so this provider supplies no context objects to Components.
        List contexts = new ArrayList<>();
        // Left empty, so no transitive interceptor binding entries are passed on.
        Map transitiveInterceptorBindings = new HashMap<>();

        // HashMap.values() is a live view, not a copy, and it iterates in hash order, not
        // insertion order. Nothing is put into beansById after this point, so the view holds
        // exactly the beans added above.
        Collection allBeans = beansById.values();

        // The three addRemovedBeans methods fill this list in turn. Entries accumulate in the
        // order of the add calls, first batch first.
        List removedBeans = new ArrayList<>();
        // Each of the three calls loads classes by name on its own and may throw unchecked. A
        // failure in an earlier call stops the later calls from running.
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);

        // Left empty, so no qualifier members are marked nonbinding here.
        Map qualifierNonbindingMembers = new HashMap<>();

        // The constructor takes its arguments by position: beans, observers, contexts, transitive
        // bindings, removed beans, nonbinding members. Because these locals are raw types, two
        // swapped arguments of the same collection type would still compile.
        return new Components(allBeans, observers, contexts, transitiveInterceptorBindings, removedBeans,
                qualifierNonbindingMembers);
    }

    /**
     * Stores the first group of beans. Most are created with a no-argument constructor. Each
     * producer-method bean here takes the bean that declares its method, read back from the map
     * after being put earlier in this same method. Example: CompositeRegistryCreator_Bean is put
     * under its id first, then fetched and passed to the produceRootRegistry producer bean, which
     * is stored under a different id.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans1(Map<String, InjectableBean<?>> beansById) {
        // Takes no constructor arguments, so it can be created before anything else exists. It
        // must be in the map before the produceRootRegistry producer bean further down reads it.
        InjectableBean<?> bean_ffb93248f04c1128b36db6fa2182aed9fa36a694 = new CompositeRegistryCreator_Bean();
        beansById.put("ffb93248f04c1128b36db6fa2182aed9fa36a694", bean_ffb93248f04c1128b36db6fa2182aed9fa36a694);

        // Synthetic beans like this one take no arguments. This one is stored under the same hex
        // string that ends its class name. The producer-method beans below use ids unrelated to
        // their class-name suffix, so a key can never be derived from a class name; it has to be
        // copied from its put.
        InjectableBean<?> bean_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9 = new QuarkusNessieAuthorizationConfig_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_Synthetic_Bean();
        beansById.put("0ca97866ea5e27af15088e5fa91e08dfc77f2fb9", bean_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9);

        // Read back in addBeans3 as the second argument of MongoClients_Bean, whose first argument
        // is the MongodbConfig bean put in addBeans2.
        InjectableBean<?> bean_7b91c7b8f1e51d42737426730fbdfe1288666f0d = new MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean();
        beansById.put("7b91c7b8f1e51d42737426730fbdfe1288666f0d", bean_7b91c7b8f1e51d42737426730fbdfe1288666f0d);

        // Its only reader in this document is the getAllThreadContext producer bean built in
        // addBeans4.
        InjectableBean<?> bean_ebd8d2e234fe30ef91ad56fbe22532708a21ec71 = new SmallRyeContextPropagationProvider_Bean();
        beansById.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", bean_ebd8d2e234fe30ef91ad56fbe22532708a21ec71);

        // Reads back the bean stored under this key a few statements earlier. If that put moved
        // below this statement, get would return null and the producer bean's constructor would
        // receive null without any error at this point.
        InjectableBean<?> bean_ffb93248f04c1128b36db6fa2182aed9fa36a694_dep_2 = beansById
                .get("ffb93248f04c1128b36db6fa2182aed9fa36a694");
        // The cast to raw Supplier is checked at run time against the interface alone. An object
        // that did not implement Supplier would fail here with ClassCastException, before the new
        // bean is put. The unchecked warning this cast raises is silenced by the method's
        // annotation.
        InjectableBean<?> bean_7c80d08f2524cc3cf5048fc567d0b7cf651e33cf = new CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(
                (Supplier) bean_ffb93248f04c1128b36db6fa2182aed9fa36a694_dep_2);
        // This root registry producer bean is the only dependency of both Micrometer interceptor
        // beans created in addBeans5.
        beansById.put("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf", bean_7c80d08f2524cc3cf5048fc567d0b7cf651e33cf);

        // Fetched again in addBeans4, where it becomes the declaring bean of the tracer producer
        // bean.
        InjectableBean<?> bean_973a1beddeae237cee4e617764c3aa39ccd87595 = new TracerProducer_Bean();
        beansById.put("973a1beddeae237cee4e617764c3aa39ccd87595", bean_973a1beddeae237cee4e617764c3aa39ccd87595);

        // Read only by the produceRouter producer bean in addBeans4.
        InjectableBean<?> bean_9668042d4e9a29d5b4421f8667371f65e67c4c7a = new RouterProducer_Bean();
        beansById.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", bean_9668042d4e9a29d5b4421f8667371f65e67c4c7a);

        // Needed by the clock producer bean later in this method. That producer bean in turn
        // becomes the fourth argument of the Prometheus registry producer bean in addBeans4.
        InjectableBean<?> bean_14ef45db79237e8af793e0f61114558e42c1315a = new ClockProvider_Bean();
        beansById.put("14ef45db79237e8af793e0f61114558e42c1315a", bean_14ef45db79237e8af793e0f61114558e42c1315a);

        // Becomes the second argument of InMemVersionStoreFactory_Bean in addBeans3.
        InjectableBean<?> bean_89a2116d3acd323bc740e45f80b59a22e03ac924 = new QuarkusInmemoryStore_Bean();
        beansById.put("89a2116d3acd323bc740e45f80b59a22e03ac924", bean_89a2116d3acd323bc740e45f80b59a22e03ac924);

        // Fetched twice later, both times in addBeans3: by DefaultTenantConfigResolver_Bean and by
        // OidcConfigurationMetadataProducer_Bean.
        InjectableBean<?> bean_db1a9da4c1df4426bbea69cb152051caf53ae9c3 = new TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean();
        beansById.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3", bean_db1a9da4c1df4426bbea69cb152051caf53ae9c3);

        // This key is read four times later: by the mutiny and eventbus producer beans, by the
        // mutinyEventBus producer bean, and by the undeployVerticles observer in addObservers1.
        InjectableBean<?> bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516 = new VertxProducer_Bean();
        beansById.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516);

        // Declares the ipm producer bean built in addBeans2. That producer bean then feeds
        // NessieHttpAuthenticator_Bean, SecurityIdentityAssociation_Bean, HttpAuthenticator_Bean
        // and HttpAuthorizer_Bean.
        InjectableBean<?> bean_bf95b11b50e8ebfa6249399d0da133fd4dca1905 = new IdentityProviderManagerCreator_Bean();
        beansById.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", bean_bf95b11b50e8ebfa6249399d0da133fd4dca1905);

        // Its only reader is HttpMeterFilterProvider_Bean near the end of this method, so these
        // two puts must keep their order.
        InjectableBean<?> bean_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1 = new HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean();
        beansById.put("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1", bean_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1);

        // Read by QuarkusRocksDbInstance_Bean in addBeans2, which RocksVersionStoreFactory_Bean
        // then reads in addBeans3. The two steps form a chain across methods.
        InjectableBean<?> bean_90172bf2d6038a8ad637d7ecff4355df4556d4ad = new VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean();
        beansById.put("90172bf2d6038a8ad637d7ecff4355df4556d4ad", bean_90172bf2d6038a8ad637d7ecff4355df4556d4ad);

        // Passed to HttpAuthorizer_Bean in addBeans4 and to the RolesAllowed and Authenticated
        // interceptor beans in addBeans5.
        InjectableBean<?> bean_95c75cc35d8f7066185a00c5635e8717de3eed69 = new AuthorizationController_Bean();
        beansById.put("95c75cc35d8f7066185a00c5635e8717de3eed69", bean_95c75cc35d8f7066185a00c5635e8717de3eed69);

        // Becomes the first argument of ConfigurableVersionStoreFactory_Bean in addBeans3.
        InjectableBean<?> bean_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae = new VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean();
        beansById.put("8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae", bean_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae);

        // Becomes the second argument of the Prometheus configure producer bean in addBeans2.
        InjectableBean<?> bean_6008069719270a676055092130524f462e66ae37 = new PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean();
        beansById.put("6008069719270a676055092130524f462e66ae37", bean_6008069719270a676055092130524f462e66ae37);

        // Declares the getDomain producer bean created in addBeans4.
        InjectableBean<?> bean_71f9f0fc3b5d28e6fec31398e8dd692ff752d8df = new ElytronSecurityDomainManager_Bean();
        beansById.put("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df", bean_71f9f0fc3b5d28e6fec31398e8dd692ff752d8df);

        // Paired with VertxProducer_Bean as the second argument of the mutiny producer bean in
        // addBeans2 and of the eventbus producer bean in addBeans5.
        InjectableBean<?> bean_7c31d5064e6d5db248fafa10f188ca6323f3f983 = new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean();
        beansById.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", bean_7c31d5064e6d5db248fafa10f188ca6323f3f983);

        // Becomes the first argument of the objectMapper producer bean in addBeans2.
        InjectableBean<?> bean_caf3f172e85075fd3a1f1cb884d3dc311da0636f = new ObjectMapperProducer_Bean();
        beansById.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", bean_caf3f172e85075fd3a1f1cb884d3dc311da0636f);

        // Declares four ConfigProducer producer beans, all built in addBeans2: integer, string,
        // boolean and Config.
        InjectableBean<?> bean_6e980d12296da10b0091be87bd6d39b111ac5923 = new ConfigProducer_Bean();
        beansById.put("6e980d12296da10b0091be87bd6d39b111ac5923", bean_6e980d12296da10b0091be87bd6d39b111ac5923);

        // Declares five Prometheus producer beans: collectorRegistry and configure in addBeans2,
        // registry in addBeans4, and the two naming-convention beans in addBeans5.
        InjectableBean<?> bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24 = new PrometheusMeterRegistryProvider_Bean();
        beansById.put("9c7e865bd864c38e9fb973f1d31dd14a34b50d24", bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24);

        // Becomes the middle argument of NessieHttpAuthenticator_Bean in addBeans2.
        InjectableBean<?> bean_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb = new QuarkusNessieAuthenticationConfig_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_Synthetic_Bean();
        beansById.put("10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb", bean_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb);

        // Read only by QuarkusSmallRyeTracingDynamicFeature_Bean in addBeans4.
        InjectableBean<?> bean_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7 = new TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean();
        beansById.put("0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7", bean_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7);

        // Reads back the HttpBinderConfiguration synthetic bean put earlier in this method.
        InjectableBean<?> bean_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_dep_25 = beansById
                .get("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1");
        // Declares four URI-tag-filter producer beans, built in addBeans4 and addBeans5. Each is
        // paired with an HTTP config bean: the server config for the server, websockets and push
        // filters, and the client config for the client filter.
        InjectableBean<?> bean_edd4f3e977fdd224a1df2ae52af734138d40e038 = new HttpMeterFilterProvider_Bean(
                (Supplier) bean_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_dep_25);
        beansById.put("edd4f3e977fdd224a1df2ae52af734138d40e038", bean_edd4f3e977fdd224a1df2ae52af734138d40e038);

        // Looks up the ClockProvider_Bean stored earlier in this method.
        InjectableBean<?> bean_14ef45db79237e8af793e0f61114558e42c1315a_dep_27 = beansById
                .get("14ef45db79237e8af793e0f61114558e42c1315a");
        // The resulting clock producer bean becomes the fourth argument of the Prometheus registry
        // producer bean in addBeans4.
        InjectableBean<?> bean_952d2fa2777de68c38a9076b50e7da459d90428e = new ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean(
                (Supplier) bean_14ef45db79237e8af793e0f61114558e42c1315a_dep_27);
        beansById.put("952d2fa2777de68c38a9076b50e7da459d90428e", bean_952d2fa2777de68c38a9076b50e7da459d90428e);

        // Declares the validator producer bean built in addBeans2 and the factory producer bean
        // built in addBeans5.
        InjectableBean<?> bean_2add03542ce385de9ae43b9b37d1137370f8aaf2 = new ValidatorProvider_Bean();
        beansById.put("2add03542ce385de9ae43b9b37d1137370f8aaf2", bean_2add03542ce385de9ae43b9b37d1137370f8aaf2);

        // Shared by four version store factory beans: RocksVersionStoreFactory_Bean and
        // InMemVersionStoreFactory_Bean in addBeans3, and DynamoVersionStoreFactory_Bean and
        // MongoVersionStoreFactory_Bean in addBeans4.
        InjectableBean<?> bean_791f56dcef7987a6118d7ee646d72f4553551931 = new QuarkusDatabaseAdapterConfig_791f56dcef7987a6118d7ee646d72f4553551931_Synthetic_Bean();
        beansById.put("791f56dcef7987a6118d7ee646d72f4553551931", bean_791f56dcef7987a6118d7ee646d72f4553551931);

        // Becomes the second argument of QuarkusMongoDatabaseClient_Bean in addBeans3.
        InjectableBean<?> bean_d2b13ff4bbc14069809c540bdc885c49da4586c6 = new MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean();
        beansById.put("d2b13ff4bbc14069809c540bdc885c49da4586c6", bean_d2b13ff4bbc14069809c540bdc885c49da4586c6);

        // Read in addBeans3 as the first argument of JaxrsEndPointValidationInterceptor_Bean.
        InjectableBean<?> bean_fa544f17f581a65b92dc53e1750aa88e6889125c = new ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean();
        beansById.put("fa544f17f581a65b92dc53e1750aa88e6889125c", bean_fa544f17f581a65b92dc53e1750aa88e6889125c);
    }

    /**
     * Second group. Most beans here take dependencies, fetched partly from addBeans1 and partly
     * from puts earlier in this method. A key must already be in the map when it is fetched. For
     * example, the ipm producer bean is put here, then fetched twice for
     * NessieHttpAuthenticator_Bean and once for SecurityIdentityAssociation_Bean, all later in
     * this same method.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans2(Map<String, InjectableBean<?>> beansById) {
        // Read by SecurityConstrainer_Bean in addBeans3.
        InjectableBean<?> bean_84cbd2ae13479f83a9da8fc62d01e9160ab03322 = new SecurityCheckStorage_84cbd2ae13479f83a9da8fc62d01e9160ab03322_Synthetic_Bean();
        beansById.put("84cbd2ae13479f83a9da8fc62d01e9160ab03322", bean_84cbd2ae13479f83a9da8fc62d01e9160ab03322);

        // Put before the objectMapper producer bean below, which takes it as its second argument.
        InjectableBean<?> bean_2f081b3bc62b448881ad566ec539714deb03ce0d = new JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean();
        beansById.put("2f081b3bc62b448881ad566ec539714deb03ce0d", bean_2f081b3bc62b448881ad566ec539714deb03ce0d);

        // Declares the getCurrent producer bean later in this method. It is also read by
        // QuarkusRestPathTemplateInterceptor_Bean in addBeans5.
        InjectableBean<?> bean_9260aa608251c44230eeb9b234f605844a7622bf = new CurrentVertxRequest_Bean();
        beansById.put("9260aa608251c44230eeb9b234f605844a7622bf", bean_9260aa608251c44230eeb9b234f605844a7622bf);

        // Declares two producer beans: client, built later in this method, and asyncClient, built
        // in addBeans4.
        InjectableBean<?> bean_25d9bced390e62c3cd978e976a211158555d422f = new DynamodbClientProducer_Bean();
        beansById.put("25d9bced390e62c3cd978e976a211158555d422f", bean_25d9bced390e62c3cd978e976a211158555d422f);

        // Becomes the first argument of the produceQuarkusServerConfig producer bean further down.
        InjectableBean<?> bean_6a038f5e10fd803b5c0444feba6f71c35407e6d0 = new ConfigPropertiesProducer_Bean();
        beansById.put("6a038f5e10fd803b5c0444feba6f71c35407e6d0", bean_6a038f5e10fd803b5c0444feba6f71c35407e6d0);

        // Becomes the second argument of the server, websockets and push URI-tag-filter producer
        // beans in addBeans4 and addBeans5.
        InjectableBean<?> bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6 = new HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean();
        beansById.put("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6", bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6);

        // Declares the getCurrentRequest producer bean built in addBeans4.
        InjectableBean<?> bean_644cfbcdf9c6f343806516ad6195202eaf01fa5a = new CurrentRequestProducer_Bean();
        beansById.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", bean_644cfbcdf9c6f343806516ad6195202eaf01fa5a);

        // Fetches the PrometheusMeterRegistryProvider_Bean put by addBeans1. If addBeans2 ran
        // first, this lookup would return null.
        InjectableBean<?> bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_7 = beansById
                .get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        // The collectorRegistry producer bean becomes the third argument of the registry producer
        // bean in addBeans4.
        InjectableBean<?> bean_f9e59e2e0ef393d38d230f23feb2e42698e30f5f = new PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean(
                (Supplier) bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_7);
        beansById.put("f9e59e2e0ef393d38d230f23feb2e42698e30f5f", bean_f9e59e2e0ef393d38d230f23feb2e42698e30f5f);

        // Read in addBeans3 as the first argument of MongoClients_Bean.
        InjectableBean<?> bean_e6169e0a353725386a3d60b0c9b8bad5cc194712 = new MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean();
        beansById.put("e6169e0a353725386a3d60b0c9b8bad5cc194712", bean_e6169e0a353725386a3d60b0c9b8bad5cc194712);

        // This producer bean gets its two dependencies from different methods: the declaring bean
        // from addBeans1 and the config support bean put above. The Supplier arguments follow this
        // fetch order.
        InjectableBean<?> bean_caf3f172e85075fd3a1f1cb884d3dc311da0636f_dep_10 = beansById
                .get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        InjectableBean<?> bean_2f081b3bc62b448881ad566ec539714deb03ce0d_dep_11 = beansById
                .get("2f081b3bc62b448881ad566ec539714deb03ce0d");
        // Passed later to QuarkusObjectMapperContextResolver_Bean in addBeans4.
        InjectableBean<?> bean_12e59373f975c01d574f286979e4d078f2399bf8 = new ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean(
                (Supplier) bean_caf3f172e85075fd3a1f1cb884d3dc311da0636f_dep_10,
                (Supplier) bean_2f081b3bc62b448881ad566ec539714deb03ce0d_dep_11);
        beansById.put("12e59373f975c01d574f286979e4d078f2399bf8", bean_12e59373f975c01d574f286979e4d078f2399bf8);

        // The authorization config bean from addBeans1. It is fetched again further down for
        // CelAccessChecker_Bean, so both beans receive the same instance from the map.
        InjectableBean<?> bean_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_dep_13 = beansById
                .get("0ca97866ea5e27af15088e5fa91e08dfc77f2fb9");
        // Must be put before CelAccessChecker_Bean below, which takes it as its second argument.
        InjectableBean<?> bean_21fca1f3efb7246cb4951729c8ae8ec080f1f657 = new CompiledAuthorizationRules_Bean(
                (Supplier) bean_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_dep_13);
        beansById.put("21fca1f3efb7246cb4951729c8ae8ec080f1f657", bean_21fca1f3efb7246cb4951729c8ae8ec080f1f657);

        // The ConfigProducer_Bean key is fetched separately for each of its four producer beans in
        // this method. Every get returns the same map entry, so the separate locals all refer to
        // one object.
        InjectableBean<?> bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_15 = beansById
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // Integer config producer bean. Its only reader is SmallRyeHealthReporter_Bean in
        // addBeans3, where it is the seventh argument.
        InjectableBean<?> bean_7614d554465a42123af466f0ff9687b05f2d2ff7 = new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                (Supplier) bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_15);
        beansById.put("7614d554465a42123af466f0ff9687b05f2d2ff7", bean_7614d554465a42123af466f0ff9687b05f2d2ff7);

        // Becomes the second argument of the client URI-tag-filter producer bean in addBeans4.
        InjectableBean<?> bean_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0 = new HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean();
        beansById.put("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0", bean_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0);

        InjectableBean<?> bean_bf95b11b50e8ebfa6249399d0da133fd4dca1905_dep_18 = beansById
                .get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        // The ipm producer bean. It is read by NessieHttpAuthenticator_Bean and
        // SecurityIdentityAssociation_Bean later in this method, by HttpAuthenticator_Bean in
        // addBeans3 and by HttpAuthorizer_Bean in addBeans4.
        InjectableBean<?> bean_37649690a7c829cbe64bf9c20b28df60672899be = new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean(
                (Supplier) bean_bf95b11b50e8ebfa6249399d0da133fd4dca1905_dep_18);
        beansById.put("37649690a7c829cbe64bf9c20b28df60672899be", bean_37649690a7c829cbe64bf9c20b28df60672899be);

        InjectableBean<?> bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_20 = beansById
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // String config producer bean. It is read by AsyncHealthCheckFactory_Bean here, then by
        // QuarkusMongoDatabaseClient_Bean, SmallRyeHealthReporter_Bean and DefaultRoleDecoder_Bean
        // in addBeans3, and by MongoVersionStoreFactory_Bean in addBeans4.
        InjectableBean<?> bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89 = new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                (Supplier) bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_20);
        beansById.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89);

        // The ipm producer bean is fetched twice, into two locals, and passed as the first and
        // third arguments. Both locals resolve to the same map entry.
        InjectableBean<?> bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_22 = beansById
                .get("37649690a7c829cbe64bf9c20b28df60672899be");
        // The authentication config bean from addBeans1, passed in the middle position.
        InjectableBean<?> bean_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_dep_23 = beansById
                .get("10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb");
        InjectableBean<?> bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_24 = beansById
                .get("37649690a7c829cbe64bf9c20b28df60672899be");
        // Must be in the map before addBeans4 runs, because HttpAuthorizer_Bean takes it there as
        // its second argument.
        InjectableBean<?> bean_a879ae5ad94411eaeae3dd64befdec3ea577d371 = new NessieHttpAuthenticator_Bean(
                (Supplier) bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_22,
                (Supplier) bean_10a46ee49ed4f5999d8f189a5ef3dd453ac0c2bb_dep_23,
                (Supplier) bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_24);
        beansById.put("a879ae5ad94411eaeae3dd64befdec3ea577d371", bean_a879ae5ad94411eaeae3dd64befdec3ea577d371);

        // VertxProducer_Bean and the Vert.x synthetic bean, both from addBeans1, passed in that
        // order.
        InjectableBean<?> bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep_26 = beansById
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        InjectableBean<?> bean_7c31d5064e6d5db248fafa10f188ca6323f3f983_dep_27 = beansById
                .get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The mutiny producer bean is read back in addBeans5 as the second argument of the
        // mutinyEventBus producer bean.
        InjectableBean<?> bean_34fb3aad379eaf11b2702022450ef49495a58440 = new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
                (Supplier) bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep_26,
                (Supplier) bean_7c31d5064e6d5db248fafa10f188ca6323f3f983_dep_27);
        beansById.put("34fb3aad379eaf11b2702022450ef49495a58440", bean_34fb3aad379eaf11b2702022450ef49495a58440);

        // The declaring Prometheus bean and the PrometheusRuntimeConfig synthetic bean, both put
        // by addBeans1.
        InjectableBean<?> bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_29 = beansById
                .get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        InjectableBean<?> bean_6008069719270a676055092130524f462e66ae37_dep_30 = beansById
                .get("6008069719270a676055092130524f462e66ae37");
        // The configure producer bean becomes the second argument of the registry producer bean in
        // addBeans4.
        InjectableBean<?> bean_ea07253412252b0ad993bc7ed2d9bf2754ee2d12 = new PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean(
                (Supplier) bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_29,
                (Supplier) bean_6008069719270a676055092130524f462e66ae37_dep_30);
        beansById.put("ea07253412252b0ad993bc7ed2d9bf2754ee2d12", bean_ea07253412252b0ad993bc7ed2d9bf2754ee2d12);

        InjectableBean<?> bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_32 = beansById
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The getConfig producer bean must be put before the produceQuarkusServerConfig producer
        // bean below, which takes it as its second argument.
        InjectableBean<?> bean_002b4005ce13ded6ce24478bf8071d6bd749af1f = new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(
                (Supplier) bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_32);
        beansById.put("002b4005ce13ded6ce24478bf8071d6bd749af1f", bean_002b4005ce13ded6ce24478bf8071d6bd749af1f);

        // ValidatorProvider_Bean from addBeans1, used here as the declaring bean.
        InjectableBean<?> bean_2add03542ce385de9ae43b9b37d1137370f8aaf2_dep_34 = beansById
                .get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        // The validator producer bean feeds JaxrsEndPointValidationInterceptor_Bean in addBeans3
        // and MethodValidationInterceptor_Bean in addBeans5.
        InjectableBean<?> bean_abbe9edf6c846f89e1a01c995c1415d62c4926e2 = new ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(
                (Supplier) bean_2add03542ce385de9ae43b9b37d1137370f8aaf2_dep_34);
        beansById.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2", bean_abbe9edf6c846f89e1a01c995c1415d62c4926e2);

        InjectableBean<?> bean_9260aa608251c44230eeb9b234f605844a7622bf_dep_36 = beansById
                .get("9260aa608251c44230eeb9b234f605844a7622bf");
        // The getCurrent producer bean becomes the second argument of the getCurrentRequest
        // producer bean in addBeans4.
        InjectableBean<?> bean_829d4c411ba464dc4404d780931853771c3a2740 = new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                (Supplier) bean_9260aa608251c44230eeb9b234f605844a7622bf_dep_36);
        beansById.put("829d4c411ba464dc4404d780931853771c3a2740", bean_829d4c411ba464dc4404d780931853771c3a2740);

        InjectableBean<?> bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_38 = beansById
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // Boolean config producer bean, read by DefaultTenantConfigResolver_Bean and
        // SmallRyeHealthReporter_Bean in addBeans3.
        InjectableBean<?> bean_fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2 = new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                (Supplier) bean_6e980d12296da10b0091be87bd6d39b111ac5923_dep_38);
        beansById.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", bean_fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2);

        // The RocksVersionStoreConfig synthetic bean from addBeans1.
        InjectableBean<?> bean_90172bf2d6038a8ad637d7ecff4355df4556d4ad_dep_40 = beansById
                .get("90172bf2d6038a8ad637d7ecff4355df4556d4ad");
        // Becomes the second argument of RocksVersionStoreFactory_Bean in addBeans3.
        InjectableBean<?> bean_d48ca99a0abf964082d0efaf6c9072b341bbf4d4 = new QuarkusRocksDbInstance_Bean(
                (Supplier) bean_90172bf2d6038a8ad637d7ecff4355df4556d4ad_dep_40);
        beansById.put("d48ca99a0abf964082d0efaf6c9072b341bbf4d4", bean_d48ca99a0abf964082d0efaf6c9072b341bbf4d4);

        // DynamodbClientProducer_Bean, put near the start of this method.
        InjectableBean<?> bean_25d9bced390e62c3cd978e976a211158555d422f_dep_42 = beansById
                .get("25d9bced390e62c3cd978e976a211158555d422f");
        InjectableBean<?> bean_d26d0b7526dcf91b50a94d934f12455f42cc6f82 = new DynamodbClientProducer_ProducerMethod_client_15a968126f29bfeefe628e806398394e57fc3411_Bean(
                (Supplier) bean_25d9bced390e62c3cd978e976a211158555d422f_dep_42);
        beansById.put("d26d0b7526dcf91b50a94d934f12455f42cc6f82", bean_d26d0b7526dcf91b50a94d934f12455f42cc6f82);

        // Reads back the client producer bean put just above. These steps form a chain from
        // DynamodbClientProducer_Bean through the client producer bean to
        // QuarkusDynamoDatabaseClient_Bean, which DynamoVersionStoreFactory_Bean reads in
        // addBeans4.
        InjectableBean<?> bean_d26d0b7526dcf91b50a94d934f12455f42cc6f82_dep_44 = beansById
                .get("d26d0b7526dcf91b50a94d934f12455f42cc6f82");
        InjectableBean<?> bean_b2fddae438c624fefcdeff9e285ac22ece0a2db7 = new QuarkusDynamoDatabaseClient_Bean(
                (Supplier) bean_d26d0b7526dcf91b50a94d934f12455f42cc6f82_dep_44);
        beansById.put("b2fddae438c624fefcdeff9e285ac22ece0a2db7", bean_b2fddae438c624fefcdeff9e285ac22ece0a2db7);

        InjectableBean<?> bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_46 = beansById
                .get("37649690a7c829cbe64bf9c20b28df60672899be");
        // SecurityIdentityAssociation_Bean feeds SecurityIdentityProxy_Bean in addBeans3, and
        // SecurityContextFilter_Bean and the principal producer bean in addBeans4.
        InjectableBean<?> bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56 = new SecurityIdentityAssociation_Bean(
                (Supplier) bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_46);
        beansById.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56);

        // The authorization config bean and the compiled rules bean, both already in the map. The
        // rules bean was itself built with this same config bean, and the checker receives both.
        InjectableBean<?> bean_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_dep_48 = beansById
                .get("0ca97866ea5e27af15088e5fa91e08dfc77f2fb9");
        InjectableBean<?> bean_21fca1f3efb7246cb4951729c8ae8ec080f1f657_dep_49 = beansById
                .get("21fca1f3efb7246cb4951729c8ae8ec080f1f657");
        // CelAccessChecker_Bean becomes the third argument of both REST resource beans in
        // addBeans3.
        InjectableBean<?> bean_3e7926384a3ebb106bc2b5f0f1d4271c4a33faab = new CelAccessChecker_Bean(
                (Supplier) bean_0ca97866ea5e27af15088e5fa91e08dfc77f2fb9_dep_48,
                (Supplier) bean_21fca1f3efb7246cb4951729c8ae8ec080f1f657_dep_49);
        beansById.put("3e7926384a3ebb106bc2b5f0f1d4271c4a33faab", bean_3e7926384a3ebb106bc2b5f0f1d4271c4a33faab);

        // ConfigPropertiesProducer_Bean from the top of this method, then the getConfig producer
        // bean put just above.
        InjectableBean<?> bean_6a038f5e10fd803b5c0444feba6f71c35407e6d0_dep_51 = beansById
                .get("6a038f5e10fd803b5c0444feba6f71c35407e6d0");
        InjectableBean<?> bean_002b4005ce13ded6ce24478bf8071d6bd749af1f_dep_52 = beansById
                .get("002b4005ce13ded6ce24478bf8071d6bd749af1f");
        // The produceQuarkusServerConfig producer bean is fetched seven times later. In addBeans3
        // it goes to ConfigurableVersionStoreFactory_Bean, ConfigResource_Bean, both REST resource
        // beans and ResteasyExceptionMapper_Bean; in addBeans4 it goes to the two exception
        // mappers.
        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62 = new ConfigPropertiesProducer_ProducerMethod_produceQuarkusServerConfig_ad1c59e7460fbd74f900160c6a283e000f7aa315_Bean(
                (Supplier) bean_6a038f5e10fd803b5c0444feba6f71c35407e6d0_dep_51,
                (Supplier) bean_002b4005ce13ded6ce24478bf8071d6bd749af1f_dep_52);
        beansById.put("90dc469d2d7af3411b1ed069036b47354ce33c62", bean_90dc469d2d7af3411b1ed069036b47354ce33c62);

        InjectableBean<?> bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_54 = beansById
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // AsyncHealthCheckFactory_Bean is the sole dependency of each of the four health
        // registries and the first argument of SmallRyeHealthReporter_Bean.
        InjectableBean<?> bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c = new AsyncHealthCheckFactory_Bean(
                (Supplier) bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_54);
        beansById.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c);

        InjectableBean<?> bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_56 = beansById
                .get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        // LivenessHealthRegistry_Bean closes this method. The readiness, startup and wellness
        // registries follow in addBeans3, each with the same single dependency.
        InjectableBean<?> bean_fe001ea39522cf1b4389c03c7793eaddff41b8e3 = new LivenessHealthRegistry_Bean(
                (Supplier) bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_56);
        beansById.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", bean_fe001ea39522cf1b4389c03c7793eaddff41b8e3);
    }

    /**
     * Third group, reading heavily from addBeans2. It holds the health registries and reporter,
     * the Mongo client wrapper, the OIDC and security chain, the REST resources and version store
     * factories. Several chains run entirely inside this method: SecurityIdentityProxy_Bean feeds
     * OidcJsonWebTokenProducer_Bean, which declares the currentAccessToken producer bean, which
     * feeds CommonJwtProducer_Bean. These statements must keep that order.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans3(Map<String, InjectableBean<?>> beansById) {
        // This local has no numeric suffix, unlike the other dependency locals. The local's name
        // has no effect; only the key string decides which bean is fetched.
        InjectableBean<?> bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep = beansById
                .get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        InjectableBean<?> bean_12876ccbd77bc29bbf0f232613c8bb8ed37da02e = new ReadinessHealthRegistry_Bean(
                (Supplier) bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep);
        beansById.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", bean_12876ccbd77bc29bbf0f232613c8bb8ed37da02e);

        // The string config producer bean from addBeans2, then the MongoClient synthetic bean from
        // addBeans1.
        InjectableBean<?> bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_2 = beansById
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        InjectableBean<?> bean_d2b13ff4bbc14069809c540bdc885c49da4586c6_dep_3 = beansById
                .get("d2b13ff4bbc14069809c540bdc885c49da4586c6");
        // QuarkusMongoDatabaseClient_Bean is read in addBeans4 as the first argument of
        // MongoVersionStoreFactory_Bean.
        InjectableBean<?> bean_8e368978b762b9a9bd440169bf72734d7e430d6c = new QuarkusMongoDatabaseClient_Bean(
                (Supplier) bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_2,
                (Supplier) bean_d2b13ff4bbc14069809c540bdc885c49da4586c6_dep_3);
        beansById.put("8e368978b762b9a9bd440169bf72734d7e430d6c", bean_8e368978b762b9a9bd440169bf72734d7e430d6c);

        // The boolean config producer bean and the TenantConfigBean synthetic bean, in that order.
        InjectableBean<?> bean_fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2_dep_5 = beansById
                .get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        InjectableBean<?> bean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_dep_6 = beansById
                .get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        // DefaultTenantConfigResolver_Bean feeds OidcIdentityProvider_Bean below and
        // OidcAuthenticationMechanism_Bean in addBeans4.
        InjectableBean<?> bean_ad4deb107bee08c9e03b4590711c2fb08198ddc3 = new DefaultTenantConfigResolver_Bean(
                (Supplier) bean_fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2_dep_5,
                (Supplier) bean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_dep_6);
        beansById.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3", bean_ad4deb107bee08c9e03b4590711c2fb08198ddc3);

        // The VersionStoreConfig synthetic bean from addBeans1 and the server config producer bean
        // from addBeans2.
        InjectableBean<?> bean_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_dep_8 = beansById
                .get("8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae");
        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_9 = beansById
                .get("90dc469d2d7af3411b1ed069036b47354ce33c62");
        // Must be put before its getVersionStore producer bean a few steps below, which reads it
        // back by this key.
        InjectableBean<?> bean_baa6e231c5764bd48211e8e8d01c536cc58b44ac = new ConfigurableVersionStoreFactory_Bean(
                (Supplier) bean_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_dep_8,
                (Supplier) bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_9);
        beansById.put("baa6e231c5764bd48211e8e8d01c536cc58b44ac", bean_baa6e231c5764bd48211e8e8d01c536cc58b44ac);

        InjectableBean<?> bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_11 = beansById
                .get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        // StartupHealthRegistry_Bean becomes the sixth Supplier passed to
        // SmallRyeHealthReporter_Bean further down.
        InjectableBean<?> bean_31402479e5b1e2a03ee6e4db13c67666fbd7e11b = new StartupHealthRegistry_Bean(
                (Supplier) bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_11);
        beansById.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", bean_31402479e5b1e2a03ee6e4db13c67666fbd7e11b);

        // The ResteasyConfigSupport synthetic bean from addBeans1 and the validator producer bean
        // from addBeans2.
        InjectableBean<?> bean_fa544f17f581a65b92dc53e1750aa88e6889125c_dep_13 = beansById
                .get("fa544f17f581a65b92dc53e1750aa88e6889125c");
        InjectableBean<?> bean_abbe9edf6c846f89e1a01c995c1415d62c4926e2_dep_14 = beansById
                .get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        // JaxrsEndPointValidationInterceptor_Bean is the fourth argument of both REST resource
        // beans below, so it must be put before them.
        InjectableBean<?> bean_88794543a5dab8377d0431a919f007055f763e69 = new JaxrsEndPointValidationInterceptor_Bean(
                (Supplier) bean_fa544f17f581a65b92dc53e1750aa88e6889125c_dep_13,
                (Supplier) bean_abbe9edf6c846f89e1a01c995c1415d62c4926e2_dep_14);
        beansById.put("88794543a5dab8377d0431a919f007055f763e69", bean_88794543a5dab8377d0431a919f007055f763e69);

        InjectableBean<?> bean_baa6e231c5764bd48211e8e8d01c536cc58b44ac_dep_16 = beansById
                .get("baa6e231c5764bd48211e8e8d01c536cc58b44ac");
        // The getVersionStore producer bean becomes the second argument of both REST resource
        // beans.
        InjectableBean<?> bean_ebce75351a4b5af036cfef5c3651b7d5b10a61d5 = new ConfigurableVersionStoreFactory_ProducerMethod_getVersionStore_87c12e871dca07f050a03378009c8ee309bb7e59_Bean(
                (Supplier) bean_baa6e231c5764bd48211e8e8d01c536cc58b44ac_dep_16);
        beansById.put("ebce75351a4b5af036cfef5c3651b7d5b10a61d5", bean_ebce75351a4b5af036cfef5c3651b7d5b10a61d5);

        // SecurityIdentityAssociation_Bean from addBeans2.
        InjectableBean<?> bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56_dep_18 = beansById
                .get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // SecurityIdentityProxy_Bean is fetched four times later in this method and once more in
        // addBeans4, by SecurityContextFilter_Bean.
        InjectableBean<?> bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622 = new SecurityIdentityProxy_Bean(
                (Supplier) bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56_dep_18);
        beansById.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622);

        InjectableBean<?> bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_20 = beansById
                .get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        // WellnessHealthRegistry_Bean is the last of the four registries and the eighth argument
        // of the reporter.
        InjectableBean<?> bean_fa5f80a4c03dc4eb87903e7fc6f919efad394997 = new WellnessHealthRegistry_Bean(
                (Supplier) bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_20);
        beansById.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997", bean_fa5f80a4c03dc4eb87903e7fc6f919efad394997);

        InjectableBean<?> bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_22 = beansById
                .get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        // OidcJsonWebTokenProducer_Bean declares the currentAccessToken producer bean below and
        // the currentIdToken producer bean in addBeans4.
        InjectableBean<?> bean_a195b60e2fc6bdfb7e7f96cdb27425644f9ec216 = new OidcJsonWebTokenProducer_Bean(
                (Supplier) bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_22);
        beansById.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", bean_a195b60e2fc6bdfb7e7f96cdb27425644f9ec216);

        // The proxy bean and the tenant config synthetic bean from addBeans1, in that order.
        InjectableBean<?> bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_24 = beansById
                .get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        InjectableBean<?> bean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_dep_25 = beansById
                .get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        // Its produce producer bean is built in addBeans4.
        InjectableBean<?> bean_e45c8e303edf247e1d082c9a6a35217c9610c7b7 = new OidcConfigurationMetadataProducer_Bean(
                (Supplier) bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_24,
                (Supplier) bean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_dep_25);
        beansById.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7", bean_e45c8e303edf247e1d082c9a6a35217c9610c7b7);

        InjectableBean<?> bean_a195b60e2fc6bdfb7e7f96cdb27425644f9ec216_dep_27 = beansById
                .get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        // Read by CommonJwtProducer_Bean near the end of this method.
        InjectableBean<?> bean_08f8ad3807046c8f7a5d15c697e2f86e06a9bf82 = new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean(
                (Supplier) bean_a195b60e2fc6bdfb7e7f96cdb27425644f9ec216_dep_27);
        beansById.put("08f8ad3807046c8f7a5d15c697e2f86e06a9bf82", bean_08f8ad3807046c8f7a5d15c697e2f86e06a9bf82);

        // The proxy bean and the SecurityCheckStorage synthetic bean from addBeans2.
        InjectableBean<?> bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_29 = beansById
                .get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        InjectableBean<?> bean_84cbd2ae13479f83a9da8fc62d01e9160ab03322_dep_30 = beansById
                .get("84cbd2ae13479f83a9da8fc62d01e9160ab03322");
        // SecurityConstrainer_Bean must come before SecurityHandler_Bean, built two steps later,
        // which takes it as its only argument.
        InjectableBean<?> bean_20276a2662fe9c7954a4032e0bcede55c7a12722 = new SecurityConstrainer_Bean(
                (Supplier) bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_29,
                (Supplier) bean_84cbd2ae13479f83a9da8fc62d01e9160ab03322_dep_30);
        beansById.put("20276a2662fe9c7954a4032e0bcede55c7a12722", bean_20276a2662fe9c7954a4032e0bcede55c7a12722);

        InjectableBean<?> bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_32 = beansById
                .get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        // OidcTokenCredentialProducer_Bean declares five producer beans: access token, token
        // introspection and ID token in addBeans4, and refresh token and user info in addBeans5.
        InjectableBean<?> bean_d4e74ae86621eb08a0ba68b1c0766b301d188517 = new OidcTokenCredentialProducer_Bean(
                (Supplier) bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_32);
        beansById.put("d4e74ae86621eb08a0ba68b1c0766b301d188517", bean_d4e74ae86621eb08a0ba68b1c0766b301d188517);

        InjectableBean<?> bean_20276a2662fe9c7954a4032e0bcede55c7a12722_dep_34 = beansById
                .get("20276a2662fe9c7954a4032e0bcede55c7a12722");
        // SecurityHandler_Bean is fetched four times in addBeans5, for the RolesAllowed,
        // Authenticated, PermitAll and DenyAll interceptor beans.
        InjectableBean<?> bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6 = new SecurityHandler_Bean(
                (Supplier) bean_20276a2662fe9c7954a4032e0bcede55c7a12722_dep_34);
        beansById.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6);

        // Takes no arguments, and no later lookup in this document fetches its key. The same holds
        // for OpenApiDocumentService_Bean next, so the position of both is free.
        InjectableBean<?> bean_ddad7f077667c90478e321914d2342ce71837c57 = new SinglePageAppRoutingFilter_Bean();
        beansById.put("ddad7f077667c90478e321914d2342ce71837c57", bean_ddad7f077667c90478e321914d2342ce71837c57);

        InjectableBean<?> bean_957542775937a949171db7a161b0fe6392bf6a7b = new OpenApiDocumentService_Bean();
        beansById.put("957542775937a949171db7a161b0fe6392bf6a7b", bean_957542775937a949171db7a161b0fe6392bf6a7b);

        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_38 = beansById
                .get("90dc469d2d7af3411b1ed069036b47354ce33c62");
        // ConfigResource_Bean takes only the server config producer bean.
        InjectableBean<?> bean_48ee81361ee709082677d160d82ec82972b66a9d = new ConfigResource_Bean(
                (Supplier) bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_38);
        beansById.put("48ee81361ee709082677d160d82ec82972b66a9d", bean_48ee81361ee709082677d160d82ec82972b66a9d);

        // Four dependencies in this order: server config, version store, access checker,
        // validation interceptor. The tree resource below fetches the same four keys in the same
        // order.
        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_40 = beansById
                .get("90dc469d2d7af3411b1ed069036b47354ce33c62");
        InjectableBean<?> bean_ebce75351a4b5af036cfef5c3651b7d5b10a61d5_dep_41 = beansById
                .get("ebce75351a4b5af036cfef5c3651b7d5b10a61d5");
        InjectableBean<?> bean_3e7926384a3ebb106bc2b5f0f1d4271c4a33faab_dep_42 = beansById
                .get("3e7926384a3ebb106bc2b5f0f1d4271c4a33faab");
        InjectableBean<?> bean_88794543a5dab8377d0431a919f007055f763e69_dep_43 = beansById
                .get("88794543a5dab8377d0431a919f007055f763e69");
        // If any of these four keys were absent, the constructor would receive null in that
        // position, and nothing here would report it.
        InjectableBean<?> bean_a5ba9552ea1147d9e6722242f4397f7c51eef0b9 = new ContentsResourceWithAuthorizationChecks_Bean(
                (Supplier) bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_40,
                (Supplier) bean_ebce75351a4b5af036cfef5c3651b7d5b10a61d5_dep_41,
                (Supplier) bean_3e7926384a3ebb106bc2b5f0f1d4271c4a33faab_dep_42,
                (Supplier) bean_88794543a5dab8377d0431a919f007055f763e69_dep_43);
        beansById.put("a5ba9552ea1147d9e6722242f4397f7c51eef0b9", bean_a5ba9552ea1147d9e6722242f4397f7c51eef0b9);

        // Eight lookups for SmallRyeHealthReporter_Bean. The constructor fixes the order of the
        // Supplier arguments, so each local must match the position it is passed in.
        InjectableBean<?> bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_45 = beansById
                .get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        InjectableBean<?> bean_fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2_dep_46 = beansById
                .get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        InjectableBean<?> bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_47 = beansById
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        InjectableBean<?> bean_fe001ea39522cf1b4389c03c7793eaddff41b8e3_dep_48 = beansById
                .get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        InjectableBean<?> bean_12876ccbd77bc29bbf0f232613c8bb8ed37da02e_dep_49 = beansById
                .get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        InjectableBean<?> bean_31402479e5b1e2a03ee6e4db13c67666fbd7e11b_dep_50 = beansById
                .get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        InjectableBean<?> bean_7614d554465a42123af466f0ff9687b05f2d2ff7_dep_51 = beansById
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        InjectableBean<?> bean_fa5f80a4c03dc4eb87903e7fc6f919efad394997_dep_52 = beansById
                .get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        // Where the arguments come from: positions 1 to 3 and 7 are the health check factory and
        // the boolean, string and integer config producer beans from addBeans2. Position 4 is the
        // liveness registry from addBeans2. Positions 5, 6 and 8 are the readiness, startup and
        // wellness registries put earlier in this method.
        InjectableBean<?> bean_33f68fc5dcbad20b8b7391bf05d322785d0983fe = new SmallRyeHealthReporter_Bean(
                (Supplier) bean_a369207d86fcb9dd9049f7ac1b5b996bb7f9346c_dep_45,
                (Supplier) bean_fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2_dep_46,
                (Supplier) bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_47,
                (Supplier) bean_fe001ea39522cf1b4389c03c7793eaddff41b8e3_dep_48,
                (Supplier) bean_12876ccbd77bc29bbf0f232613c8bb8ed37da02e_dep_49,
                (Supplier) bean_31402479e5b1e2a03ee6e4db13c67666fbd7e11b_dep_50,
                (Supplier) bean_7614d554465a42123af466f0ff9687b05f2d2ff7_dep_51,
                (Supplier) bean_fa5f80a4c03dc4eb87903e7fc6f919efad394997_dep_52);
        beansById.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", bean_33f68fc5dcbad20b8b7391bf05d322785d0983fe);

        // The same four keys, in the same order, as for the contents resource above.
        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_54 = beansById
                .get("90dc469d2d7af3411b1ed069036b47354ce33c62");
        InjectableBean<?> bean_ebce75351a4b5af036cfef5c3651b7d5b10a61d5_dep_55 = beansById
                .get("ebce75351a4b5af036cfef5c3651b7d5b10a61d5");
        InjectableBean<?> bean_3e7926384a3ebb106bc2b5f0f1d4271c4a33faab_dep_56 = beansById
                .get("3e7926384a3ebb106bc2b5f0f1d4271c4a33faab");
        InjectableBean<?> bean_88794543a5dab8377d0431a919f007055f763e69_dep_57 = beansById
                .get("88794543a5dab8377d0431a919f007055f763e69");
        InjectableBean<?> bean_eb7f61b5369429943dc06492f75bac253768cc47 = new TreeResourceWithAuthorizationChecks_Bean(
                (Supplier) bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_54,
                (Supplier) bean_ebce75351a4b5af036cfef5c3651b7d5b10a61d5_dep_55,
                (Supplier) bean_3e7926384a3ebb106bc2b5f0f1d4271c4a33faab_dep_56,
                (Supplier) bean_88794543a5dab8377d0431a919f007055f763e69_dep_57);
        beansById.put("eb7f61b5369429943dc06492f75bac253768cc47", bean_eb7f61b5369429943dc06492f75bac253768cc47);

        // The database adapter config from addBeans1 and the RocksDB instance bean from addBeans2.
        InjectableBean<?> bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_59 = beansById
                .get("791f56dcef7987a6118d7ee646d72f4553551931");
        InjectableBean<?> bean_d48ca99a0abf964082d0efaf6c9072b341bbf4d4_dep_60 = beansById
                .get("d48ca99a0abf964082d0efaf6c9072b341bbf4d4");
        InjectableBean<?> bean_288f41c702f48cfbbe92de67300c1e8fbc7be7c1 = new RocksVersionStoreFactory_Bean(
                (Supplier) bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_59,
                (Supplier) bean_d48ca99a0abf964082d0efaf6c9072b341bbf4d4_dep_60);
        beansById.put("288f41c702f48cfbbe92de67300c1e8fbc7be7c1", bean_288f41c702f48cfbbe92de67300c1e8fbc7be7c1);

        // MongodbConfig from addBeans2 comes first and MongoClientSupport from addBeans1 second.
        // The argument order is the reverse of the order in which they were put.
        InjectableBean<?> bean_e6169e0a353725386a3d60b0c9b8bad5cc194712_dep_62 = beansById
                .get("e6169e0a353725386a3d60b0c9b8bad5cc194712");
        InjectableBean<?> bean_7b91c7b8f1e51d42737426730fbdfe1288666f0d_dep_63 = beansById
                .get("7b91c7b8f1e51d42737426730fbdfe1288666f0d");
        InjectableBean<?> bean_3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa = new MongoClients_Bean(
                (Supplier) bean_e6169e0a353725386a3d60b0c9b8bad5cc194712_dep_62,
                (Supplier) bean_7b91c7b8f1e51d42737426730fbdfe1288666f0d_dep_63);
        beansById.put("3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa", bean_3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa);

        // A no-argument identity provider. No later lookup in this document fetches it.
        InjectableBean<?> bean_9da2729e68d675a9ef5ce0d8a7169968b3905185 = new X509IdentityProvider_Bean();
        beansById.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", bean_9da2729e68d675a9ef5ce0d8a7169968b3905185);

        // ResteasyExceptionMapper_Bean depends only on the server config producer bean.
        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_66 = beansById
                .get("90dc469d2d7af3411b1ed069036b47354ce33c62");
        InjectableBean<?> bean_a78b44c3c6f226f39de6c2527bb2efa920ef0f64 = new ResteasyExceptionMapper_Bean(
                (Supplier) bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_66);
        beansById.put("a78b44c3c6f226f39de6c2527bb2efa920ef0f64", bean_a78b44c3c6f226f39de6c2527bb2efa920ef0f64);

        // The database adapter config and the in-memory store bean, both from addBeans1.
        InjectableBean<?> bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_68 = beansById
                .get("791f56dcef7987a6118d7ee646d72f4553551931");
        InjectableBean<?> bean_89a2116d3acd323bc740e45f80b59a22e03ac924_dep_69 = beansById
                .get("89a2116d3acd323bc740e45f80b59a22e03ac924");
        InjectableBean<?> bean_662b965fe3d56e67a4bb9a9637e0e256915bf5b7 = new InMemVersionStoreFactory_Bean(
                (Supplier) bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_68,
                (Supplier) bean_89a2116d3acd323bc740e45f80b59a22e03ac924_dep_69);
        beansById.put("662b965fe3d56e67a4bb9a9637e0e256915bf5b7", bean_662b965fe3d56e67a4bb9a9637e0e256915bf5b7);

        // DefaultTenantConfigResolver_Bean, put earlier in this method.
        InjectableBean<?> bean_ad4deb107bee08c9e03b4590711c2fb08198ddc3_dep_71 = beansById
                .get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        InjectableBean<?> bean_3c8eb0db4bc925cb1702d4af5a15e45b948511e4 = new OidcIdentityProvider_Bean(
                (Supplier) bean_ad4deb107bee08c9e03b4590711c2fb08198ddc3_dep_71);
        beansById.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", bean_3c8eb0db4bc925cb1702d4af5a15e45b948511e4);

        // The currentAccessToken producer bean put earlier in this method. It depends on
        // OidcJsonWebTokenProducer_Bean and, through it, on the proxy bean.
        InjectableBean<?> bean_08f8ad3807046c8f7a5d15c697e2f86e06a9bf82_dep_73 = beansById
                .get("08f8ad3807046c8f7a5d15c697e2f86e06a9bf82");
        InjectableBean<?> bean_237613c1329b339f363645b826c361338c71e489 = new CommonJwtProducer_Bean(
                (Supplier) bean_08f8ad3807046c8f7a5d15c697e2f86e06a9bf82_dep_73);
        beansById.put("237613c1329b339f363645b826c361338c71e489", bean_237613c1329b339f363645b826c361338c71e489);

        // The string config producer bean from addBeans2.
        InjectableBean<?> bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_75 = beansById
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        InjectableBean<?> bean_51a7ac2979dc9c464f644bf406e1247be1611ad3 = new DefaultRoleDecoder_Bean(
                (Supplier) bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_75);
        beansById.put("51a7ac2979dc9c464f644bf406e1247be1611ad3", bean_51a7ac2979dc9c464f644bf406e1247be1611ad3);

        // HttpAuthenticator_Bean takes only the ipm producer bean from addBeans2.
        InjectableBean<?> bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_77 = beansById
                .get("37649690a7c829cbe64bf9c20b28df60672899be");
        InjectableBean<?> bean_d464dbe1801605d19672b28af98d864be3ecec15 = new HttpAuthenticator_Bean(
                (Supplier) bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_77);
        beansById.put("d464dbe1801605d19672b28af98d864be3ecec15", bean_d464dbe1801605d19672b28af98d864be3ecec15);
    }

    /**
     * Fourth group: exception mappers, the HTTP authorizer, the Dynamo and Mongo version store
     * factories, Jackson and OIDC beans, and most producer beans of the Micrometer, OIDC and
     * request-handling declaring beans. It is also the one step that consults configuration,
     * through ConfigProvider, to decide whether the MongoDB health check bean is put at all. A
     * failure while reading that configuration propagates out of getComponents.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans4(Map<String, InjectableBean<?>> beansById) {
        // SecurityIdentityAssociation_Bean from addBeans2 and SecurityIdentityProxy_Bean from
        // addBeans3.
        InjectableBean<?> bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56_dep = beansById
                .get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        InjectableBean<?> bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_1 = beansById
                .get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        InjectableBean<?> bean_b0199774d40f61a31a7759e187d375cf907da6a2 = new SecurityContextFilter_Bean(
                (Supplier) bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56_dep,
                (Supplier) bean_3fe7767cea7608ae785d5ac61e84fcc0f58d1622_dep_1);
        beansById.put("b0199774d40f61a31a7759e187d375cf907da6a2", bean_b0199774d40f61a31a7759e187d375cf907da6a2);

        // The two exception mappers each fetch the server config producer bean separately, and
        // both get the same map entry.
        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_3 = beansById
                .get("90dc469d2d7af3411b1ed069036b47354ce33c62");
        InjectableBean<?> bean_d7af4f4daae5e5928d072134e323ed533a80b0d6 = new ValidationExceptionMapper_Bean(
                (Supplier) bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_3);
        beansById.put("d7af4f4daae5e5928d072134e323ed533a80b0d6", bean_d7af4f4daae5e5928d072134e323ed533a80b0d6);

        InjectableBean<?> bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_5 = beansById
                .get("90dc469d2d7af3411b1ed069036b47354ce33c62");
        InjectableBean<?> bean_d020053ea98330ce240122924e35aa4b67e4a2a9 = new NessieExceptionMapper_Bean(
                (Supplier) bean_90dc469d2d7af3411b1ed069036b47354ce33c62_dep_5);
        beansById.put("d020053ea98330ce240122924e35aa4b67e4a2a9", bean_d020053ea98330ce240122924e35aa4b67e4a2a9);

        // AuthorizationController_Bean from addBeans1, then NessieHttpAuthenticator_Bean and the
        // ipm producer bean, both from addBeans2.
        InjectableBean<?> bean_95c75cc35d8f7066185a00c5635e8717de3eed69_dep_7 = beansById
                .get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        InjectableBean<?> bean_a879ae5ad94411eaeae3dd64befdec3ea577d371_dep_8 = beansById
                .get("a879ae5ad94411eaeae3dd64befdec3ea577d371");
        InjectableBean<?> bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_9 = beansById
                .get("37649690a7c829cbe64bf9c20b28df60672899be");
        // No later lookup in this document fetches HttpAuthorizer_Bean.
        InjectableBean<?> bean_2e93f0e50cf71586f5bc8dacf29ec0b460d46a13 = new HttpAuthorizer_Bean(
                (Supplier) bean_95c75cc35d8f7066185a00c5635e8717de3eed69_dep_7,
                (Supplier) bean_a879ae5ad94411eaeae3dd64befdec3ea577d371_dep_8,
                (Supplier) bean_37649690a7c829cbe64bf9c20b28df60672899be_dep_9);
        beansById.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", bean_2e93f0e50cf71586f5bc8dacf29ec0b460d46a13);

        // The MongoDB health check only when the MongoDB store is used.
        if ("MONGO".equals(ConfigProvider.getConfig().getOptionalValue("nessie.version.store.type", String.class).orElse(""))) {
            // With nessie.version.store.type set to MONGO, the bean is put under this key. With
            // any other value, including lower-case mongo, or with no value set, equals fails and
            // nothing is put. The bean takes no Supplier arguments, and no later lookup in this
            // document reads its key, so leaving it out leaves no null dependency behind.
            beansById.put("60c775d4342f68532d73372eca73362c48bb096e", new MongoHealthCheck_Bean());
        }

        // The TracingConfig synthetic bean from addBeans1.
        InjectableBean<?> bean_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_dep_12 = beansById
                .get("0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7");
        InjectableBean<?> bean_bfaa28475249c889d9a05cda75b4973c1537748c = new QuarkusSmallRyeTracingDynamicFeature_Bean(
                (Supplier) bean_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_dep_12);
        beansById.put("bfaa28475249c889d9a05cda75b4973c1537748c", bean_bfaa28475249c889d9a05cda75b4973c1537748c);

        // QuarkusDynamoDatabaseClient_Bean from addBeans2, then the database adapter config.
        InjectableBean<?> bean_b2fddae438c624fefcdeff9e285ac22ece0a2db7_dep_14 = beansById
                .get("b2fddae438c624fefcdeff9e285ac22ece0a2db7");
        InjectableBean<?> bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_15 = beansById
                .get("791f56dcef7987a6118d7ee646d72f4553551931");
        InjectableBean<?> bean_433d038b0626bb9ee39c852779d45897d205a02c = new DynamoVersionStoreFactory_Bean(
                (Supplier) bean_b2fddae438c624fefcdeff9e285ac22ece0a2db7_dep_14,
                (Supplier) bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_15);
        beansById.put("433d038b0626bb9ee39c852779d45897d205a02c", bean_433d038b0626bb9ee39c852779d45897d205a02c);

        // This bean and the next two take no arguments, and no later lookup in this document
        // fetches them, so their position is free.
        InjectableBean<?> bean_5ad8da210e90845781a78832499cfe5dd2c3dafa = new ResteasyContextLocaleResolver_Bean();
        beansById.put("5ad8da210e90845781a78832499cfe5dd2c3dafa", bean_5ad8da210e90845781a78832499cfe5dd2c3dafa);

        InjectableBean<?> bean_594a7f70391c98c55bf76a1f79673131fe6a0dec = new RegisterObjectMapper_Bean();
        beansById.put("594a7f70391c98c55bf76a1f79673131fe6a0dec", bean_594a7f70391c98c55bf76a1f79673131fe6a0dec);

        InjectableBean<?> bean_fa01c1511a5093e7091f7f1aaf486740f49a1ec2 = new RegisterSerializersAndDeserializersCustomizer_Bean();
        beansById.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", bean_fa01c1511a5093e7091f7f1aaf486740f49a1ec2);

        // The Mongo database client from addBeans3, the adapter config and the string config
        // producer bean, in constructor order.
        InjectableBean<?> bean_8e368978b762b9a9bd440169bf72734d7e430d6c_dep_20 = beansById
                .get("8e368978b762b9a9bd440169bf72734d7e430d6c");
        InjectableBean<?> bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_21 = beansById
                .get("791f56dcef7987a6118d7ee646d72f4553551931");
        InjectableBean<?> bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_22 = beansById
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        InjectableBean<?> bean_652465e8f7138ecb34415317d8835609fe2ffee7 = new MongoVersionStoreFactory_Bean(
                (Supplier) bean_8e368978b762b9a9bd440169bf72734d7e430d6c_dep_20,
                (Supplier) bean_791f56dcef7987a6118d7ee646d72f4553551931_dep_21,
                (Supplier) bean_c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89_dep_22);
        beansById.put("652465e8f7138ecb34415317d8835609fe2ffee7", bean_652465e8f7138ecb34415317d8835609fe2ffee7);

        // The objectMapper producer bean from addBeans2.
        InjectableBean<?> bean_12e59373f975c01d574f286979e4d078f2399bf8_dep_24 = beansById
                .get("12e59373f975c01d574f286979e4d078f2399bf8");
        InjectableBean<?> bean_cbba353b3c7a0af2446e2b6ef595047923f869bd = new QuarkusObjectMapperContextResolver_Bean(
                (Supplier) bean_12e59373f975c01d574f286979e4d078f2399bf8_dep_24);
        beansById.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", bean_cbba353b3c7a0af2446e2b6ef595047923f869bd);

        // The tenant config resolver from addBeans3, which OidcIdentityProvider_Bean also uses.
        InjectableBean<?> bean_ad4deb107bee08c9e03b4590711c2fb08198ddc3_dep_26 = beansById
                .get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        InjectableBean<?> bean_f8992592a95b9655a9e9ffaf405c704a8f0593cb = new OidcAuthenticationMechanism_Bean(
                (Supplier) bean_ad4deb107bee08c9e03b4590711c2fb08198ddc3_dep_26);
        beansById.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb", bean_f8992592a95b9655a9e9ffaf405c704a8f0593cb);

        // A no-argument bean that no later lookup in this document fetches.
        InjectableBean<?> bean_d96b52b02f005c565c5f929aa8805b982e04d476 = new DefaultTokenStateManager_Bean();
        beansById.put("d96b52b02f005c565c5f929aa8805b982e04d476", bean_d96b52b02f005c565c5f929aa8805b982e04d476);

        // TracerProducer_Bean from addBeans1.
        InjectableBean<?> bean_973a1beddeae237cee4e617764c3aa39ccd87595_dep_29 = beansById
                .get("973a1beddeae237cee4e617764c3aa39ccd87595");
        InjectableBean<?> bean_4165681622a549beeafccac14440c13d3cf73b1f = new TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean(
                (Supplier) bean_973a1beddeae237cee4e617764c3aa39ccd87595_dep_29);
        beansById.put("4165681622a549beeafccac14440c13d3cf73b1f", bean_4165681622a549beeafccac14440c13d3cf73b1f);

        // Four sources for the registry producer bean: the declaring bean from addBeans1, the
        // configure and collectorRegistry producer beans from addBeans2, and the clock producer
        // bean from addBeans1.
        InjectableBean<?> bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_31 = beansById
                .get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        InjectableBean<?> bean_ea07253412252b0ad993bc7ed2d9bf2754ee2d12_dep_32 = beansById
                .get("ea07253412252b0ad993bc7ed2d9bf2754ee2d12");
        InjectableBean<?> bean_f9e59e2e0ef393d38d230f23feb2e42698e30f5f_dep_33 = beansById
                .get("f9e59e2e0ef393d38d230f23feb2e42698e30f5f");
        InjectableBean<?> bean_952d2fa2777de68c38a9076b50e7da459d90428e_dep_34 = beansById
                .get("952d2fa2777de68c38a9076b50e7da459d90428e");
        // No later lookup in this document fetches this bean. The Micrometer interceptor beans in
        // addBeans5 take the root registry producer bean instead.
        InjectableBean<?> bean_677db15258bf2416d93aa8464a95db189fc77f84 = new PrometheusMeterRegistryProvider_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(
                (Supplier) bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_31,
                (Supplier) bean_ea07253412252b0ad993bc7ed2d9bf2754ee2d12_dep_32,
                (Supplier) bean_f9e59e2e0ef393d38d230f23feb2e42698e30f5f_dep_33,
                (Supplier) bean_952d2fa2777de68c38a9076b50e7da459d90428e_dep_34);
        beansById.put("677db15258bf2416d93aa8464a95db189fc77f84", bean_677db15258bf2416d93aa8464a95db189fc77f84);

        // HttpMeterFilterProvider_Bean from addBeans1 and HttpServerConfig from addBeans2.
        InjectableBean<?> bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_36 = beansById
                .get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        InjectableBean<?> bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_dep_37 = beansById
                .get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        InjectableBean<?> bean_184133ddaf7830598a92ba74357e9560ee69bcaf = new HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean(
                (Supplier) bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_36,
                (Supplier) bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_dep_37);
        beansById.put("184133ddaf7830598a92ba74357e9560ee69bcaf", bean_184133ddaf7830598a92ba74357e9560ee69bcaf);

        // The OIDC token credential declaring bean is fetched once per producer bean. This group
        // covers access token, token introspection and ID token; the rest follow in addBeans5.
        InjectableBean<?> bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_39 = beansById
                .get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        InjectableBean<?> bean_3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63 = new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
                (Supplier) bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_39);
        beansById.put("3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63", bean_3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63);

        InjectableBean<?> bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_41 = beansById
                .get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        InjectableBean<?> bean_452437f7998c9d6e611fb4d96933d7187267b50e = new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(
                (Supplier) bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_41);
        beansById.put("452437f7998c9d6e611fb4d96933d7187267b50e", bean_452437f7998c9d6e611fb4d96933d7187267b50e);

        InjectableBean<?> bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_43 = beansById
                .get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        InjectableBean<?> bean_4f77e5be354912e31393ecaf756d77e207ea1969 = new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
                (Supplier) bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_43);
        beansById.put("4f77e5be354912e31393ecaf756d77e207ea1969", bean_4f77e5be354912e31393ecaf756d77e207ea1969);

        // OidcConfigurationMetadataProducer_Bean from addBeans3.
        InjectableBean<?> bean_e45c8e303edf247e1d082c9a6a35217c9610c7b7_dep_45 = beansById
                .get("e45c8e303edf247e1d082c9a6a35217c9610c7b7");
        InjectableBean<?> bean_b6752e4aa9abb93af1de352bc7a5e68261ab926a = new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(
                (Supplier) bean_e45c8e303edf247e1d082c9a6a35217c9610c7b7_dep_45);
        beansById.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a", bean_b6752e4aa9abb93af1de352bc7a5e68261ab926a);

        // The declaring bean CurrentRequestProducer_Bean and the getCurrent producer bean, both
        // from addBeans2.
        InjectableBean<?> bean_644cfbcdf9c6f343806516ad6195202eaf01fa5a_dep_47 = beansById
                .get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        InjectableBean<?> bean_829d4c411ba464dc4404d780931853771c3a2740_dep_48 = beansById
                .get("829d4c411ba464dc4404d780931853771c3a2740");
        InjectableBean<?> bean_c786212c50efeac37ecc96f8570579f64be3bb5b = new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                (Supplier) bean_644cfbcdf9c6f343806516ad6195202eaf01fa5a_dep_47,
                (Supplier) bean_829d4c411ba464dc4404d780931853771c3a2740_dep_48);
        beansById.put("c786212c50efeac37ecc96f8570579f64be3bb5b", bean_c786212c50efeac37ecc96f8570579f64be3bb5b);

        // The same pair of keys as for the server URI-tag filter above. The websockets filter
        // reads the HTTP server config bean; there is no separate websockets config bean.
        InjectableBean<?> bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_50 = beansById
                .get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        InjectableBean<?> bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_dep_51 = beansById
                .get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        InjectableBean<?> bean_9f394040bc75acc522f1e9cde6b624fdf12f3183 = new HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean(
                (Supplier) bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_50,
                (Supplier) bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_dep_51);
        beansById.put("9f394040bc75acc522f1e9cde6b624fdf12f3183", bean_9f394040bc75acc522f1e9cde6b624fdf12f3183);

        // RouterProducer_Bean from addBeans1.
        InjectableBean<?> bean_9668042d4e9a29d5b4421f8667371f65e67c4c7a_dep_53 = beansById
                .get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        InjectableBean<?> bean_2f4cbcc73234827699a8552d22b09a89e86fc75b = new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
                (Supplier) bean_9668042d4e9a29d5b4421f8667371f65e67c4c7a_dep_53);
        beansById.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", bean_2f4cbcc73234827699a8552d22b09a89e86fc75b);

        // ElytronSecurityDomainManager_Bean from addBeans1.
        InjectableBean<?> bean_71f9f0fc3b5d28e6fec31398e8dd692ff752d8df_dep_55 = beansById
                .get("71f9f0fc3b5d28e6fec31398e8dd692ff752d8df");
        InjectableBean<?> bean_918d536e848fee972b2075a8a8be93a78ddddee7 = new ElytronSecurityDomainManager_ProducerMethod_getDomain_6ec726b4edd13135bf22b1e3cd9f820db2d7ab6f_Bean(
                (Supplier) bean_71f9f0fc3b5d28e6fec31398e8dd692ff752d8df_dep_55);
        beansById.put("918d536e848fee972b2075a8a8be93a78ddddee7", bean_918d536e848fee972b2075a8a8be93a78ddddee7);

        // SmallRyeContextPropagationProvider_Bean from addBeans1.
        InjectableBean<?> bean_ebd8d2e234fe30ef91ad56fbe22532708a21ec71_dep_57 = beansById
                .get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        InjectableBean<?> bean_aae49735de9751589ef161fe3527821f203be213 = new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                (Supplier) bean_ebd8d2e234fe30ef91ad56fbe22532708a21ec71_dep_57);
        beansById.put("aae49735de9751589ef161fe3527821f203be213", bean_aae49735de9751589ef161fe3527821f203be213);

        // Unlike the server and websockets filters, the client filter pairs the declaring bean
        // with HttpClientConfig from addBeans2.
        InjectableBean<?> bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_59 = beansById
                .get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        InjectableBean<?> bean_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_dep_60 = beansById
                .get("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0");
        InjectableBean<?> bean_8d3e9b76032e6aff9fbf44fd750c27d139b90cfe = new HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean(
                (Supplier) bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_59,
                (Supplier) bean_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_dep_60);
        beansById.put("8d3e9b76032e6aff9fbf44fd750c27d139b90cfe", bean_8d3e9b76032e6aff9fbf44fd750c27d139b90cfe);

        // SecurityIdentityAssociation_Bean again, now as the declaring bean of the principal
        // producer bean.
        InjectableBean<?> bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56_dep_62 = beansById
                .get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        InjectableBean<?> bean_6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0 = new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean(
                (Supplier) bean_aba1c02763d7b5960e5b4bb68a012c84567f5f56_dep_62);
        beansById.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", bean_6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0);

        // OidcJsonWebTokenProducer_Bean from addBeans3. Its currentAccessToken producer bean was
        // built there; its currentIdToken producer bean is built here.
        InjectableBean<?> bean_a195b60e2fc6bdfb7e7f96cdb27425644f9ec216_dep_64 = beansById
                .get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        InjectableBean<?> bean_51fc753f1a0fe7442c48334a3ab1df700bb79f9c = new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean(
                (Supplier) bean_a195b60e2fc6bdfb7e7f96cdb27425644f9ec216_dep_64);
        beansById.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c", bean_51fc753f1a0fe7442c48334a3ab1df700bb79f9c);

        // DynamodbClientProducer_Bean. Its client producer bean was put in addBeans2. The
        // asyncClient producer bean is put here, and no later lookup in this document fetches it.
        InjectableBean<?> bean_25d9bced390e62c3cd978e976a211158555d422f_dep_66 = beansById
                .get("25d9bced390e62c3cd978e976a211158555d422f");
        InjectableBean<?> bean_5c93e679de4d0401b452d6e5306062e25b1349d8 = new DynamodbClientProducer_ProducerMethod_asyncClient_99195d6ecfcee8054031feec789826b26310b4ae_Bean(
                (Supplier) bean_25d9bced390e62c3cd978e976a211158555d422f_dep_66);
        beansById.put("5c93e679de4d0401b452d6e5306062e25b1349d8", bean_5c93e679de4d0401b452d6e5306062e25b1349d8);
    }

    /**
     * Last group: the remaining producer beans of earlier declaring beans, synthetic beans without
     * arguments, and the interceptor beans. The interceptors fetch beans from several earlier
     * methods, such as SecurityHandler_Bean from addBeans3 and the validator producer bean from
     * addBeans2, so they cannot move into an earlier method.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans5(Map<String, InjectableBean<?>> beansById) {
        // VertxProducer_Bean and the Vert.x synthetic bean, the same pair in the same order as for
        // the mutiny producer bean in addBeans2.
        InjectableBean<?> bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep = beansById
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        InjectableBean<?> bean_7c31d5064e6d5db248fafa10f188ca6323f3f983_dep_1 = beansById
                .get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        InjectableBean<?> bean_6edab999acfb68134b0573a83e11204e293dc7da = new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
                (Supplier) bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep,
                (Supplier) bean_7c31d5064e6d5db248fafa10f188ca6323f3f983_dep_1);
        beansById.put("6edab999acfb68134b0573a83e11204e293dc7da", bean_6edab999acfb68134b0573a83e11204e293dc7da);

        // The OIDC token credential declaring bean from addBeans3.
        InjectableBean<?> bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_3 = beansById
                .get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        InjectableBean<?> bean_a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4 = new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean(
                (Supplier) bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_3);
        beansById.put("a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4", bean_a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4);

        // The third filter built on the HTTP server config, after the server and websockets
        // filters in addBeans4.
        InjectableBean<?> bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_5 = beansById
                .get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        InjectableBean<?> bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_dep_6 = beansById
                .get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        InjectableBean<?> bean_648c265d38c1fc9032385543cdd3f21599df1967 = new HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean(
                (Supplier) bean_edd4f3e977fdd224a1df2ae52af734138d40e038_dep_5,
                (Supplier) bean_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_dep_6);
        beansById.put("648c265d38c1fc9032385543cdd3f21599df1967", bean_648c265d38c1fc9032385543cdd3f21599df1967);

        // Each of the two naming-convention producer beans fetches the Prometheus declaring bean
        // separately.
        InjectableBean<?> bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_8 = beansById
                .get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        InjectableBean<?> bean_8f480f70510e6f76cd0db94dd491b459ee37ca6a = new PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean(
                (Supplier) bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_8);
        beansById.put("8f480f70510e6f76cd0db94dd491b459ee37ca6a", bean_8f480f70510e6f76cd0db94dd491b459ee37ca6a);

        InjectableBean<?> bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_10 = beansById
                .get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        InjectableBean<?> bean_9d45b6141c75778eb1c72244920eb45c950dc7de = new PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean(
                (Supplier) bean_9c7e865bd864c38e9fb973f1d31dd14a34b50d24_dep_10);
        beansById.put("9d45b6141c75778eb1c72244920eb45c950dc7de", bean_9d45b6141c75778eb1c72244920eb45c950dc7de);

        // ValidatorProvider_Bean, which declares both this factory producer bean and the validator
        // producer bean in addBeans2.
        InjectableBean<?> bean_2add03542ce385de9ae43b9b37d1137370f8aaf2_dep_12 = beansById
                .get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        InjectableBean<?> bean_5727a80426e553b1a988d095813529312eeda91a = new ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(
                (Supplier) bean_2add03542ce385de9ae43b9b37d1137370f8aaf2_dep_12);
        beansById.put("5727a80426e553b1a988d095813529312eeda91a", bean_5727a80426e553b1a988d095813529312eeda91a);

        // VertxProducer_Bean and the mutiny producer bean from addBeans2. Unlike the eventbus
        // producer bean, this one takes the mutiny producer bean as its second argument instead of
        // the Vert.x synthetic bean.
        InjectableBean<?> bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep_14 = beansById
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        InjectableBean<?> bean_34fb3aad379eaf11b2702022450ef49495a58440_dep_15 = beansById
                .get("34fb3aad379eaf11b2702022450ef49495a58440");
        InjectableBean<?> bean_10f2575aaf9feaed9befd21496022a99c743946b = new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                (Supplier) bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep_14,
                (Supplier) bean_34fb3aad379eaf11b2702022450ef49495a58440_dep_15);
        beansById.put("10f2575aaf9feaed9befd21496022a99c743946b", bean_10f2575aaf9feaed9befd21496022a99c743946b);

        // The fifth and last producer bean of the OIDC token credential declaring bean.
        InjectableBean<?> bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_17 = beansById
                .get("d4e74ae86621eb08a0ba68b1c0766b301d188517");
        InjectableBean<?> bean_2800eef68bb2c64164f2fe38a20c1762afecfd4d = new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
                (Supplier) bean_d4e74ae86621eb08a0ba68b1c0766b301d188517_dep_17);
        beansById.put("2800eef68bb2c64164f2fe38a20c1762afecfd4d", bean_2800eef68bb2c64164f2fe38a20c1762afecfd4d);

        // This synthetic bean and the next five take no arguments, and no lookup in this document
        // fetches them.
        InjectableBean<?> bean_1db071b8dcb8b723de56cb86df6920a2d21e0e9c = new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean();
        beansById.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", bean_1db071b8dcb8b723de56cb86df6920a2d21e0e9c);

        InjectableBean<?> bean_b9ed177dea2ceafb4ebc8978391c11c2e1710172 = new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean();
        beansById.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", bean_b9ed177dea2ceafb4ebc8978391c11c2e1710172);

        // The two EventLoopGroup synthetic beans use different keys, so both stay in the map.
        // Under one shared key, only the second would remain.
        InjectableBean<?> bean_6ef9dd9271a740aaa271e8a1efa2231088d015f4 = new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean();
        beansById.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", bean_6ef9dd9271a740aaa271e8a1efa2231088d015f4);

        InjectableBean<?> bean_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a = new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean();
        beansById.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", bean_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a);

        InjectableBean<?> bean_0505f622115eaa262b210fc3b01d9d188e2c3191 = new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean();
        beansById.put("0505f622115eaa262b210fc3b01d9d188e2c3191", bean_0505f622115eaa262b210fc3b01d9d188e2c3191);

        InjectableBean<?> bean_f93e8ddb5754829c6d71e99e0eb32016869fc991 = new DynamoDbClientBuilder_f93e8ddb5754829c6d71e99e0eb32016869fc991_Synthetic_Bean();
        beansById.put("f93e8ddb5754829c6d71e99e0eb32016869fc991", bean_f93e8ddb5754829c6d71e99e0eb32016869fc991);

        // The root registry producer bean from addBeans1. The counted interceptor below fetches it
        // again.
        InjectableBean<?> bean_7c80d08f2524cc3cf5048fc567d0b7cf651e33cf_dep_23 = beansById
                .get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
        InjectableBean<?> bean_c413da410c4ae510c8d8a3a79329e48d08c14508 = new MicrometerTimedInterceptor_Bean(
                (Supplier) bean_7c80d08f2524cc3cf5048fc567d0b7cf651e33cf_dep_23);
        beansById.put("c413da410c4ae510c8d8a3a79329e48d08c14508", bean_c413da410c4ae510c8d8a3a79329e48d08c14508);

        // This interceptor bean and the next fetch nothing, so they could sit anywhere in the
        // sequence.
        InjectableBean<?> bean_265f70500b5c319107189b4d187fe5f30f2cb0f4 = new LockInterceptor_Bean();
        beansById.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", bean_265f70500b5c319107189b4d187fe5f30f2cb0f4);

        InjectableBean<?> bean_867583f5d9cd0caa502cc14d54a418974863a0e3 = new SmallRyeCurrentThreadContextInterceptor_Bean();
        beansById.put("867583f5d9cd0caa502cc14d54a418974863a0e3", bean_867583f5d9cd0caa502cc14d54a418974863a0e3);

        // AuthorizationController_Bean from addBeans1 and SecurityHandler_Bean from addBeans3, in
        // that order. The authenticated interceptor below uses the same pair.
        InjectableBean<?> bean_95c75cc35d8f7066185a00c5635e8717de3eed69_dep_27 = beansById
                .get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        InjectableBean<?> bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_28 = beansById
                .get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        InjectableBean<?> bean_a0028189bbfee9a777e7b9f502ef7043a7f66703 = new RolesAllowedInterceptor_Bean(
                (Supplier) bean_95c75cc35d8f7066185a00c5635e8717de3eed69_dep_27,
                (Supplier) bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_28);
        beansById.put("a0028189bbfee9a777e7b9f502ef7043a7f66703", bean_a0028189bbfee9a777e7b9f502ef7043a7f66703);

        InjectableBean<?> bean_7c80d08f2524cc3cf5048fc567d0b7cf651e33cf_dep_30 = beansById
                .get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
        InjectableBean<?> bean_61d305b4cfcf264667f7807b858aef9c60fe0d91 = new MicrometerCountedInterceptor_Bean(
                (Supplier) bean_7c80d08f2524cc3cf5048fc567d0b7cf651e33cf_dep_30);
        beansById.put("61d305b4cfcf264667f7807b858aef9c60fe0d91", bean_61d305b4cfcf264667f7807b858aef9c60fe0d91);

        InjectableBean<?> bean_95c75cc35d8f7066185a00c5635e8717de3eed69_dep_32 = beansById
                .get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        InjectableBean<?> bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_33 = beansById
                .get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        InjectableBean<?> bean_ed7e602de88faf73d24caad56857c960e3bdedb5 = new AuthenticatedInterceptor_Bean(
                (Supplier) bean_95c75cc35d8f7066185a00c5635e8717de3eed69_dep_32,
                (Supplier) bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_33);
        beansById.put("ed7e602de88faf73d24caad56857c960e3bdedb5", bean_ed7e602de88faf73d24caad56857c960e3bdedb5);

        InjectableBean<?> bean_dbf1993ec212e2fe67e79bbe5aaa6fa38a029def = new ActivateRequestContextInterceptor_Bean();
        beansById.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", bean_dbf1993ec212e2fe67e79bbe5aaa6fa38a029def);

        // The PermitAll and DenyAll interceptor beans take only SecurityHandler_Bean, without the
        // authorization controller.
        InjectableBean<?> bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_36 = beansById
                .get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        InjectableBean<?> bean_38f8d8236185b49c0930cebf3bcba9b17b8726ac = new PermitAllInterceptor_Bean(
                (Supplier) bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_36);
        beansById.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", bean_38f8d8236185b49c0930cebf3bcba9b17b8726ac);

        InjectableBean<?> bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_38 = beansById
                .get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        InjectableBean<?> bean_dc1f9d562c46e25f52b400256442636df8fc3d50 = new DenyAllInterceptor_Bean(
                (Supplier) bean_c0a4a0bcb4fe9fab090277d77752bad39d5502f6_dep_38);
        beansById.put("dc1f9d562c46e25f52b400256442636df8fc3d50", bean_dc1f9d562c46e25f52b400256442636df8fc3d50);

        // The validator producer bean from addBeans2.
        InjectableBean<?> bean_abbe9edf6c846f89e1a01c995c1415d62c4926e2_dep_40 = beansById
                .get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        InjectableBean<?> bean_e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4 = new MethodValidationInterceptor_Bean(
                (Supplier) bean_abbe9edf6c846f89e1a01c995c1415d62c4926e2_dep_40);
        beansById.put("e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4", bean_e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4);

        InjectableBean<?> bean_00ac20b75e85b5e6bc29980e7a543966c09bf883 = new OpenTracingInterceptor_Bean();
        beansById.put("00ac20b75e85b5e6bc29980e7a543966c09bf883", bean_00ac20b75e85b5e6bc29980e7a543966c09bf883);

        // CurrentVertxRequest_Bean from addBeans2. This is the last lookup of the bean stage;
        // after it, only addObservers1 reads beansById.
        InjectableBean<?> bean_9260aa608251c44230eeb9b234f605844a7622bf_dep_43 = beansById
                .get("9260aa608251c44230eeb9b234f605844a7622bf");
        InjectableBean<?> bean_45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917 = new QuarkusRestPathTemplateInterceptor_Bean(
                (Supplier) bean_9260aa608251c44230eeb9b234f605844a7622bf_dep_43);
        beansById.put("45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917", bean_45afdf9f6c3c09bad5c149c3dc3e641c1a8fc917);
    }

    /**
     * Adds three observer objects to the raw observers list. Only the first needs a bean,
     * VertxProducer_Bean, fetched from the finished bean map; the other two take no arguments. The
     * adds run in a fixed order, so the Vert.x observer is first in the list.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addObservers1(Map<String, InjectableBean<?>> beansById, List observers) {
        // This runs after all five addBeans methods, so the key is present. Called earlier, it
        // would pass null to the observer.
        InjectableBean<?> bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep = beansById
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observers.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
                (Supplier) bean_26151128ac38f9bc3bae39c3d74d2b62ff51e516_dep));

        // Takes no arguments: this observer is not given CompiledAuthorizationRules_Bean from the
        // map.
        observers.add(new CompiledAuthorizationRules_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());

        observers.add(new ConfigurableVersionStoreFactory_Observer_Synthetic_42f8331a820008947cbb9b25e9d5197c7029bb70());
    }

    /**
     * Appends removed-bean records. Each names a kind, an optional class#method description, the
     * bean types as Class or parameterized type objects, and optional qualifier literals. Each
     * type is loaded by name through the context class loader with initialization on, so a missing
     * class or a failing static initializer stops the method. The catch passes the throwable to
     * sneakyThrow, which rethrows it unchanged.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addRemovedBeans1(List removedBeans) {
        try {
            // Read once and reused for every Class.forName below. If the thread has no context
            // class loader, the three-argument Class.forName takes null to mean the bootstrap
            // loader, which cannot find application or library classes, so ClassNotFoundException
            // results.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // Synthetic records here carry only a type set; the description and qualifiers are
            // null.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader)),
                            null));

            // A producer-method record names the method as class#method(). Its types here are
            // JsonObject, Map<String, JsonValue>, JsonStructure and JsonValue; the generic one is
            // built with ParameterizedTypeImpl.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()",
                            Set.of(Class.forName("javax.json.JsonObject", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Map", true, classLoader),
                                            Class.forName("java.lang.String", true, classLoader),
                                            Class.forName("javax.json.JsonValue", true, classLoader)),
                                    Class.forName("javax.json.JsonStructure", true, classLoader),
                                    Class.forName("javax.json.JsonValue", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            // Set.of throws an exception for null or duplicate elements, so each types set must
            // list distinct types. Class.forName never returns null, so only a duplicate could
            // trigger this.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, classLoader)),
                            null));

            // Optional<JsonArray> is the only type: ParameterizedTypeImpl pairs the raw Optional
            // class with its argument class.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader),
                                    Class.forName("javax.json.JsonArray", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.jaeger.runtime.JaegerConfig", true, classLoader)),
                            null));

            // ConfigProducer records use the ConfigProperty literal as their qualifier; the JWT
            // producer records use the Claim literal with Claims.UNKNOWN.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()",
                            Set.of(Class.forName("java.util.OptionalInt", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.micrometer.runtime.config.MicrometerConfig", true, classLoader)),
                            null));

            // Each boxed-number producer lists Number, Serializable, Comparable of the boxed class
            // and the boxed class itself. For Float that is Number, Serializable,
            // Comparable<Float> and Float: four distinct entries.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()",
                            Set.of(Class.forName("java.lang.Number", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Float", true, classLoader)),
                                    Class.forName("java.lang.Float", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#getLongValue()",
                            Set.of(Class.forName("java.lang.Number", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Long", true, classLoader)),
                                    Class.forName("java.lang.Long", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()",
                            Set.of(Class.forName("java.lang.Number", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Double", true, classLoader)),
                                    Class.forName("java.lang.Double", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader),
                                    Class.forName("javax.json.JsonNumber", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()",
                            Set.of(Class.forName("java.lang.Number", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Short", true, classLoader)),
                                    Class.forName("java.lang.Short", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader),
                                    Class.forName("java.lang.String", true, classLoader)),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                                            Class.forName("java.lang.String", true, classLoader)),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                                            Class.forName("java.lang.String", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()",
                            Set.of(Class.forName("java.util.OptionalLong", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            // A type variable is written as a TypeVariableImpl named T, bounded by Object. The set
            // holds Iterable<T>, Collection<T> and Set<T>.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                                    new io.quarkus.arc.impl.TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                                            new io.quarkus.arc.impl.TypeVariableImpl<>("T",
                                                    Class.forName("java.lang.Object", true, classLoader))),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader),
                                            new io.quarkus.arc.impl.TypeVariableImpl<>("T",
                                                    Class.forName("java.lang.Object", true, classLoader)))),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()",
                            Set.of(Class.forName("java.lang.Number", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Long", true, classLoader)),
                                    Class.forName("java.lang.Long", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader)),
                            null));

            // Unlike the records around it, this one has a null kind as well as a null description
            // and qualifiers. Its single type is the LoggerProducer class.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            null,
                            null,
                            Set.of(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true,
                                    classLoader), new io.quarkus.arc.impl.TypeVariableImpl<>("T",
                                            Class.forName("java.lang.Object", true, classLoader)))),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.ApplicationConfig", true, classLoader)),
                            null));

        } catch (Throwable e) {
            // Catching Throwable includes errors such as ExceptionInInitializerError from the
            // initializing Class.forName calls, not only ClassNotFoundException. sneakyThrow
            // throws the throwable as is, so this statement never completes normally.
            sneakyThrow(e);
        }
    }

    /**
     * Adds the second batch of records to the same list, with the same per-method class loader
     * read and the same catch and rethrow. Records added before a failure stay in the list, but
     * getComponents does not return, so the partial list is never passed on.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addRemovedBeans2(List removedBeans) {
        try {
            // Read again here rather than passed in. It is the same loader as in addRemovedBeans1
            // as long as the thread's context class loader has not changed in between, and nothing
            // in this document changes it.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()",
                            Set.of(Class.forName("java.util.Optional", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            // The qualifier here is the LoggerName literal, not a ConfigProperty or Claim literal.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()",
                            Set.of(Class.forName("java.io.Serializable", true, classLoader),
                                    Class.forName("org.jboss.logging.BasicLogger", true, classLoader),
                                    Class.forName("org.jboss.logging.Logger", true, classLoader)),
                            Set.of(new io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral(""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.ConfigConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader),
                                    new io.quarkus.arc.impl.TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader)))),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            // One record with two types, both loaded by name; its kind, description and qualifiers
            // are all null.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            null,
                            null,
                            Set.of(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader),
                                    Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader)),
                            null));

            // Map<K, V> is built from two TypeVariableImpl arguments, K and V, each bounded by
            // Object.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Map", true, classLoader),
                                    new io.quarkus.arc.impl.TypeVariableImpl<>("K", Class.forName("java.lang.Object", true, classLoader)),
                                    new io.quarkus.arc.impl.TypeVariableImpl<>("V", Class.forName("java.lang.Object", true, classLoader)))),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            // The largest types set in this method, with six entries: three parameterized over
            // JsonValue and three plain classes.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                                    Class.forName("javax.json.JsonValue", true, classLoader)),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                                            Class.forName("javax.json.JsonValue", true, classLoader)),
                                    Class.forName("javax.json.JsonArray", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader),
                                            Class.forName("javax.json.JsonValue", true, classLoader)),
                                    Class.forName("javax.json.JsonStructure", true, classLoader),
                                    Class.forName("javax.json.JsonValue", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader),
                                    Class.forName("javax.json.JsonString", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader),
                                    Class.forName("javax.json.JsonObject", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            // The generic ClaimValue<T> is written as a ParameterizedTypeImpl over a
            // TypeVariableImpl, next to the plain Principal class.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()",
                            Set.of(Class.forName("java.security.Principal", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(
                                            Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, classLoader),
                                            new io.quarkus.arc.impl.TypeVariableImpl<>("T",
                                                    Class.forName("java.lang.Object", true, classLoader)))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()",
                            Set.of(Class.forName("java.io.Serializable", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Character", true, classLoader)),
                                    Class.forName("java.lang.Character", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceConfigValue()",
                            Set.of(Class.forName("org.eclipse.microprofile.config.ConfigValue", true, classLoader),
                                    Class.forName("io.smallrye.config.ConfigValue", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            // A types-only record for the ClaimValueProducer class, with a null kind. Its
            // produceClaim method has its own PRODUCER_METHOD record above.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            null,
                            null,
                            Set.of(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()",
                            Set.of(Class.forName("java.io.Serializable", true, classLoader),
                                    Class.forName("java.lang.String", true, classLoader),
                                    Class.forName("java.lang.CharSequence", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.String", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()",
                            Set.of(Class.forName("java.util.OptionalDouble", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()",
                            Set.of(Class.forName("java.lang.Number", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    Class.forName("java.lang.Double", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Double", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()",
                            Set.of(Class.forName("javax.json.JsonString", true, classLoader),
                                    Class.forName("javax.json.JsonValue", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            // The same pattern for RawClaimTypeProducer: a null-kind record for the class, next to
            // the separate records for its getter methods in this method and the previous one.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            null,
                            null,
                            Set.of(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()",
                            Set.of(Class.forName("java.lang.Number", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    Class.forName("java.lang.Byte", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Byte", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.elytron.security.runtime.MPRealmRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()",
                            Set.of(Class.forName("java.io.Serializable", true, classLoader),
                                    Class.forName("java.lang.Boolean", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("java.lang.Boolean", true, classLoader))),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            // A null-kind record for LaunchModeProducer. Its mode() method is recorded in
            // addRemovedBeans3.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            null,
                            null,
                            Set.of(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()",
                            Set.of(Class.forName("javax.json.JsonNumber", true, classLoader),
                                    Class.forName("javax.json.JsonValue", true, classLoader)),
                            Set.of(new org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.jwt.Claims.UNKNOWN, ""))));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()",
                            Set.of(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader),
                                    new io.quarkus.arc.impl.TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader),
                                            new io.quarkus.arc.impl.TypeVariableImpl<>("T",
                                                    Class.forName("java.lang.Object", true, classLoader))),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader),
                                            new io.quarkus.arc.impl.TypeVariableImpl<>("T",
                                                    Class.forName("java.lang.Object", true, classLoader)))),
                            Set.of(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(
                                    org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""))));

        } catch (Throwable e) {
            // The same rethrow as in addRemovedBeans1. When it fires, addRemovedBeans3 is never
            // called.
            sneakyThrow(e);
        }
    }

    /**
     * Final batch of removed-bean records: mostly synthetic config types, plus the
     * JsonValueProducer class and two producer methods. Both producer-method records here pass
     * null qualifiers, unlike the JWT and ConfigProducer method records in the earlier batches,
     * which always pass a literal.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addRemovedBeans3(List removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", true,
                                    classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.elytron.security.runtime.SecurityUsersConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.jaeger.runtime.ZipkinConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.SYNTHETIC,
                            null,
                            Set.of(Class.forName("io.quarkus.logging.sentry.SentryConfig", true, classLoader)),
                            null));

            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            null,
                            null,
                            Set.of(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, classLoader)),
                            null));

            // LaunchMode types: the enum class, Serializable, Enum<LaunchMode> and
            // Comparable<LaunchMode>, with no qualifiers.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.quarkus.arc.runtime.LaunchModeProducer#mode()",
                            Set.of(Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader),
                                    Class.forName("java.io.Serializable", true, classLoader),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, classLoader),
                                            Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)),
                                    new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader),
                                            Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader))),
                            null));

            // The same three logger types as the getLoggerWithCustomName record in
            // addRemovedBeans2, but with null qualifiers instead of a LoggerName literal.
            removedBeans.add(
                    new io.quarkus.arc.impl.RemovedBeanImpl(
                            io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                            "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()",
                            Set.of(Class.forName("java.io.Serializable", true, classLoader),
                                    Class.forName("org.jboss.logging.BasicLogger", true, classLoader),
                                    Class.forName("org.jboss.logging.Logger", true, classLoader)),
                            null));

        } catch (Throwable e) {
            // The last point where getComponents can fail. If this method returns normally, all
            // three batches have been added.
            sneakyThrow(e);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at compile time and adds no runtime check, so the original
        // throwable, checked or not, is thrown unchanged. The declared RuntimeException return
        // value is never produced; the callers here ignore it and just call the method as a
        // statement.
        throw (T) t;
    }

}
