/*
 * Forwards factory, validator and toString to the application-scoped ValidatorProvider.
 * arc$delegate fetches it on each call from the context looked up once in the constructor. When
 * bean is still null, as during the superclass constructor, the inherited method runs instead.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.validation.Validator;
import javax.validation.ValidatorFactory;

/**
 * Client proxy for {@link ValidatorProvider}; every call goes to the current application-scoped instance.
 */
public class ValidatorProvider_ClientProxy extends ValidatorProvider implements ClientProxy {

    private final ValidatorProvider_Bean bean;
    private final InjectableContext context;

    public ValidatorProvider_ClientProxy(ValidatorProvider_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ValidatorProvider arc$delegate() {
        // The proxy stores no instance; each call looks it up again.
        return (ValidatorProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public ValidatorFactory factory() {
        // bean is final and set in the constructor, so it is null only for calls made from the
        // superclass constructor.
        if (bean != null) {
            return arc$delegate().factory();
        }
        return super.factory();
    }

    public Validator validator() {
        if (bean != null) {
            return arc$delegate().validator();
        }
        return super.validator();
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
