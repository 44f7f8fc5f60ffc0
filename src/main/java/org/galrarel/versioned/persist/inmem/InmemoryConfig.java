package org.galrarel.versioned.persist.inmem;

/** The in-memory store has nothing to configure. */
public class InmemoryConfig {}
