/*
 * Loads a fixed list of application classes and a list of constraint annotation names, then starts
 * the Hibernate Validator factory with them at startup. Each class name is resolved through the
 * thread's context class loader and added to one HashSet, and the four constraint names go into a
 * second HashSet as plain strings. Both sets, two false flags, the ShutdownContext taken from the
 * StartupContext, and the locale and validator build-time configs go to
 * initializeValidatorFactory. Its result is stored under proxykey184. Any exception, checked or
 * not, ends the task and is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // Seven slots: the recorder, the class set, the name set and the two build-time configs,
        // plus their copies in slots 2 and 4.
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] locals0) {
        // One try covers every lookup and the recorder call, so the first failure skips everything
        // after it and nothing is stored under proxykey184.
        try {
            // A HashSet keeps one entry per class, so a name listed twice would still yield a
            // single element, and its iteration order is not the order of the adds below.
            locals0[1] = new HashSet<>();
            Object instance0 = locals0[1];
            // Passing true makes forName run the class's static initializers now, at startup. The
            // class must be visible to the thread's context class loader, or a
            // ClassNotFoundException ends the task.
            java.lang.Class proxy0 = Class.forName("org.galrarel.model.ImmutableEntry",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy0);
            // forName returns a Class for classes and interfaces alike, and the raw Collection
            // cast lets either go into the set unchecked.
            java.lang.Class proxy1 = Class.forName("org.galrarel.api.http.HttpTreeApi",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy1);
            // The context class loader is fetched again for each lookup, so every name is resolved
            // by whatever loader the thread holds at that moment.
            java.lang.Class proxy2 = Class.forName("org.galrarel.model.ImmutableContentsWithKey",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy2);
            java.lang.Class proxy3 = Class.forName("org.galrarel.model.ImmutableIcebergTable",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy3);
            // Names with a number and an Impl suffix are matched exactly as written; if that class
            // is renamed, this string has to change with it or the lookup fails.
            java.lang.Class proxy4 = Class.forName("org.galrarel.server.config.QuarkusDatabaseAdapterConfig_1652233649Impl",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy4);
            // A class with WithAuthorizationChecks in its name and the class without that suffix
            // (added further down) are listed as separate entries; each is loaded and added on its
            // own.
            java.lang.Class proxy5 = Class.forName("org.galrarel.services.rest.ContentsResourceWithAuthorizationChecks",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy5);
            java.lang.Class proxy6 = Class.forName("org.galrarel.model.Namespace",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy6);
            java.lang.Class proxy7 = Class.forName("org.galrarel.model.ImmutableSqlView",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy7);
            java.lang.Class proxy8 = Class.forName("org.galrarel.api.http.HttpContentsApi",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy8);
            // The '$' is the binary name of a nested class; forName needs this form, and the
            // dotted source form would not be found.
            java.lang.Class proxy9 = Class.forName("org.galrarel.model.ImmutableSqlView$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy9);
            java.lang.Class proxy10 = Class.forName("org.galrarel.model.ImmutableTransplant",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy10);
            java.lang.Class proxy11 = Class.forName("org.galrarel.model.IcebergTable",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy11);
            java.lang.Class proxy12 = Class.forName("org.galrarel.model.ImmutableContentsWithKey$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy12);
            java.lang.Class proxy13 = Class.forName("org.galrarel.model.ImmutableMultiGetContentsRequest$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy13);
            java.lang.Class proxy14 = Class.forName("org.galrarel.model.MultiGetContentsRequest",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy14);
            java.lang.Class proxy15 = Class.forName("org.galrarel.api.params.CommitLogParams",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy15);
            // Another config Impl name; like the others, it is loaded with static initialization,
            // so any error in its initializer surfaces here as a failure of this task.
            java.lang.Class proxy16 = Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig901290292Impl",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy16);
            java.lang.Class proxy17 = Class.forName("org.galrarel.model.ImmutableUnchanged$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy17);
            // A nested class of MultiGetContentsResponse, looked up by its binary name like the
            // other '$' entries.
            java.lang.Class proxy18 = Class.forName("org.galrarel.model.MultiGetContentsResponse$ContentsWithKey",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy18);
            java.lang.Class proxy19 = Class.forName("org.galrarel.model.Operations",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy19);
            // The outer config Impl class; its nested Impl class is listed separately further
            // down, and loading one does not add the other to the set.
            java.lang.Class proxy20 = Class.forName("org.galrarel.server.config.VersionStoreConfig195847960Impl",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy20);
            java.lang.Class proxy21 = Class.forName("org.galrarel.model.NessieConfiguration",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy21);
            java.lang.Class proxy22 = Class.forName("org.galrarel.model.ImmutableEntriesResponse$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy22);
            java.lang.Class proxy23 = Class.forName("org.galrarel.model.Transplant",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy23);
            java.lang.Class proxy24 = Class.forName("org.galrarel.model.Operation",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy24);
            java.lang.Class proxy25 = Class.forName("org.galrarel.model.ImmutableBranch$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy25);
            // The class without the WithAuthorizationChecks suffix; the suffixed one was added
            // earlier, and the set holds both.
            java.lang.Class proxy26 = Class.forName("org.galrarel.services.rest.ContentsResource",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy26);
            java.lang.Class proxy27 = Class.forName("org.galrarel.model.EntriesResponse",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy27);
            java.lang.Class proxy28 = Class.forName("org.galrarel.model.LogResponse",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy28);
            java.lang.Class proxy29 = Class.forName("org.galrarel.model.DeltaLakeTable",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy29);
            java.lang.Class proxy30 = Class.forName("org.galrarel.model.ImmutableOperations",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy30);
            java.lang.Class proxy31 = Class.forName("org.galrarel.model.ImmutableLogResponse$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy31);
            java.lang.Class proxy32 = Class.forName("org.galrarel.model.ImmutableTag",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy32);
            java.lang.Class proxy33 = Class.forName("org.galrarel.model.ImmutableDeltaLakeTable",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy33);
            java.lang.Class proxy34 = Class.forName("org.galrarel.model.ImmutableContentsKey",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy34);
            java.lang.Class proxy35 = Class.forName("org.galrarel.model.ImmutablePut",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy35);
            java.lang.Class proxy36 = Class.forName("org.galrarel.model.ImmutableBranch",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy36);
            java.lang.Class proxy37 = Class.forName("org.galrarel.model.SqlView",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy37);
            java.lang.Class proxy38 = Class.forName("org.galrarel.model.ImmutableDelete$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy38);
            // The suffixed TreeResource variant; plain TreeResource is the last entry below.
            java.lang.Class proxy39 = Class.forName("org.galrarel.services.rest.TreeResourceWithAuthorizationChecks",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy39);
            java.lang.Class proxy40 = Class.forName("org.galrarel.model.PaginatedResponse",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy40);
            java.lang.Class proxy41 = Class.forName("org.galrarel.model.Operation$Put",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy41);
            java.lang.Class proxy42 = Class.forName("org.galrarel.model.ImmutableEntriesResponse",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy42);
            java.lang.Class proxy43 = Class.forName("org.galrarel.model.ImmutableNessieConfiguration",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy43);
            java.lang.Class proxy44 = Class.forName("org.galrarel.model.ImmutableMultiGetContentsRequest",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy44);
            java.lang.Class proxy45 = Class.forName("org.galrarel.model.ImmutableTransplant$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy45);
            java.lang.Class proxy46 = Class.forName("org.galrarel.model.ImmutableTag$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy46);
            java.lang.Class proxy47 = Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig1458814081Impl",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy47);
            java.lang.Class proxy48 = Class.forName("org.galrarel.model.ImmutableUnchanged",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy48);
            java.lang.Class proxy49 = Class.forName("org.galrarel.model.ImmutableLogResponse",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy49);
            java.lang.Class proxy50 = Class.forName("org.galrarel.model.ImmutableEntry$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy50);
            java.lang.Class proxy51 = Class.forName("org.galrarel.model.ImmutableMerge",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy51);
            java.lang.Class proxy52 = Class.forName("org.galrarel.model.EntriesResponse$Entry",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy52);
            java.lang.Class proxy53 = Class.forName("org.galrarel.model.ImmutableNamespace",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy53);
            java.lang.Class proxy54 = Class.forName("org.galrarel.model.ImmutableOperations$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy54);
            java.lang.Class proxy55 = Class.forName("org.galrarel.model.CommitMeta",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy55);
            java.lang.Class proxy56 = Class.forName("org.galrarel.model.ImmutableContentsKey$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy56);
            // The '$' separates the outer VersionStoreConfig from its nested Impl class, so the
            // name must stay in binary form.
            java.lang.Class proxy57 = Class.forName("org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig454883373Impl",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy57);
            java.lang.Class proxy58 = Class.forName("org.galrarel.model.Merge",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy58);
            java.lang.Class proxy59 = Class.forName("org.galrarel.model.ContentsKey",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy59);
            java.lang.Class proxy60 = Class.forName("org.galrarel.model.MultiGetContentsResponse",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy60);
            java.lang.Class proxy61 = Class.forName("org.galrarel.model.ImmutableDelete",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy61);
            java.lang.Class proxy62 = Class.forName("org.galrarel.api.params.EntriesParams",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy62);
            java.lang.Class proxy63 = Class.forName("org.galrarel.model.ImmutableMultiGetContentsResponse",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy63);
            java.lang.Class proxy64 = Class.forName("org.galrarel.model.ImmutablePut$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy64);
            java.lang.Class proxy65 = Class.forName("org.galrarel.model.ImmutableDeltaLakeTable$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy65);
            java.lang.Class proxy66 = Class.forName("org.galrarel.model.ImmutableCommitMeta",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy66);
            java.lang.Class proxy67 = Class.forName("org.galrarel.model.ImmutableNessieConfiguration$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy67);
            java.lang.Class proxy68 = Class.forName("org.galrarel.model.Reference",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy68);
            java.lang.Class proxy69 = Class.forName("org.galrarel.model.ImmutableMultiGetContentsResponse$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy69);
            java.lang.Class proxy70 = Class.forName("org.galrarel.model.ImmutableMerge$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy70);
            java.lang.Class proxy71 = Class.forName("org.galrarel.model.ImmutableCommitMeta$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy71);
            java.lang.Class proxy72 = Class.forName("org.galrarel.model.ImmutableIcebergTable$Json",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy72);
            // The 74th and last class lookup; only after every lookup succeeds is the set stored
            // in slot 2.
            java.lang.Class proxy73 = Class.forName("org.galrarel.services.rest.TreeResource",
                true, Thread.currentThread().getContextClassLoader());
            ((Collection)instance0).add(proxy73);
            locals0[2] = instance0;
            // The second set holds annotation names as strings, not Class objects, so none of
            // these four types is loaded by this task.
            locals0[3] = new HashSet<>();
            Object instance1 = locals0[3];
            ((Collection)instance1).add("javax.validation.constraints.Size");
            ((Collection)instance1).add("javax.validation.constraints.NotBlank");
            ((Collection)instance1).add("javax.validation.constraints.Pattern");
            ((Collection)instance1).add("javax.validation.constraints.NotNull");
            // Slot 4 holds the name set, which is passed as the second argument.
            locals0[4] = instance1;
            // Both build-time configs are read from static fields of Config rather than from the
            // context.
            locals0[5] = Config.LocalesBuildTimeConfig;
            locals0[6] = Config.HibernateValidatorBuildTimeConfig;
            locals0[0] = new HibernateValidatorRecorder();
            Object param0 = locals0[2];
            Object param1 = locals0[4];
            // Two fixed false values fill the third and fourth parameters of
            // initializeValidatorFactory by position.
            java.lang.Boolean param2 = false;
            java.lang.Boolean param3 = false;
            // This key, the ShutdownContext class name, is only read in this code, so a
            // ShutdownContext has to be in the context before this task runs.
            Object param4 = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object param5 = locals0[5];
            Object param6 = locals0[6];
            // The arguments follow the parameter order: class set, annotation-name set, the two
            // flags, shutdown context, locale config, validator config. The recorder's result is
            // kept under proxykey184.
            Object result0 = ((HibernateValidatorRecorder)locals0[0]).initializeValidatorFactory(((Set)param0), ((Set)param1), ((java.lang.Boolean)param2), ((java.lang.Boolean)param3), ((ShutdownContext)param4), ((LocalesBuildTimeConfig)param5), ((HibernateValidatorBuildTimeConfig)param6));
            context.putValue("proxykey184", result0);
        } catch(Throwable t0) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(t0);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions such as
     * ClassNotFoundException leave deploy_0 without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        // The cast to T is erased at runtime and cannot fail, so the original exception object,
        // with its type and stack trace, is what gets thrown.
        throw (T)exception;
    }
}
