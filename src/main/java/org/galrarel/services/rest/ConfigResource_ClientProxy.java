/*
 * Stands in for ConfigResource at injection points and forwards each call to the instance that the
 * container currently holds for the bean.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.galrarel.model.NessieConfiguration;

/**
 * Client proxy for {@link ConfigResource}.
 */
public class ConfigResource_ClientProxy extends ConfigResource implements ClientProxy {
    private final ConfigResource_Bean bean;

    public ConfigResource_ClientProxy(final ConfigResource_Bean bean) {
        this.bean = bean;
    }

    /**
     * The delegate is looked up on every call rather than stored.
     */
    private ConfigResource arc$delegate() {
        return (ConfigResource) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is still null while the superclass constructor runs, so any call made from that
        // constructor falls back to the superclass method.
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public NessieConfiguration getConfig() {
        if (bean != null) {
            return arc$delegate().getConfig();
        }
        return super.getConfig();
    }
}
