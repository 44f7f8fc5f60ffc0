/*
 * Replaces Jaeger's LoggingReporter wholesale in a GraalVM native image: spans are logged at INFO
 * through JBoss Logging, the constructor takes no arguments, and close does nothing.
 */
package io.quarkus.jaeger.runtime.graal;

import com.oracle.svm.core.annotate.Substitute;
import com.oracle.svm.core.annotate.TargetClass;

import io.jaegertracing.internal.JaegerSpan;
import io.jaegertracing.spi.Reporter;

import org.jboss.logging.Logger;

@TargetClass(className = "io.jaegertracing.internal.reporters.LoggingReporter")
@Substitute
public final class Target_LoggingReporter implements Reporter {

    private static final Logger LOG = Logger.getLogger(Target_LoggingReporter.class);

    @Substitute
    public Target_LoggingReporter() {
    }

    @Override
    @Substitute
    public void report(JaegerSpan span) {
        // The span is rendered through its toString into the message.
        LOG.infof("Span reported: %s", span);
    }

    @Override
    @Substitute
    public void close() {
    }
}
