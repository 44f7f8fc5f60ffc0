package io.quarkus.micrometer.runtime;

import javax.enterprise.util.AnnotationLiteral;

/**
 * !! GENERATED FILE DO NOT EDIT !!
 */
public class MicrometerCounted_Shared_AnnotationLiteral extends AnnotationLiteral<MicrometerCounted> implements MicrometerCounted {

    private final String description;
    private final String[] extraTags;
    private final boolean recordFailuresOnly;
    private final String value;

    public MicrometerCounted_Shared_AnnotationLiteral(String description, String[] extraTags, boolean recordFailuresOnly, String value) {
        this.description = description;
        this.extraTags = extraTags;
        this.recordFailuresOnly = recordFailuresOnly;
        this.value = value;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String[] extraTags() {
        return extraTags;
    }

    @Override
    public boolean recordFailuresOnly() {
        return recordFailuresOnly;
    }

    @Override
    public String value() {
        return value;
    }
}
