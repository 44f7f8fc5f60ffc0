package io.quarkus.logging.sentry;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;

/**
 * Read at run time under log.sentry, and the enable flag binds to log.sentry itself. The Optional
 * fields, including dsn, are empty when unset. Level and minimum event level default to WARN and
 * breadcrumbs to INFO. Debug is off by default.
 */
@ConfigRoot(phase = ConfigPhase.RUN_TIME, name = "log.sentry")
public class SentryConfig {
    /**
     * Determine whether to enable Sentry logging.
     */
    @ConfigItem(name = ConfigItem.PARENT)
    boolean enable;

    /**
     * The Sentry Data Source Name (DSN)
     */
    @ConfigItem
    public Optional<String> dsn;

    /**
     * A level for JBoss Logging
     */
    @ConfigItem(defaultValue = "WARN")
    public Level level;

    /**
     * Minimum level of events to send to Sentry
     */
    @ConfigItem(defaultValue = "WARN")
    public Level minimumEventLevel;

    /**
     * Minimum level of breadcrumbs
     */
    @ConfigItem(defaultValue = "INFO")
    public Level minimumBreadcrumbLevel;

    /**
     * Packages to considered "in-app" for sentry
     * (i.e. com.mycompany)
     */
    @ConfigItem
    public Optional<List<String>> inAppPackages;

    /**
     * The current environment or stage
     */
    @ConfigItem
    public Optional<String> environment;

    /**
     * The release version or app version
     */
    @ConfigItem
    public Optional<String> release;

    /**
     * The name of the server
     */
    @ConfigItem
    public Optional<String> serverName;

    /**
     * Enable/Disable the Sentry SDK debug mode
     */
    @ConfigItem(defaultValue = "false")
    public boolean debug;

}
