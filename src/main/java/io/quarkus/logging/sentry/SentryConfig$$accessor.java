package io.quarkus.logging.sentry;

/**
 * !! GENERATED CODE DO NOT EDIT !!
 */
@SuppressWarnings ("all")
public final class SentryConfig$$accessor {

    private SentryConfig$$accessor() {
    }

    /**
     * Getter accessor for field: 'enable'
     */
    public static boolean get_enable(Object obj) {
        final SentryConfig targetInstance = (SentryConfig) obj;
        return targetInstance.enable;
    }

    /**
     * Setter accessor for field: 'enable'
     */
    public static void set_enable(Object obj, boolean value) {
        final SentryConfig targetInstance = (SentryConfig) obj;
        targetInstance.enable = value;
    }

}
