/*
 * Exposes the server configuration as JSON through a single GET on the config path.
 */
package org.galrarel.api.http;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.model.NessieConfiguration;

@Path("config")
public interface HttpConfigApi {

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  NessieConfiguration getConfig();
}
