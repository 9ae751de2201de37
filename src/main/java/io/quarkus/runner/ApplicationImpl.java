package io.quarkus.runner;

import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

/**
 * The application that Quarkus.run loads by name: it builds the run-time config and runs the
 * static-init step when the class is loaded, deploys the run-time steps on start and runs the
 * shutdown tasks they registered on stop.
 */
public class ApplicationImpl extends Application {

    static StartupContext STARTUP_CONTEXT;

    static {
        Config.createRunTimeConfig();
        STARTUP_CONTEXT = new StartupContext();
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // createExecutor runs before build and initRuntime, and build before initRuntime
        new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(STARTUP_CONTEXT);
        new VertxCoreProcessor$build1754895780().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "operator-runner";
    }
}
