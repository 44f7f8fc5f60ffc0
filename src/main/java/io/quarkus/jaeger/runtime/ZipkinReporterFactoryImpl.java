/*
 * Creates Jaeger reporters that convert spans to Zipkin v2 format and hand them to an asynchronous
 * reporter posting over URL connections to the endpoint.
 */
package io.quarkus.jaeger.runtime;

import io.jaegertracing.spi.Reporter;
import io.jaegertracing.zipkin.ZipkinV2Reporter;

import zipkin2.reporter.AsyncReporter;
import zipkin2.reporter.urlconnection.URLConnectionSender;

public class ZipkinReporterFactoryImpl implements ReporterFactory {

    @Override
    public Reporter createReporter(String endpoint) {
        return new ZipkinV2Reporter(AsyncReporter.create(URLConnectionSender.create(endpoint)));
    }

}
