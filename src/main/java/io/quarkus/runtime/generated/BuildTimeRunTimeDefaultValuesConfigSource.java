/*
 * Maps a configuration property name to its built-in default string by walking the name one
 * segment at a time through a fixed tree of private methods. getValue consumes the first segment,
 * requires it to be "quarkus", and hands the iterator to getDefaultFor. Each inner method compares
 * the next segment against its own literals, advances the iterator one step on a match and
 * delegates to the method for that sub-tree. Each leaf method returns its literal only when no
 * segments remain, so a name must match a full path exactly; an unknown segment, an extra segment,
 * or a name ending at an inner node yields null. The NameIterator is the only shared state, and
 * each method assumes its caller has already stepped past the segment that selected it.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractRawDefaultConfigSource;
import io.quarkus.runtime.configuration.NameIterator;

/**
 * This source provides default values for build and run time config properties that are available at run time.
 */
@SuppressWarnings("ALL")
public final class BuildTimeRunTimeDefaultValuesConfigSource extends AbstractRawDefaultConfigSource {

    /**
     * Entry point for a lookup. The iterator must not yet be advanced into the name, because this
     * method consumes the first segment itself. A null result means this source holds no default
     * for the name.
     */
    @Override
    public String getValue(NameIterator ni) {
        // let's make sure the name value fits what is here 
        if(!ni.hasNext()) {
            // A name with no segments cannot match any path, so there is nothing to return.
            return null;
        }
        // Step onto the first segment so previousSegmentEquals can test it; every method called
        // after this works only on the rest of the name.
        ni.next();
        // Only names rooted at "quarkus" are served. A name such as "smallrye.x" stops here and
        // returns null without any further matching.
        if(!ni.previousSegmentEquals("quarkus")) {
            return null;
        }
        // Example trace for "quarkus.http.auth.form.timeout": getDefaultFor matches "http",
        // getDefaultFor_http matches "auth", getDefaultFor_http_auth matches "form", the form
        // method matches "timeout", and that leaf finds no segments left and returns "PT30M".
        return getDefaultFor(ni);
    }

    /**
     * Leaf rule, shared by every leaf below: the name must end exactly here, so
     * "quarkus.default-locale.extra" still has a segment and returns null. The value holds two
     * ${name:fallback} expressions, with "en" as the language fallback and an empty country
     * fallback. This method returns the text as written, with the expressions not expanded.
     */
    private String getDefaultFor_default_locale(NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "${user.language:en}-${user.country:}";
    }

    /**
     * Leaf for quarkus.dynamodb.sync-client.type; it yields "url" only when type is the last
     * segment.
     */
    private String getDefaultFor_dynamodb_sync_client_type (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "url";
    }

    /**
     * Inner-node rule, shared by every branch method: a name that stops here
     * (quarkus.dynamodb.sync-client) has no default. At least one more segment is therefore
     * required before the iterator is peeked and advanced.
     */
    private String getDefaultFor_dynamodb_sync_client (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        // The only child under sync-client is "type"; any other segment falls through to null.
        if (ni.nextSegmentEquals("type")) {
            ni.next();
            return getDefaultFor_dynamodb_sync_client_type(ni);
        }
        else {
            return null;
        }
    }

    /**
     * The dynamodb sub-tree has one path, sync-client.type, so this method has a single child
     * branch.
     */
    private String getDefaultFor_dynamodb (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("sync-client")) {
            ni.next();
            return getDefaultFor_dynamodb_sync_client(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Leaf for quarkus.hibernate-validator.fail-fast, defaulting to "false".
     */
    private String getDefaultFor_hibernate_validator_fail_fast (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * The three method-validation leaves each default to "false" and differ only in the segment
     * that reaches them.
     */
    private String getDefaultFor_hibernate_validator_method_validation_allow_multiple_cascaded_validation_on_return_values (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    private String getDefaultFor_hibernate_validator_method_validation_allow_overriding_parameter_constraints (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    private String getDefaultFor_hibernate_validator_method_validation_allow_parameter_constraints_on_parallel_methods (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * Dispatches among three method-validation children. The literals are distinct, so the order
     * of the tests does not change which branch is taken.
     */
    private String getDefaultFor_hibernate_validator_method_validation (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("allow-overriding-parameter-constraints")) {
            ni.next();
            return getDefaultFor_hibernate_validator_method_validation_allow_overriding_parameter_constraints(ni);
        }
        else if (ni.nextSegmentEquals("allow-multiple-cascaded-validation-on-return-values")) {
            ni.next();
            return getDefaultFor_hibernate_validator_method_validation_allow_multiple_cascaded_validation_on_return_values(ni);
        }
        else if (ni.nextSegmentEquals("allow-parameter-constraints-on-parallel-methods")) {
            ni.next();
            return getDefaultFor_hibernate_validator_method_validation_allow_parameter_constraints_on_parallel_methods(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Under hibernate-validator, only method-validation leads to another inner node; fail-fast is
     * a leaf.
     */
    private String getDefaultFor_hibernate_validator (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("method-validation")) {
            ni.next();
            return getDefaultFor_hibernate_validator_method_validation(ni);
        }
        else if (ni.nextSegmentEquals("fail-fast")) {
            ni.next();
            return getDefaultFor_hibernate_validator_fail_fast(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Leaf for quarkus.http.auth.basic, defaulting to "false".
     */
    private String getDefaultFor_http_auth_basic (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * Default name of the cookie used by form authentication.
     */
    private String getDefaultFor_http_auth_form_cookie_name (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "quarkus-credential";
    }

    /**
     * Form authentication defaults to disabled.
     */
    private String getDefaultFor_http_auth_form_enabled (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * The error, landing and login page defaults are absolute paths beginning with "/".
     */
    private String getDefaultFor_http_auth_form_error_page (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "/error.html";
    }

    private String getDefaultFor_http_auth_form_landing_page (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "/index.html";
    }

    /**
     * Default name of the cookie under http.auth.form.location-cookie.
     */
    private String getDefaultFor_http_auth_form_location_cookie (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "quarkus-redirect-location";
    }

    private String getDefaultFor_http_auth_form_login_page (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "/login.html";
    }

    /**
     * The value is an ISO-8601 duration: PT1M is one minute.
     */
    private String getDefaultFor_http_auth_form_new_cookie_interval (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "PT1M";
    }

    /**
     * The username and password parameter defaults form the j_username / j_password pair, and
     * their post target is "/j_security_check".
     */
    private String getDefaultFor_http_auth_form_password_parameter (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "j_password";
    }

    private String getDefaultFor_http_auth_form_post_location (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "/j_security_check";
    }

    /**
     * This form leaf defaults to "true"; most other boolean defaults in this tree are "false".
     */
    private String getDefaultFor_http_auth_form_redirect_after_login (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "true";
    }

    /**
     * The value is an ISO-8601 duration: PT30M is thirty minutes, thirty times the
     * new-cookie-interval default.
     */
    private String getDefaultFor_http_auth_form_timeout (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "PT30M";
    }

    private String getDefaultFor_http_auth_form_username_parameter (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "j_username";
    }

    /**
     * The largest dispatch in the tree, with twelve form children, all of them leaves. Only the
     * next segment is peeked, so "quarkus.http.auth.form.timeout.x" reaches the timeout leaf and
     * is rejected there because a segment remains.
     */
    private String getDefaultFor_http_auth_form (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("location-cookie")) {
            ni.next();
            return getDefaultFor_http_auth_form_location_cookie(ni);
        }
        else if (ni.nextSegmentEquals("new-cookie-interval")) {
            ni.next();
            return getDefaultFor_http_auth_form_new_cookie_interval(ni);
        }
        else if (ni.nextSegmentEquals("login-page")) {
            ni.next();
            return getDefaultFor_http_auth_form_login_page(ni);
        }
        else if (ni.nextSegmentEquals("post-location")) {
            ni.next();
            return getDefaultFor_http_auth_form_post_location(ni);
        }
        else if (ni.nextSegmentEquals("username-parameter")) {
            ni.next();
            return getDefaultFor_http_auth_form_username_parameter(ni);
        }
        else if (ni.nextSegmentEquals("error-page")) {
            ni.next();
            return getDefaultFor_http_auth_form_error_page(ni);
        }
        else if (ni.nextSegmentEquals("redirect-after-login")) {
            ni.next();
            return getDefaultFor_http_auth_form_redirect_after_login(ni);
        }
        else if (ni.nextSegmentEquals("landing-page")) {
            ni.next();
            return getDefaultFor_http_auth_form_landing_page(ni);
        }
        else if (ni.nextSegmentEquals("cookie-name")) {
            ni.next();
            return getDefaultFor_http_auth_form_cookie_name(ni);
        }
        else if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            return getDefaultFor_http_auth_form_enabled(ni);
        }
        else if (ni.nextSegmentEquals("password-parameter")) {
            ni.next();
            return getDefaultFor_http_auth_form_password_parameter(ni);
        }
        else if (ni.nextSegmentEquals("timeout")) {
            ni.next();
            return getDefaultFor_http_auth_form_timeout(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Leaf for quarkus.http.auth.proactive, defaulting to "true".
     */
    private String getDefaultFor_http_auth_proactive (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "true";
    }

    /**
     * The realm default "Quarkus" is the same literal used for both security users realm-name
     * leaves.
     */
    private String getDefaultFor_http_auth_realm (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "Quarkus";
    }

    /**
     * Four children: form is an inner node, while proactive, realm and basic are leaves.
     */
    private String getDefaultFor_http_auth (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("form")) {
            ni.next();
            return getDefaultFor_http_auth_form(ni);
        }
        else if (ni.nextSegmentEquals("proactive")) {
            ni.next();
            return getDefaultFor_http_auth_proactive(ni);
        }
        else if (ni.nextSegmentEquals("realm")) {
            ni.next();
            return getDefaultFor_http_auth_realm(ni);
        }
        else if (ni.nextSegmentEquals("basic")) {
            ni.next();
            return getDefaultFor_http_auth_basic(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Unlike root-path, this default has no leading slash.
     */
    private String getDefaultFor_http_non_application_root_path (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "q";
    }

    /**
     * The HTTP root path defaults to "/".
     */
    private String getDefaultFor_http_root_path (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "/";
    }

    /**
     * Leaf for http.ssl.client-auth; the value "NONE" is upper case, unlike the lower-case
     * defaults elsewhere.
     */
    private String getDefaultFor_http_ssl_client_auth (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "NONE";
    }

    /**
     * The ssl sub-tree has one known child, client-auth.
     */
    private String getDefaultFor_http_ssl (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("client-auth")) {
            ni.next();
            return getDefaultFor_http_ssl_client_auth(ni);
        }
        else {
            return null;
        }
    }

    /**
     * This duration uses the short "30s" form rather than an ISO-8601 string such as PT30S.
     */
    private String getDefaultFor_http_test_timeout (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "30s";
    }

    /**
     * Leaf for quarkus.http.virtual, defaulting to "false".
     */
    private String getDefaultFor_http_virtual (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * Six children under http: auth and ssl are inner nodes, and the other four are leaves.
     */
    private String getDefaultFor_http (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("root-path")) {
            ni.next();
            return getDefaultFor_http_root_path(ni);
        }
        else if (ni.nextSegmentEquals("non-application-root-path")) {
            ni.next();
            return getDefaultFor_http_non_application_root_path(ni);
        }
        else if (ni.nextSegmentEquals("virtual")) {
            ni.next();
            return getDefaultFor_http_virtual(ni);
        }
        else if (ni.nextSegmentEquals("auth")) {
            ni.next();
            return getDefaultFor_http_auth(ni);
        }
        else if (ni.nextSegmentEquals("test-timeout")) {
            ni.next();
            return getDefaultFor_http_test_timeout(ni);
        }
        else if (ni.nextSegmentEquals("ssl")) {
            ni.next();
            return getDefaultFor_http_ssl(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Leaf for jaeger.zipkin.compatibility-mode, defaulting to "false".
     */
    private String getDefaultFor_jaeger_zipkin_compatibility_mode (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * Only compatibility-mode is recognized under jaeger.zipkin.
     */
    private String getDefaultFor_jaeger_zipkin (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("compatibility-mode")) {
            ni.next();
            return getDefaultFor_jaeger_zipkin_compatibility_mode(ni);
        }
        else {
            return null;
        }
    }

    /**
     * The jaeger branch has the single path zipkin.compatibility-mode.
     */
    private String getDefaultFor_jaeger (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("zipkin")) {
            ni.next();
            return getDefaultFor_jaeger_zipkin(ni);
        }
        else {
            return null;
        }
    }

    /**
     * The connect timeout and the retry interval use the short duration form: "30s" and "2s".
     */
    private String getDefaultFor_live_reload_connect_timeout (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "30s";
    }

    private String getDefaultFor_live_reload_instrumentation (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    private String getDefaultFor_live_reload_retry_interval (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "2s";
    }

    /**
     * The attempt count is returned as the string "10"; like every value here, it is text and is
     * not parsed.
     */
    private String getDefaultFor_live_reload_retry_max_attempts (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "10";
    }

    /**
     * Four live-reload leaves; no deeper nesting exists under this segment.
     */
    private String getDefaultFor_live_reload (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("connect-timeout")) {
            ni.next();
            return getDefaultFor_live_reload_connect_timeout(ni);
        }
        else if (ni.nextSegmentEquals("retry-interval")) {
            ni.next();
            return getDefaultFor_live_reload_retry_interval(ni);
        }
        else if (ni.nextSegmentEquals("retry-max-attempts")) {
            ni.next();
            return getDefaultFor_live_reload_retry_max_attempts(ni);
        }
        else if (ni.nextSegmentEquals("instrumentation")) {
            ni.next();
            return getDefaultFor_live_reload_instrumentation(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the same expression text as default-locale, so both properties fall back to the same
     * language-country pattern.
     */
    private String getDefaultFor_locales (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "${user.language:en}-${user.country:}";
    }

    /**
     * Per-category minimum level, defaulting to "inherit" rather than a concrete level name.
     */
    private String getDefaultFor_log_category___min_level (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "inherit";
    }

    /**
     * Reached after the category name has been consumed; min-level is the only property recognized
     * beneath it.
     */
    private String getDefaultFor_log_category__ (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("min-level")) {
            ni.next();
            return getDefaultFor_log_category___min_level(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Handles the one wildcard level in the tree. Instead of comparing the segment against a
     * literal, this method accepts whatever the next segment is as the category name.
     */
    private String getDefaultFor_log_category (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        // any category name matches here
        if (!ni.hasNext()) {
            return null;
        }
        // Consumes exactly one segment as the category name, so the segment after it must be
        // "min-level". For example, "quarkus.log.category.app.min-level" returns "inherit", and
        // "quarkus.log.category.app" returns null.
        ni.next();
        return getDefaultFor_log_category__(ni);
    }

    /**
     * Leaf for quarkus.log.metrics.enabled, defaulting to "false".
     */
    private String getDefaultFor_log_metrics_enabled (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    private String getDefaultFor_log_metrics (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            return getDefaultFor_log_metrics_enabled(ni);
        }
        else {
            return null;
        }
    }

    /**
     * The global log minimum level defaults to "DEBUG", while a category's min-level defaults to
     * "inherit".
     */
    private String getDefaultFor_log_min_level (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "DEBUG";
    }

    /**
     * Three children under log: metrics, the wildcard category, and the min-level leaf.
     */
    private String getDefaultFor_log (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("metrics")) {
            ni.next();
            return getDefaultFor_log_metrics(ni);
        }
        else if (ni.nextSegmentEquals("category")) {
            ni.next();
            return getDefaultFor_log_category(ni);
        }
        else if (ni.nextSegmentEquals("min-level")) {
            ni.next();
            return getDefaultFor_log_min_level(ni);
        }
        else {
            return null;
        }
    }

    /**
     * The binder, registry and overall enablement defaults under micrometer are all "true".
     */
    private String getDefaultFor_micrometer_binder_enabled_default (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "true";
    }

    private String getDefaultFor_micrometer_enabled (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "true";
    }

    /**
     * The JSON export buffer length defaults to the string "3".
     */
    private String getDefaultFor_micrometer_export_json_buffer_length (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "3";
    }

    private String getDefaultFor_micrometer_export_json_enabled (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * The value is an ISO-8601 duration: P3D is three days.
     */
    private String getDefaultFor_micrometer_export_json_expiry (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "P3D";
    }

    /**
     * "metrics" has no leading slash; the prometheus path leaf returns the same literal.
     */
    private String getDefaultFor_micrometer_export_json_path (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "metrics";
    }

    /**
     * Four leaves under export.json: path, buffer-length, expiry and enabled.
     */
    private String getDefaultFor_micrometer_export_json (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            return getDefaultFor_micrometer_export_json_path(ni);
        }
        else if (ni.nextSegmentEquals("buffer-length")) {
            ni.next();
            return getDefaultFor_micrometer_export_json_buffer_length(ni);
        }
        else if (ni.nextSegmentEquals("expiry")) {
            ni.next();
            return getDefaultFor_micrometer_export_json_expiry(ni);
        }
        else if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            return getDefaultFor_micrometer_export_json_enabled(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Leaf for export.prometheus.default-registry, defaulting to "true".
     */
    private String getDefaultFor_micrometer_export_prometheus_default_registry (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "true";
    }

    private String getDefaultFor_micrometer_export_prometheus_path (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "metrics";
    }

    /**
     * Two leaves under export.prometheus; the path segment matches here independently of the json
     * branch.
     */
    private String getDefaultFor_micrometer_export_prometheus (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("path")) {
            ni.next();
            return getDefaultFor_micrometer_export_prometheus_path(ni);
        }
        else if (ni.nextSegmentEquals("default-registry")) {
            ni.next();
            return getDefaultFor_micrometer_export_prometheus_default_registry(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Selects an exporter sub-tree, json or prometheus. A name that stops at "export" returns
     * null.
     */
    private String getDefaultFor_micrometer_export (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("json")) {
            ni.next();
            return getDefaultFor_micrometer_export_json(ni);
        }
        else if (ni.nextSegmentEquals("prometheus")) {
            ni.next();
            return getDefaultFor_micrometer_export_prometheus(ni);
        }
        else {
            return null;
        }
    }

    private String getDefaultFor_micrometer_registry_enabled_default (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "true";
    }

    /**
     * Four children under micrometer: export is an inner node, and the other three are leaves.
     */
    private String getDefaultFor_micrometer (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("registry-enabled-default")) {
            ni.next();
            return getDefaultFor_micrometer_registry_enabled_default(ni);
        }
        else if (ni.nextSegmentEquals("binder-enabled-default")) {
            ni.next();
            return getDefaultFor_micrometer_binder_enabled_default(ni);
        }
        else if (ni.nextSegmentEquals("export")) {
            ni.next();
            return getDefaultFor_micrometer_export(ni);
        }
        else if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            return getDefaultFor_micrometer_enabled(ni);
        }
        else {
            return null;
        }
    }

    /**
     * The operation name provider defaults to "class-method".
     */
    private String getDefaultFor_opentracing_server_operation_name_provider (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "class-method";
    }

    /**
     * Only operation-name-provider is recognized under opentracing.server.
     */
    private String getDefaultFor_opentracing_server (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("operation-name-provider")) {
            ni.next();
            return getDefaultFor_opentracing_server_operation_name_provider(ni);
        }
        else {
            return null;
        }
    }

    /**
     * The opentracing branch has the single path server.operation-name-provider.
     */
    private String getDefaultFor_opentracing (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("server")) {
            ni.next();
            return getDefaultFor_opentracing_server(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Leaf for quarkus.security.deny-unannotated-members, defaulting to "false".
     */
    private String getDefaultFor_security_deny_unannotated_members (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * Leaf for quarkus.security.jaxrs.deny-unannotated-endpoints, defaulting to "false".
     */
    private String getDefaultFor_security_jaxrs_deny_unannotated_endpoints (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    private String getDefaultFor_security_jaxrs (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("deny-unannotated-endpoints")) {
            ni.next();
            return getDefaultFor_security_jaxrs_deny_unannotated_endpoints(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Embedded users are disabled by default, as are file-based users.
     */
    private String getDefaultFor_security_users_embedded_enabled (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * The embedded realm name defaults to the same "Quarkus" literal as the file realm and
     * http.auth.realm.
     */
    private String getDefaultFor_security_users_embedded_realm_name (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "Quarkus";
    }

    /**
     * The embedded sub-tree knows only two properties, realm-name and enabled.
     */
    private String getDefaultFor_security_users_embedded (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("realm-name")) {
            ni.next();
            return getDefaultFor_security_users_embedded_realm_name(ni);
        }
        else if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            return getDefaultFor_security_users_embedded_enabled(ni);
        }
        else {
            return null;
        }
    }

    private String getDefaultFor_security_users_file_enabled (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * Plain-text storage of file users defaults to "false".
     */
    private String getDefaultFor_security_users_file_plain_text (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    private String getDefaultFor_security_users_file_realm_name (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "Quarkus";
    }

    /**
     * The roles and users files default to bare file names with no directory part.
     */
    private String getDefaultFor_security_users_file_roles (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "roles.properties";
    }

    private String getDefaultFor_security_users_file_users (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "users.properties";
    }

    /**
     * Five leaves under users.file. realm-name and enabled also exist under embedded, but each
     * branch resolves them through its own method.
     */
    private String getDefaultFor_security_users_file (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("plain-text")) {
            ni.next();
            return getDefaultFor_security_users_file_plain_text(ni);
        }
        else if (ni.nextSegmentEquals("roles")) {
            ni.next();
            return getDefaultFor_security_users_file_roles(ni);
        }
        else if (ni.nextSegmentEquals("realm-name")) {
            ni.next();
            return getDefaultFor_security_users_file_realm_name(ni);
        }
        else if (ni.nextSegmentEquals("enabled")) {
            ni.next();
            return getDefaultFor_security_users_file_enabled(ni);
        }
        else if (ni.nextSegmentEquals("users")) {
            ni.next();
            return getDefaultFor_security_users_file_users(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Chooses between the file and embedded user stores. A name that ends at "users" has no
     * default.
     */
    private String getDefaultFor_security_users (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("file")) {
            ni.next();
            return getDefaultFor_security_users_file(ni);
        }
        else if (ni.nextSegmentEquals("embedded")) {
            ni.next();
            return getDefaultFor_security_users_embedded(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Three children under security: jaxrs and users are inner nodes, and deny-unannotated-members
     * is a leaf.
     */
    private String getDefaultFor_security (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("jaxrs")) {
            ni.next();
            return getDefaultFor_security_jaxrs(ni);
        }
        else if (ni.nextSegmentEquals("deny-unannotated-members")) {
            ni.next();
            return getDefaultFor_security_deny_unannotated_members(ni);
        }
        else if (ni.nextSegmentEquals("users")) {
            ni.next();
            return getDefaultFor_security_users(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Leaf for quarkus.tls.trust-all, defaulting to "false".
     */
    private String getDefaultFor_tls_trust_all (NameIterator ni) {
        if (ni.hasNext()) {
            return null;
        }
        return "false";
    }

    /**
     * The tls branch recognizes only trust-all.
     */
    private String getDefaultFor_tls (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("trust-all")) {
            ni.next();
            return getDefaultFor_tls_trust_all(ni);
        }
        else {
            return null;
        }
    }

    /**
     * Root dispatcher, called only after getValue has consumed "quarkus". It picks one of twelve
     * top-level segments; default-locale and locales are leaves, and the rest are sub-trees.
     * Unknown top-level names such as "quarkus.datasource.x" return null here.
     */
    private String getDefaultFor (NameIterator ni) {
        if (!ni.hasNext()) {
            return null;
        }
        if (ni.nextSegmentEquals("default-locale")) {
            ni.next();
            return getDefaultFor_default_locale(ni);
        }
        else if (ni.nextSegmentEquals("security")) {
            ni.next();
            return getDefaultFor_security(ni);
        }
        else if (ni.nextSegmentEquals("locales")) {
            ni.next();
            return getDefaultFor_locales(ni);
        }
        else if (ni.nextSegmentEquals("tls")) {
            ni.next();
            return getDefaultFor_tls(ni);
        }
        else if (ni.nextSegmentEquals("http")) {
            ni.next();
            return getDefaultFor_http(ni);
        }
        else if (ni.nextSegmentEquals("log")) {
            ni.next();
            return getDefaultFor_log(ni);
        }
        else if (ni.nextSegmentEquals("dynamodb")) {
            ni.next();
            return getDefaultFor_dynamodb(ni);
        }
        else if (ni.nextSegmentEquals("jaeger")) {
            ni.next();
            return getDefaultFor_jaeger(ni);
        }
        else if (ni.nextSegmentEquals("live-reload")) {
            ni.next();
            return getDefaultFor_live_reload(ni);
        }
        else if (ni.nextSegmentEquals("micrometer")) {
            ni.next();
            return getDefaultFor_micrometer(ni);
        }
        else if (ni.nextSegmentEquals("opentracing")) {
            ni.next();
            return getDefaultFor_opentracing(ni);
        }
        else if (ni.nextSegmentEquals("hibernate-validator")) {
            ni.next();
            return getDefaultFor_hibernate_validator(ni);
        }
        else {
            return null;
        }
    }
}
