/*
 * Registers at static init the set of request paths that static resources answer for. deploy_0
 * fills a HashSet with fixed paths and hands that set to a new StaticResourcesRecorder through
 * staticInit. The paths cover the OpenAPI UI, the health UI, root files, and hashed script and
 * style bundles. Nothing is written to the startup context, so the set reaches later code only
 * through the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

/**
 * Runs the recorded build step StaticResourcesProcessor.staticInit.
 */
public class StaticResourcesProcessor$staticInit_1777814589 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] values) {
        // A HashSet holds each path once, so adding a path twice leaves the set unchanged, and
        // insertion order carries no meaning.
        values[1] = new HashSet();
        HashSet resources = (HashSet) values[1];
        resources.add("/openapi-ui/swagger-ui-bundle.js");
        resources.add("/logo.svg");
        resources.add("/openapi-ui/logo.png");
        resources.add("/logo512.png");
        resources.add("/manifest.json");
        resources.add("/static/js/runtime-main.a014551b.js.map");
        resources.add("/spinner.gif");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js");
        resources.add("/template/index.html");
        resources.add("/openapi-ui/swagger-ui.css");
        resources.add("/health-ui/favicon.ico");
        resources.add("/openapi-ui/index.html");
        // Directory paths ending in a slash, such as /health-ui/ and /openapi-ui/, are listed
        // beside their index.html entries, so both forms appear as known paths.
        resources.add("/health-ui/");
        resources.add("/favicon.ico");
        resources.add("/health-ui/settings.png");
        resources.add("/health-ui/logo.png");
        // Entries are exact strings: a bundle rebuilt under a different hashed file name is not
        // covered by this set until that name is listed here.
        resources.add("/static/js/runtime-main.a014551b.js");
        resources.add("/static/js/2.eba24efc.chunk.js");
        resources.add("/delta.png");
        resources.add("/health-ui/healthui.js");
        resources.add("/openapi-ui/");
        resources.add("/");
        resources.add("/openapi-ui/theme-newspaper.css");
        resources.add("/health-ui/jquery.min.js");
        resources.add("/openapi-ui/favicon.ico");
        resources.add("/health-ui/style.css");
        resources.add("/health-ui/refresh.png");
        resources.add("/template/");
        resources.add("/health-ui/bootstrap.min.js");
        resources.add("/static/js/2.eba24efc.chunk.js.map");
        resources.add("/openapi-ui/theme-monokai.css");
        resources.add("/openapi-ui/swagger-ui-bundle.js.map");
        resources.add("/openapi-ui/style.css");
        resources.add("/openapi-ui/theme-muted.css");
        resources.add("/iceberg.png");
        resources.add("/openapi-ui/theme-material.css");
        resources.add("/static/js/2.eba24efc.chunk.js.LICENSE.txt");
        resources.add("/static/css/main.ea114876.chunk.css.map");
        resources.add("/asset-manifest.json");
        resources.add("/static/css/main.ea114876.chunk.css");
        resources.add("/health-ui/index.html");
        resources.add("/logo192.png");
        resources.add("/openapi-ui/theme-feeling-blue.css");
        resources.add("/openapi-ui/swagger-ui.css.map");
        resources.add("/static/js/main.3e95620b.chunk.js.map");
        resources.add("/health-ui/bootstrap.min.css");
        resources.add("/openapi-ui/theme-outline.css");
        resources.add("/openapi-ui/oauth2-redirect.html");
        resources.add("/static/js/main.3e95620b.chunk.js");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        resources.add("/index.html");
        resources.add("/robots.txt");
        resources.add("/openapi-ui/theme-flattop.css");
        // values[2] aliases the same set rather than copying it, so any later change to the set
        // would be seen through both slots.
        values[2] = values[1];
        // The recorder is created only after the set is complete, so staticInit receives the fully
        // populated set.
        values[0] = new StaticResourcesRecorder();
        HashSet knownPaths = (HashSet) values[2];
        ((StaticResourcesRecorder) values[0]).staticInit(knownPaths);
    }
}
