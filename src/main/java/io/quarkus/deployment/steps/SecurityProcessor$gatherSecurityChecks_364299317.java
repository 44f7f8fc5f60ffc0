/*
 * Registers security checks for four interceptor classes: AuthenticatedInterceptor,
 * DenyAllInterceptor, PermitAllInterceptor and RolesAllowedInterceptor. Eight checks are created
 * first: two roles-allowed, two permit-all, two authenticated and two deny-all. Each is stored in
 * the StartupContext under its own key. A builder is then created and stored, and each
 * interceptor's no-argument constructor and its intercept(InvocationContext) method are bound to a
 * distinct check through addMethod. Every addMethod call reads both the builder and its check back
 * from the context by key. create must come last, after all eight bindings.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // 11 slots: 0 is the recorder, 1 and 2 are role arrays, and 3 to 10 are parameter-type
        // arrays, one per addMethod call.
        final Object values[] = new Object[11];
        deploy_0(startupContext, values);
    }

    public void deploy_0(StartupContext startupContext, Object values[]) {
        {
            values[1] = new String[1];
        }
        {
            // The role array always has exactly one element, set here to the literal shown.
            String[] elements = (String[]) values[1];
            elements[0] =
                    "";
        }
        {
            values[0] = new SecurityCheckRecorder();
        }
        {
            Object roles = values[1];
            // Two roles-allowed checks are created, stored under 138 and 139. The first ends up on
            // RolesAllowedInterceptor's constructor and the second on its intercept method.
            Object ret138 = ((SecurityCheckRecorder) values[0]).rolesAllowed((String[]) roles);
            startupContext.putValue("proxykey138", ret138);
        }
        {
            // A second, separate one-element array is built, so the two roles-allowed checks do
            // not share the same array object.
            values[2] = new String[1];
            String[] elements = (String[]) values[2];
            elements[0] =
                    "";
        }
        {
            Object roles = values[2];
            Object ret139 = ((SecurityCheckRecorder) values[0]).rolesAllowed((String[]) roles);
            startupContext.putValue("proxykey139", ret139);
        }
        {
            // permitAll, authenticated and denyAll are each called twice. Each result gets its own
            // key, so each bound method receives its own check object.
            Object ret140 = ((SecurityCheckRecorder) values[0]).permitAll();
            startupContext.putValue("proxykey140", ret140);
        }
        {
            Object ret141 = ((SecurityCheckRecorder) values[0]).permitAll();
            startupContext.putValue("proxykey141", ret141);
        }
        {
            Object ret142 = ((SecurityCheckRecorder) values[0]).authenticated();
            startupContext.putValue("proxykey142", ret142);
        }
        {
            Object ret143 = ((SecurityCheckRecorder) values[0]).authenticated();
            startupContext.putValue("proxykey143", ret143);
        }
        {
            Object ret144 = ((SecurityCheckRecorder) values[0]).denyAll();
            startupContext.putValue("proxykey144", ret144);
        }
        {
            Object ret145 = ((SecurityCheckRecorder) values[0]).denyAll();
            startupContext.putValue("proxykey145", ret145);
        }
        {
            // The builder is published under key 147, and every addMethod below, as well as
            // create, fetches it from the context instead of holding a local.
            Object ret147 = ((SecurityCheckRecorder) values[0]).newBuilder();
            startupContext.putValue("proxykey147", ret147);
        }
        {
            // An empty parameter-type array together with the name "<init>" identifies a
            // no-argument constructor.
            values[3] = new String[0];
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[3];
            // Key 142 is the first authenticated check. The second, at key 143, goes to the
            // intercept method below.
            Object check = startupContext.getValue("proxykey142");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            // A one-element array naming javax.interceptor.InvocationContext identifies the
            // intercept(InvocationContext) overload.
            values[4] = new String[1];
            String[] elements = (String[]) values[4];
            elements[0] =
                    "javax.interceptor.InvocationContext";
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[4];
            Object check = startupContext.getValue("proxykey143");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            values[5] = new String[0];
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[5];
            // The deny-all pair binds like this: key 144 goes to the constructor and key 145 to
            // intercept.
            Object check = startupContext.getValue("proxykey144");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            values[6] = new String[1];
            String[] elements = (String[]) values[6];
            elements[0] =
                    "javax.interceptor.InvocationContext";
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[6];
            Object check = startupContext.getValue("proxykey145");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            values[7] = new String[0];
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[7];
            // The permit-all pair binds like this: key 140 goes to the constructor and key 141 to
            // intercept.
            Object check = startupContext.getValue("proxykey140");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            values[8] = new String[1];
            String[] elements = (String[]) values[8];
            elements[0] =
                    "javax.interceptor.InvocationContext";
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[8];
            Object check = startupContext.getValue("proxykey141");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            values[9] = new String[0];
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[9];
            // The roles-allowed checks are bound last: key 138 goes to the constructor and key 139
            // to intercept.
            Object check = startupContext.getValue("proxykey138");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            values[10] = new String[1];
            String[] elements = (String[]) values[10];
            elements[0] =
                    "javax.interceptor.InvocationContext";
        }
        {
            Object builder = startupContext.getValue("proxykey147");
            Object parameterTypes = values[10];
            Object check = startupContext.getValue("proxykey139");
            ((SecurityCheckRecorder) values[0]).addMethod((RuntimeValue) builder,
                    "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (String[]) parameterTypes,
                    (SecurityCheck) check);
        }
        {
            // create is called on the builder only after all eight addMethod bindings have been
            // added to it.
            Object builder = startupContext.getValue("proxykey147");
            ((SecurityCheckRecorder) values[0]).create((RuntimeValue) builder);
        }
    }

}
