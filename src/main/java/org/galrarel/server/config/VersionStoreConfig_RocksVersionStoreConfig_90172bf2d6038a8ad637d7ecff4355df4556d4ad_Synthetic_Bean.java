/*
 * Supplies the nested RocksVersionStoreConfig mapping, bound by ConfigMappingCreator under the
 * "nessie.version.store.rocks" prefix, one level below the parent mapping's prefix. The
 * constructor resolves the type and fills the params map once. create passes that map to
 * ConfigMappingCreator, and get wraps create, registering each new instance as a dependent of the
 * caller's creational context. Beans compare equal by identifier only.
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

public class VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean implements InjectableBean, Supplier {

	private final Set types;

	private final Map params;

	public VersionStoreConfig_RocksVersionStoreConfig_90172bf2d6038a8ad637d7ecff4355df4556d4ad_Synthetic_Bean() {
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			HashSet types = new HashSet<>();
			// Class.forName needs the binary name with $ for a nested class. A dot-separated name
			// would fail to load, and the error would be rethrown from the constructor.
			types.add(Class.forName("org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig", true, cl));
			this.types = Collections.unmodifiableSet(types);
			HashMap params = new HashMap<>();
			params.put("prefix", "nessie.version.store.rocks");
			// The type entry is the nested type itself, not VersionStoreConfig, and it pairs with
			// the deeper prefix above.
			params.put("type", VersionStoreConfig.RocksVersionStoreConfig.class);
			this.params = params;
		}
		catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public String getIdentifier() {
		return "90172bf2d6038a8ad637d7ecff4355df4556d4ad";
	}

	@Override
	public Object get() {
		return this;
	}

	@Override
	public VersionStoreConfig.RocksVersionStoreConfig create(CreationalContext creationalContext) {
		return (VersionStoreConfig.RocksVersionStoreConfig) new ConfigMappingCreator().create(creationalContext, params);
	}

	@Override
	public VersionStoreConfig.RocksVersionStoreConfig get(CreationalContext creationalContext) {
		// Each call yields a fresh instance, and this bean holds no reference to it afterwards.
		VersionStoreConfig.RocksVersionStoreConfig instance = create(creationalContext);
		CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
		return instance;
	}

	/**
	* Types:
	* <ul>
	* <li>org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig</li>
	* </ul>
	*/
	@Override
	public Set getTypes() {
		return types;
	}

	/**
	* Bean<RocksVersionStoreConfig>
	*/
	@Override
	public Class getBeanClass() {
		return VersionStoreConfig.RocksVersionStoreConfig.class;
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

		// Equality ignores class and compares only getIdentifier, against the same constant that
		// getIdentifier returns above.
		return "90172bf2d6038a8ad637d7ecff4355df4556d4ad".equals(((InjectableBean)other).getIdentifier());
	}

	@Override
	public int hashCode() {
		return 935714301;
	}

	/**
	 * The unchecked cast to T lets any Throwable propagate undeclared. The method never returns
	 * normally, which is why callers can throw its result.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
	throw (T)t;
	}
}
