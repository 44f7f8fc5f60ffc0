/*
 * Initializes logging at run time by calling LoggingSetupRecorder.initializeLogging with the log,
 * log build-time and console configs, a one-entry handler list and a banner supplier. The handler
 * and the banner are both read from the StartupContext, so the tasks that store those keys must
 * run before this one. The ten-slot array holds each argument, and the slot pairs 4/5, 6/7 and 8/9
 * each refer to one list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[10]);
    }

    public void deploy_0(StartupContext context, Object[] os) {
        {
            os[1] = Config.LogConfig;
            os[2] = Config.LogBuildTimeConfig;
            os[3] = Config.ConsoleRuntimeConfig;
            {
                List listOfHandlers;
                // Capacity 1 fits the single handler added below.
                listOfHandlers = new ArrayList<>(1);
                os[4] = listOfHandlers;
                {
                    Object handlerValue;
                    // The handler comes from an earlier task's output and is not created here.
                    handlerValue = context.getValue("proxykey34");
                    listOfHandlers.add(handlerValue);
                }
                os[5] = listOfHandlers;
                // Named handlers and formatters are passed as empty lists.
                os[6] = new ArrayList<>();
                os[7] = os[6];
                os[8] = new ArrayList<>();
                os[9] = os[8];
            }
            os[0] = new LoggingSetupRecorder();
        }
        {
            LogConfig runtimeConfig;
            LogBuildTimeConfig buildConfig;
            ConsoleRuntimeConfig consoleConfig;
            Boolean enableWebStream;
            List handlerList;
            List namedHandlersList;
            List formattersList;
            RuntimeValue bannerSupplier;
            LaunchMode launchMode;
            Object target;
            runtimeConfig = (LogConfig) os[1];
            buildConfig = (LogBuildTimeConfig) os[2];
            consoleConfig = (ConsoleRuntimeConfig) os[3];
            // The web log stream is off for this run.
            enableWebStream = Boolean.FALSE;
            handlerList = (List) os[5];
            namedHandlersList = (List) os[7];
            formattersList = (List) os[9];
            bannerSupplier = (RuntimeValue) context.getValue("proxykey53");
            // The launch mode is parsed from its name, so NORMAL must stay a valid LaunchMode
            // constant or valueOf throws IllegalArgumentException.
            launchMode = LaunchMode.valueOf("NORMAL");
            // The arguments below follow the order of initializeLogging's parameters, with the
            // fifth passed as null.
            target = os[0];
            ((LoggingSetupRecorder) target)
                    .initializeLogging(runtimeConfig, buildConfig, consoleConfig, enableWebStream, null, handlerList, namedHandlersList, formattersList, bannerSupplier, launchMode);
        }
    }
}
