/*
 * Stands in for ConfigProducer wherever it is injected and forwards each overridden protected
 * method to the current application-scoped instance. The constructor takes the context once from
 * the bean's scope. Each call then fetches the instance through arc$delegate and passes its
 * InjectionPoint, or nothing in the case of getConfig, unchanged. Each result comes back as the
 * delegate produced it, and the proxy keeps no state of its own beyond the bean and the context.
 * While bean is still null, as during the superclass constructor, calls run ConfigProducer's own
 * code on the proxy object.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.InjectionPoint;

/**
 * Client proxy for {@link ConfigProducer}; every call goes to the current application-scoped instance.
 */
public class ConfigProducer_ClientProxy extends ConfigProducer implements ClientProxy {

    private final ConfigProducer_Bean bean;
    private final InjectableContext context;

    public ConfigProducer_ClientProxy(ConfigProducer_Bean bean) {
        this.bean = bean;
        // A context is looked up for the scope the bean reports, ApplicationScoped, and reused by
        // every later delegate lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ConfigProducer arc$delegate() {
        // Runs again on every call, so the proxy never keeps its own reference to a ConfigProducer
        // instance.
        return (ConfigProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * The configuration comes from the delegate, not from the proxy object, whenever a bean is
     * set.
     */
    protected SmallRyeConfig getConfig() {
        if (bean != null) {
            return arc$delegate().getConfig();
        }
        return super.getConfig();
    }

    /**
     * The InjectionPoint is passed through unchanged, and the delegate alone decides which value
     * to return for it.
     */
    protected String produceStringConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceStringConfigProperty(arg0);
        }
        return super.produceStringConfigProperty(arg0);
    }

    /**
     * Like the methods below, this has the same signature as in ConfigProducer, so a call through
     * the proxy lands on the delegate's version of the method.
     */
    protected Long getLongValue(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().getLongValue(arg0);
        }
        return super.getLongValue(arg0);
    }

    protected Integer getIntegerValue(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().getIntegerValue(arg0);
        }
        return super.getIntegerValue(arg0);
    }

    protected Float produceFloatConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceFloatConfigProperty(arg0);
        }
        return super.produceFloatConfigProperty(arg0);
    }

    protected Double produceDoubleConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceDoubleConfigProperty(arg0);
        }
        return super.produceDoubleConfigProperty(arg0);
    }

    protected Boolean produceBooleanConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceBooleanConfigProperty(arg0);
        }
        return super.produceBooleanConfigProperty(arg0);
    }

    protected Short produceShortConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceShortConfigProperty(arg0);
        }
        return super.produceShortConfigProperty(arg0);
    }

    protected Byte produceByteConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceByteConfigProperty(arg0);
        }
        return super.produceByteConfigProperty(arg0);
    }

    protected Character produceCharacterConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceCharacterConfigProperty(arg0);
        }
        return super.produceCharacterConfigProperty(arg0);
    }

    /**
     * T is not checked here. Whatever Optional the delegate returns is handed back as is.
     */
    protected <T> Optional<T> produceOptionalConfigValue(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceOptionalConfigValue(arg0);
        }
        return super.produceOptionalConfigValue(arg0);
    }

    /**
     * The Supplier is created by the delegate. Calling it later runs the delegate's code, not the
     * proxy's.
     */
    protected <T> Supplier<T> produceSupplierConfigValue(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceSupplierConfigValue(arg0);
        }
        return super.produceSupplierConfigValue(arg0);
    }

    /**
     * The generic element type comes only from the signature. The proxy does no conversion of its
     * own.
     */
    protected <T> Set<T> producesSetConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().producesSetConfigProperty(arg0);
        }
        return super.producesSetConfigProperty(arg0);
    }

    protected <T> List<T> producesListConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().producesListConfigProperty(arg0);
        }
        return super.producesListConfigProperty(arg0);
    }

    /**
     * K and V are not checked here, and the delegate's map is returned as is.
     */
    protected <K, V> Map<K, V> producesMapConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().producesMapConfigProperty(arg0);
        }
        return super.producesMapConfigProperty(arg0);
    }

    /**
     * Like the Long and Double variants below it, this returns the delegate's primitive optional
     * unchanged.
     */
    protected OptionalInt produceOptionalIntConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceOptionalIntConfigProperty(arg0);
        }
        return super.produceOptionalIntConfigProperty(arg0);
    }

    protected OptionalLong produceOptionalLongConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceOptionalLongConfigProperty(arg0);
        }
        return super.produceOptionalLongConfigProperty(arg0);
    }

    protected OptionalDouble produceOptionalDoubleConfigProperty(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceOptionalDoubleConfigProperty(arg0);
        }
        return super.produceOptionalDoubleConfigProperty(arg0);
    }

    /**
     * Forwards the InjectionPoint so that the delegate builds the ConfigValue.
     */
    protected ConfigValue produceConfigValue(InjectionPoint arg0) {
        if (bean != null) {
            return arc$delegate().produceConfigValue(arg0);
        }
        return super.produceConfigValue(arg0);
    }

    /**
     * With a bean set, the text comes from the scoped instance, so it describes that instance and
     * not the proxy.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
