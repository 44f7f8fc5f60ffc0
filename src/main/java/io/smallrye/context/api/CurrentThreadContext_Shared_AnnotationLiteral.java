/*
 * A runtime instance of the CurrentThreadContext annotation. It returns the four member values
 * passed to its constructor, so code can build the annotation programmatically, for example as an
 * interceptor binding.
 */
package io.smallrye.context.api;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Shared annotation literal for {@link CurrentThreadContext}.
 */
public class CurrentThreadContext_Shared_AnnotationLiteral extends AnnotationLiteral<CurrentThreadContext>
        implements CurrentThreadContext {

    /**
     * Array members are stored exactly as passed, with no copy; the accessors return those same
     * arrays.
     */
    private final String[] cleared;
    private final String[] propagated;
    private final boolean remove;
    private final String[] unchanged;

    public CurrentThreadContext_Shared_AnnotationLiteral(String[] cleared, String[] propagated, boolean remove,
            String[] unchanged) {
        this.cleared = cleared;
        this.propagated = propagated;
        this.remove = remove;
        this.unchanged = unchanged;
    }

    public String[] cleared() {
        return cleared;
    }

    public String[] propagated() {
        return propagated;
    }

    public boolean remove() {
        return remove;
    }

    public String[] unchanged() {
        return unchanged;
    }
}
