package io.quarkus.hibernate.validator.runtime.interceptor;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the {@link MethodValidated} annotation.
 */
public class MethodValidated_Shared_AnnotationLiteral extends AnnotationLiteral<MethodValidated> implements MethodValidated {
}
