/*
 * Holds the operation name and on/off flag of a @Traced annotation at runtime. AnnotationLiteral
 * bases equals and hashCode on these two members.
 */
package org.eclipse.microprofile.opentracing;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Shared annotation literal for {@link Traced}.
 */
public class Traced_Shared_AnnotationLiteral extends AnnotationLiteral<Traced> implements Traced {

    private final String operationName;
    private final boolean value;

    public Traced_Shared_AnnotationLiteral(String operationName, boolean value) {
        this.operationName = operationName;
        this.value = value;
    }

    public String operationName() {
        return operationName;
    }

    public boolean value() {
        return value;
    }
}
