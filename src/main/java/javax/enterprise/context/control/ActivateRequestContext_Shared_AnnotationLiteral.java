package javax.enterprise.context.control;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the {@link ActivateRequestContext} annotation.
 */
public class ActivateRequestContext_Shared_AnnotationLiteral extends AnnotationLiteral<ActivateRequestContext> implements ActivateRequestContext {
}
