/*
 * Asks VertxCoreRecorder for the number of event loop threads, based on the quarkus.vertx
 * configuration mapping, and publishes the resulting Supplier<Integer> in the StartupContext for
 * later steps. Configuration must be readable through ConfigProvider when this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // This is the same lookup as in the Vert.x build step: the mapping under prefix
        // quarkus.vertx, with the active Config cast to SmallRyeConfig.
        VertxConfiguration vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Supplier<Integer> supplier = recorder.calculateEventLoopThreads(vertxConfig);
        // The supplier of the event loop thread count is stored in the context under proxykey14.
        context.putValue("proxykey14", supplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
