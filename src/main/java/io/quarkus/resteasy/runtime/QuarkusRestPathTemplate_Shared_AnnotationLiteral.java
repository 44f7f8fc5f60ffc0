/*
 * Runtime instance of the QuarkusRestPathTemplate annotation that carries one value string, so
 * code can hold the annotation as an object, for example in the interceptor's binding set.
 */
package io.quarkus.resteasy.runtime;

import javax.enterprise.util.AnnotationLiteral;

/**
 * @see QuarkusRestPathTemplate
 */
public class QuarkusRestPathTemplate_Shared_AnnotationLiteral extends AnnotationLiteral<QuarkusRestPathTemplate> implements QuarkusRestPathTemplate {

    private final String value;

    public QuarkusRestPathTemplate_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
