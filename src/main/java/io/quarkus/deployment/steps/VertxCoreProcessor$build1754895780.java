/*
 * Configures Vert.x from the quarkus.vertx configuration mapping and shares the result through the
 * StartupContext. configureVertx needs the executor that the thread-pool step stored under
 * proxykey35, so that step must run first. Its return value goes under proxykey42, and the
 * recorder's main and boss suppliers go under proxykey45 and proxykey46. The runtime bean step
 * later turns these three into functions for the Vertx and EventLoopGroup identifiers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        Object box0;
        Object box1;
        Object box2;
        Object box3;
        Supplier supplier;
        Supplier supplier1;
        // The mapping is looked up by the prefix quarkus.vertx, and the cast requires the active
        // Config to be a SmallRyeConfig.
        box0 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        // A new, empty list is passed as the List argument of configureVertx.
        box1 = new ArrayList();
        box2 = LaunchMode.NORMAL;
        box3 = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object value = recorder.configureVertx((VertxConfiguration) box0, Config.ThreadPoolConfig, (LaunchMode) box2, (ShutdownContext) box3, (List) box1, (ExecutorService) context.getValue("proxykey35"));
        context.putValue("proxykey42", value);
        // Both suppliers are taken from the same recorder instance after configureVertx has
        // returned.
        supplier = recorder.mainSupplier();
        context.putValue("proxykey45", supplier);
        supplier1 = recorder.bossSupplier();
        context.putValue("proxykey46", supplier1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
