/*
 * Exposes SinglePageAppRoutingFilter as a singleton bean under both its own type and Object.
 * create builds the filter with its no-argument constructor. get never calls create directly: it
 * asks the active Singleton context, which returns the shared instance or builds one through this
 * bean. The identifier string is how the route handler finds this bean.
 */
package org.galrarel.server.filters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class SinglePageAppRoutingFilter_Bean implements InjectableBean, Supplier {

	private final Set types;

	public SinglePageAppRoutingFilter_Bean() {
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			HashSet types = new HashSet<>();
			types.add(Class.forName("org.galrarel.server.filters.SinglePageAppRoutingFilter", true, cl));
			// Object is listed too, so the set holds exactly two types.
			types.add(Class.forName("java.lang.Object", true, cl));
			this.types = Collections.unmodifiableSet(types);
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public String getIdentifier() {
		return "ddad7f077667c90478e321914d2342ce71837c57";
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public SinglePageAppRoutingFilter create(CreationalContext creationalContext) {
		// The Singleton context calls this when no instance exists yet. A direct call creates a
		// separate filter outside that context.
		return new SinglePageAppRoutingFilter();
	}

	@Override
	public SinglePageAppRoutingFilter get(CreationalContext creationalContext) {
		// The new CreationalContextImpl matters only when the context has to create the instance.
		// Otherwise the existing singleton is returned.
		return (SinglePageAppRoutingFilter) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
	}

	/**
	* Types:
	* <ul>
	* <li>org.galrarel.server.filters.SinglePageAppRoutingFilter</li>
	* <li>java.lang.Object</li>
	* </ul>
	*/
	@Override
	public Set getTypes() {
		return types;
	}

	/**
	* Bean<SinglePageAppRoutingFilter>
	*/
	@Override
	public Class getBeanClass() {
		return SinglePageAppRoutingFilter.class;
	}

	/**
	* Scope: Singleton
	*/
	@Override
	public Class getScope() {
		return Singleton.class;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if (other == null || (!(other instanceof InjectableBean))) {
			return false;
		}

		// Only the identifier is compared, so another bean object that reports this identifier is
		// treated as this bean.
		return "ddad7f077667c90478e321914d2342ce71837c57".equals(((InjectableBean)other).getIdentifier());
	}

	@Override
	public int hashCode() {
		return 354705549;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
	throw (T)t;
	}
}
