/*
 * Annotation literal that lets code hold a Timed annotation built at runtime. The constructor
 * fixes all six member values, and each member method returns its field unchanged.
 * AnnotationLiteral supplies annotationType, equals and hashCode from those member methods.
 */
package io.micrometer.core.annotation;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Implementing Timed as well as extending AnnotationLiteral<Timed> makes an instance usable
 * wherever a Timed annotation value is expected.
 */
public class Timed_Shared_AnnotationLiteral extends AnnotationLiteral<Timed> implements Timed {

    private final java.lang.String description;
    private final java.lang.String[] extraTags;
    private final boolean histogram;
    private final boolean longTask;
    private final double[] percentiles;
    private final java.lang.String value;

    public Timed_Shared_AnnotationLiteral(java.lang.String description, java.lang.String[] extraTags, boolean histogram, boolean longTask,
            double[] percentiles, java.lang.String value) {
        this.description = description;
        this.extraTags = extraTags;
        this.histogram = histogram;
        this.longTask = longTask;
        this.percentiles = percentiles;
        this.value = value;
    }

    @Override
    public java.lang.String description() {
        return description;
    }

    @Override
    public java.lang.String[] extraTags() {
        return extraTags;
    }

    @Override
    public boolean histogram() {
        return histogram;
    }

    @Override
    public boolean longTask() {
        return longTask;
    }

    @Override
    public double[] percentiles() {
        return percentiles;
    }

    @Override
    public java.lang.String value() {
        return value;
    }

}
