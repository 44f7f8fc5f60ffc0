/*
 * Singleton InmemoryStore, adding only the Singleton scope to its parent.
 */
package org.galrarel.server.providers;

import javax.inject.Singleton;

import org.galrarel.versioned.persist.inmem.InmemoryStore;

@Singleton
public class QuarkusInmemoryStore extends InmemoryStore {}
