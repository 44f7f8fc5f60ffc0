/*
 * Builds the application's SmallRye configuration in two passes and installs each result as the
 * config that ConfigProvider returns. The static pass uses the build-time defaults and properties
 * locations and also prepares the specified run-time defaults; readConfig later combines those
 * defaults, the HTTP host source and the given providers. Filling a root is reflective: read walks
 * the root's fields, builds each key from the prefix and the field's name, recurses into groups
 * and maps, and turns raw strings into field values with convert and converter.
 */
package io.quarkus.runtime.generated;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jaeger.runtime.JaegerConfig;
import io.quarkus.jaeger.runtime.ZipkinConfig;
import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.annotations.DefaultConverter;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigSourceFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.smallrye.opentracing.runtime.TracingConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.ConfigSource;
import org.eclipse.microprofile.config.spi.ConfigSourceProvider;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The application's configuration: the SmallRye Config the runtime expects and the config roots read
 * from it, the build-and-run-time-fixed ones when this class initializes, the run-time ones in
 * readConfig. Each item is read under its root's prefix, or takes the default of its @ConfigItem.
 */
public final class Config {

    /**
     * Set only by createBootstrapConfig.
     */
    public static volatile Config INSTANCE;
    /**
     * Added to both the static and the run-time builder, so its defaults apply in both passes.
     */
    public static final ConfigSource buildTimeRunTimeDefaultsConfigSource = new BuildTimeRunTimeDefaultValuesConfigSource();
    /** The run-time defaults that the extensions specify. */
    static final ConfigSource specifiedRunTimeConfigSource;

    /**
     * Final fields are read once, from the first config, and readConfig never refreshes them.
     */
    public static final ApplicationConfig ApplicationConfig;
    public static final LiveReloadConfig LiveReloadConfig_2;
    public static final LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static final TlsConfig TlsConfig;
    public static final LogBuildTimeConfig LogBuildTimeConfig;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static final MicrometerConfig MicrometerConfig;
    public static final TracingConfig TracingConfig;
    public static final ZipkinConfig ZipkinConfig;

    /**
     * Volatile fields stay null until readConfig runs; they are written during startup and may be
     * read from other threads afterwards.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile LogConfig LogConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile VertxConfiguration VertxConfiguration;
    public static volatile OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static volatile HttpClientConfig HttpClientConfig;
    public static volatile HttpServerConfig HttpServerConfig;
    public static volatile PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static volatile VertxConfig VertxConfig;
    public static volatile JaegerConfig JaegerConfig;
    public static volatile SentryConfig SentryConfig_2;
    public static volatile OidcConfig OidcConfig;
    public static volatile MongodbConfig MongodbConfig;
    public static volatile DynamodbConfig DynamodbConfig;

    static {
        // The default profile is set before any config is built in this class.
        ProfileManager.setRuntimeDefaultProfile("prod");
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, false, LaunchMode.NORMAL);
        builder.withSources(buildTimeRunTimeDefaultsConfigSource);
        ConfigUtils.addSourceFactoryProvider(builder,
                new RuntimeConfigSourceFactory("io.smallrye.config.PropertiesLocationConfigSourceFactory"));
        // Installed before the reads below, so ConfigProvider hands out this config from here on.
        SmallRyeConfig config = install(builder);
        // These defaults are collected now but are not part of the static config; only readConfig
        // adds them to its sources.
        Map<String, String> specified = new HashMap<>();
        specified.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        specified.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        specified.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        specified.put("quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with", "RESTEASY002225");
        specified.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        specified.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        specified.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        specified.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        specified.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        specified.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        specified.put("quarkus.log.console.darken", "0");
        specified.put("quarkus.profile", "prod");
        // With ordinal Integer.MIN_VALUE + 100 these rank below nearly every other source, so any
        // user setting of the same key wins; the HTTP host source at Integer.MIN_VALUE ranks lower
        // still.
        specifiedRunTimeConfigSource = new PropertiesConfigSource(specified, "Specified default values", Integer.MIN_VALUE + 100);
        ApplicationConfig = read(config, "quarkus.application", new ApplicationConfig());
        LiveReloadConfig_2 = read(config, "quarkus.live-reload", new LiveReloadConfig());
        // The prefix is plain quarkus here, so this root's item keys sit directly under quarkus.
        LocalesBuildTimeConfig = read(config, "quarkus", new LocalesBuildTimeConfig());
        TlsConfig = read(config, "quarkus.tls", new TlsConfig());
        LogBuildTimeConfig = read(config, "quarkus.log", new LogBuildTimeConfig());
        HttpBuildTimeConfig = read(config, "quarkus.http", new HttpBuildTimeConfig());
        HibernateValidatorBuildTimeConfig = read(config, "quarkus.hibernate-validator", new HibernateValidatorBuildTimeConfig());
        MicrometerConfig = read(config, "quarkus.micrometer", new MicrometerConfig());
        TracingConfig = read(config, "quarkus.opentracing", new TracingConfig());
        ZipkinConfig = read(config, "quarkus.jaeger.zipkin", new ZipkinConfig());
    }

    private Config() {
    }

    /**
     * Calling it does nothing except force this class to initialize, which runs the static block.
     */
    public static void ensureInitialized() {
    }

    /**
     * readBootstrapConfig has an empty body, so this pass only creates and publishes the instance.
     */
    public static Config createBootstrapConfig() {
        INSTANCE = new Config();
        INSTANCE.readBootstrapConfig();
        return INSTANCE;
    }

    public void readBootstrapConfig() {
    }

    public void readConfig(List<ConfigSourceProvider> providers) {
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, false, false, LaunchMode.NORMAL);
        // SmallRye orders sources by ordinal, not by the order given here, so the order of these
        // arguments does not decide which value wins.
        builder.withSources(specifiedRunTimeConfigSource, buildTimeRunTimeDefaultsConfigSource, new HttpHostConfigSource(Integer.MIN_VALUE));
        ConfigUtils.addSourceProviders(builder, providers);
        ConfigUtils.addSourceFactoryProvider(builder,
                new RuntimeConfigSourceFactory("io.smallrye.config.PropertiesLocationConfigSourceFactory"));
        // Installing replaces the static-pass config as the one ConfigProvider returns.
        SmallRyeConfig config = install(builder);
        BannerRuntimeConfig = read(config, "quarkus.banner", new BannerRuntimeConfig());
        ThreadPoolConfig = read(config, "quarkus.thread-pool", new ThreadPoolConfig());
        ConsoleRuntimeConfig = read(config, "quarkus.console", new ConsoleRuntimeConfig());
        // quarkus.log is read in both passes, into LogBuildTimeConfig earlier and into LogConfig
        // here; each fills its own fields from the same prefix, as quarkus.http does below.
        LogConfig = read(config, "quarkus.log", new LogConfig());
        ShutdownConfig = read(config, "quarkus.shutdown", new ShutdownConfig());
        HttpConfiguration_2 = read(config, "quarkus.http", new HttpConfiguration());
        VertxConfiguration = read(config, "quarkus.vertx", new VertxConfiguration());
        OpenApiRuntimeConfig = read(config, "quarkus.smallrye-openapi", new OpenApiRuntimeConfig());
        SwaggerUiRuntimeConfig_2 = read(config, "quarkus.swagger-ui", new SwaggerUiRuntimeConfig());
        // The four micrometer roots each read a different subtree under quarkus.micrometer.
        HttpClientConfig = read(config, "quarkus.micrometer.binder.http-client", new HttpClientConfig());
        HttpServerConfig = read(config, "quarkus.micrometer.binder.http-server", new HttpServerConfig());
        PrometheusRuntimeConfig = read(config, "quarkus.micrometer.export.prometheus", new PrometheusRuntimeConfig());
        VertxConfig = read(config, "quarkus.micrometer.binder.vertx", new VertxConfig());
        JaegerConfig = read(config, "quarkus.jaeger", new JaegerConfig());
        SentryConfig_2 = read(config, "quarkus.log.sentry", new SentryConfig());
        OidcConfig = read(config, "quarkus.oidc", new OidcConfig());
        MongodbConfig = read(config, "quarkus.mongodb", new MongodbConfig());
        DynamodbConfig = read(config, "quarkus.dynamodb", new DynamodbConfig());
    }

    /** Makes the config the one ConfigProvider returns, dropping any config it cached. */
    private static SmallRyeConfig install(SmallRyeConfigBuilder builder) {
        SmallRyeConfig config = builder.build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            // Releasing the resolver's current config drops the cached one, so the next lookup
            // returns the config just set; an IllegalStateException from either call is swallowed
            // so installation still completes.
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
        }
        return config;
    }

    /** Fills the items of a config root or group found under the prefix. */
    private static <T> T read(SmallRyeConfig config, String prefix, T group) {
        try {
            // Covers every non-static, non-final field, inherited ones included.
            for (Field field : fields(group.getClass())) {
                String name = name(field);
                // Example: with the default name, a field rootPath under prefix quarkus.http gets
                // the key quarkus.http.root-path; an item named after its parent reads the prefix
                // itself.
                String key = name.isEmpty() ? prefix : prefix + "." + name;
                Class<?> type = field.getType();
                // Group-typed fields get a new instance from the group's public no-arg constructor
                // and are read recursively under the item's key.
                if (type.isAnnotationPresent(ConfigGroup.class)) {
                    field.set(group, read(config, key, type.getConstructor().newInstance()));
                } else if (type == Map.class) {
                    // Index 1 is V in Map<K,V>; keys are always taken as the property-name
                    // segments.
                    Type valueType = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[1];
                    // The group class is passed only for a map named after its parent, so that
                    // readMap skips the segments that belong to the group's other items.
                    field.set(group, readMap(config, key, valueType, field, name.isEmpty() ? group.getClass() : null));
                } else {
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    String value = config.getRawValue(key);
                    // A missing or empty value falls back to the item's default: "" with default
                    // 8080 becomes "8080", while a NO_DEFAULT item stays empty and is handled by
                    // convert.
                    if ((value == null || value.isEmpty()) && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        value = item.defaultValue();
                    }
                    Object converted = convert(config, field, field.getGenericType(), value);
                    // A null result leaves the field as the root's constructor set it.
                    if (converted != null) {
                        field.set(group, converted);
                    }
                }
            }
            return group;
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a group without a public no-arg constructor, surface as
            // an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a map whose keys are the segments after the prefix; a map named after its parent skips
     * the segments that name the parent's other items.
     */
    private static Map<String, Object> readMap(SmallRyeConfig config, String prefix, Type valueType, Field field,
            Class<?> parent) throws ReflectiveOperationException {
        // Names reserved by the parent's other items, which are never taken as map keys.
        Set<String> taken = new HashSet<>();
        if (parent != null) {
            names(parent, taken);
        }
        Map<String, Object> map = new HashMap<>();
        for (String property : config.getPropertyNames()) {
            // Scans every property name the config knows, and keeps only those under prefix
            // followed by a dot.
            if (!property.startsWith(prefix + ".")) {
                continue;
            }
            String rest = property.substring(prefix.length() + 1);
            // Quoted segments end after the closing quote and plain ones at the next dot. Example:
            // prefix quarkus.log.category with property quarkus.log.category."io.vertx".level
            // gives rest "io.vertx".level with the quote at index 9, so end is 10 and the key is
            // io.vertx.
            int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
            String segment = end <= 0 ? rest : rest.substring(0, end);
            String key = segment.startsWith("\"") ? segment.substring(1, segment.length() - 1) : segment;
            // The first property seen for a key creates the entry, which is read whole from its
            // own prefix, so later properties with the same segment are skipped.
            if (map.containsKey(key) || taken.contains(key)) {
                continue;
            }
            // The entry keeps any quotes, so nested lookups use the property's exact spelling.
            String entry = prefix + "." + segment;
            // Group values are read recursively under the entry prefix, and any other value
            // converts the raw value found at the entry key itself.
            map.put(key, valueType instanceof Class && ((Class<?>) valueType).isAnnotationPresent(ConfigGroup.class)
                    ? read(config, entry, ((Class<?>) valueType).getConstructor().newInstance())
                    : convert(config, field, valueType, config.getRawValue(entry)));
        }
        return map;
    }

    /**
     * Collects the first segment of each named item, so an item named a.b reserves a, and descends
     * into parent-named groups, whose items sit at the same level.
     */
    private static void names(Class<?> group, Set<String> names) {
        for (Field field : fields(group)) {
            String name = name(field);
            if (!name.isEmpty()) {
                names.add(name.split("\\.")[0]);
            } else if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                names(field.getType(), names);
            }
        }
    }

    private static Object convert(SmallRyeConfig config, Field field, Type type, String value)
            throws ReflectiveOperationException {
        // Null and "" are treated alike.
        boolean empty = value == null || value.isEmpty();
        // Expects a Class or a ParameterizedType; any other Type fails this cast.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        // Optional and OptionalInt never yield null: empty input gives the empty form, so read
        // always sets these fields.
        if (raw == Optional.class) {
            return empty ? Optional.empty()
                    : Optional.ofNullable(convert(config, field, ((ParameterizedType) type).getActualTypeArguments()[0], value));
        } else if (raw == OptionalInt.class) {
            // Parsed directly after trimming: " 42 " gives OptionalInt.of(42), and text that is
            // not a number throws NumberFormatException.
            return empty ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value.trim()));
        } else if (empty) {
            // Any other type gets null for empty input, so read leaves the field unchanged.
            return null;
        } else if (raw == List.class || raw == Set.class) {
            // List and Set values go through SmallRye's collection converter, which splits the
            // text and converts each element with the element type's converter.
            Converter<?> item = converter(config, field, (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]);
            return raw == List.class ? Converters.newCollectionConverter(item, ArrayList::new).convert(value)
                    : Converters.newCollectionConverter(item, HashSet::new).convert(value);
        }
        return converter(config, field, raw).convert(value);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(SmallRyeConfig config, Field field, Class<?> type)
            throws ReflectiveOperationException {
        // Precedence is an explicit @ConvertWith class, then HyphenateEnumConverter for enums
        // without @DefaultConverter, then the converter the config registers, where
        // requireConverter throws if none exists.
        ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
        if (convertWith != null) {
            return convertWith.value().getConstructor().newInstance();
        } else if (type.isEnum() && !field.isAnnotationPresent(DefaultConverter.class)) {
            return new HyphenateEnumConverter(type);
        }
        return config.requireConverter(type);
    }

    /** The item's name below its parent, "" for an item named after its parent. */
    private static String name(Field field) {
        // Example: a field maxThreads with the default name becomes max-threads, while
        // ELEMENT_NAME keeps maxThreads as it is.
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        return name.equals(ConfigItem.PARENT) ? ""
                : name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName())
                        : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Walks up to but not including Object, so superclass fields are included.
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, final and synthetic fields are skipped, so constants are never written;
                // setAccessible lets private items be set.
                if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
