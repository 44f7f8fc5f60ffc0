package org.galrarel.server.relect;

import io.quarkus.runtime.annotations.RegisterForReflection;

import org.galrarel.error.NessieError;

/**
 * Registers model classes for reflection via the {@link RegisterForReflection} annotation.
 */
@RegisterForReflection(targets = {NessieError.class})
public abstract class ModelReflections {
}
