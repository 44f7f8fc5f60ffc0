/**
 * The values the REST API carries, as JSON; plain JDK collections, so Jackson needs no extra
 * module.
 */
@Value.Style(jdkOnly = true)
package org.galrarel.model;

import org.immutables.value.Value;
