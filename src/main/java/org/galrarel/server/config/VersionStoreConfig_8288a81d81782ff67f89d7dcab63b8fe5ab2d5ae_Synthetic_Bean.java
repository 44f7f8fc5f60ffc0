/*
 * Supplies VersionStoreConfig instances by having ConfigMappingCreator bind configuration under
 * the "nessie.version.store" prefix. The constructor resolves the exposed type and builds a params
 * map once. create hands that map to ConfigMappingCreator, and get calls create and then records
 * the result as a dependent of the parent creational context. Equality rests on the fixed
 * identifier string alone.
 */
package org.galrarel.server.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean implements InjectableBean, Supplier {

	private final Set types;

	private final Map params;

	/**
	 * The type is loaded with the thread context class loader and initialized on load. Any
	 * failure, checked or not, leaves through rethrow, so the constructor needs no throws clause.
	 */
	public VersionStoreConfig_8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae_Synthetic_Bean() {
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			HashSet types = new HashSet<>();
			types.add(Class.forName("org.galrarel.server.config.VersionStoreConfig", true, cl));
			this.types = Collections.unmodifiableSet(types);
			HashMap params = new HashMap<>();
			params.put("prefix", "nessie.version.store");
			params.put("type", VersionStoreConfig.class);
			// The map is kept unchanged and passed to ConfigMappingCreator on every create call.
			this.params = params;
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public String getIdentifier() {
		return "8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae";
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public VersionStoreConfig create(CreationalContext creationalContext) {
		return (VersionStoreConfig) new ConfigMappingCreator().create(creationalContext, params);
	}

	@Override
	public VersionStoreConfig get(CreationalContext creationalContext) {
		// Nothing is cached here: every call maps a new instance, and the parent context is told
		// about it so it is tracked as a dependent.
		VersionStoreConfig instance = create(creationalContext);
		CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
		return instance;
	}

	/**
	* Types:
	* <ul>
	* <li>org.galrarel.server.config.VersionStoreConfig</li>
	* </ul>
	*/
	@Override
	public Set getTypes() {
		return types;
	}

	/**
	* Bean<VersionStoreConfig>
	*/
	@Override
	public Class getBeanClass() {
		return VersionStoreConfig.class;
	}

	@Override
	public InjectableBean.Kind getKind() {
		return InjectableBean.Kind.SYNTHETIC;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if (other == null || (!(other instanceof InjectableBean))) {
			return false;
		}

		// Any InjectableBean that reports the same identifier counts as equal, whatever its class.
		return "8288a81d81782ff67f89d7dcab63b8fe5ab2d5ae".equals(((InjectableBean)other).getIdentifier());
	}

	@Override
	public int hashCode() {
		return -248317432;
	}

	/**
	 * Casting to T lets a checked Throwable escape without being declared. The method never
	 * returns; its RuntimeException return type only lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
	throw (T)t;
	}
}
