/*
 * Routes a request to SinglePageAppRoutingFilter.rerouteUiPaths. The filter bean is looked up by
 * identifier, and its scope's context is captured once at construction. Each invoke fetches the
 * existing instance, creating it only on a miss, resets the content type, then delegates.
 */
package org.galrarel.server.filters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.vertx.web.runtime.RouteHandler;
import io.quarkus.vertx.web.runtime.RouteHandlers;
import io.vertx.ext.web.RoutingContext;

public class SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d extends RouteHandler {

	private final InjectableBean bean;

	private final InjectableContext context;

	public SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d() {
		ArcContainer container = Arc.container();
		// The identifier matches the one SinglePageAppRoutingFilter_Bean reports. The context is
		// fixed here, so that scope must already be active when this handler is built.
		this.bean = container.bean("ddad7f077667c90478e321914d2342ce71837c57");
		this.context = container.getActiveContext(bean.getScope());
	}

	@Override
	public void invoke(RoutingContext context) {
		InjectableBean bean = this.bean;
		InjectableContext _context = this.context;
		// The one-argument get returns null when no instance exists yet, and the two-argument call
		// below then creates it.
		Object targetInstance = _context.get(bean);
		if (targetInstance == null) {
			targetInstance = _context.get(bean, new CreationalContextImpl(bean));
		}
		RouteHandlers.setContentType(context, null);
		((SinglePageAppRoutingFilter) targetInstance).rerouteUiPaths(context);
	}
}
