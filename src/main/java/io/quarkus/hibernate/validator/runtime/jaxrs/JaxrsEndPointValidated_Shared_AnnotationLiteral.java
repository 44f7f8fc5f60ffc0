package io.quarkus.hibernate.validator.runtime.jaxrs;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the {@link JaxrsEndPointValidated} annotation.
 */
public class JaxrsEndPointValidated_Shared_AnnotationLiteral extends AnnotationLiteral<JaxrsEndPointValidated> implements JaxrsEndPointValidated {
}
