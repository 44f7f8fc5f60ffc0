/*
 * Annotation literal of Lock that returns the time, unit and lock type given to its constructor
 * from the matching annotation members; AnnotationLiteral derives equals, hashCode and
 * annotationType from these members.
 */
package io.quarkus.arc;

import java.util.concurrent.TimeUnit;
import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the {@link Lock} annotation.
 */
public class Lock_Shared_AnnotationLiteral extends AnnotationLiteral<Lock> implements Lock {

    private final long time;
    private final TimeUnit unit;
    private final Type value;

    public Lock_Shared_AnnotationLiteral(long time, TimeUnit unit, Type value) {
        this.time = time;
        this.unit = unit;
        this.value = value;
    }

    @Override
    public long time() {
        return time;
    }

    @Override
    public TimeUnit unit() {
        return unit;
    }

    @Override
    public Type value() {
        return value;
    }
}
