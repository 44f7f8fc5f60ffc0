package javax.enterprise.inject;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the {@link Any} annotation.
 */
public class Any_Shared_AnnotationLiteral extends AnnotationLiteral<Any> implements Any {
}
