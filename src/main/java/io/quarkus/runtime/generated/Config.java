package io.quarkus.runtime.generated;

import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.OptionalInt;

/**
 * The application's config holder. The startup steps read the thread pool config from
 * ThreadPoolConfig and the mappings from the config that createRunTimeConfig makes current.
 */
public class Config {

    public static ThreadPoolConfig ThreadPoolConfig;

    /**
     * Builds the run-time config from application.properties, system properties and the
     * environment, registers it as the current config and fills ThreadPoolConfig from it. A bad
     * value in a mapping fails the build with a ConfigValidationException that lists every problem.
     */
    public static void createRunTimeConfig() {
        String pool = "quarkus.thread-pool.";
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .withMapping(BuildTimeOperatorConfiguration.class)
                .withMapping(RunTimeOperatorConfiguration.class)
                // The defaults that ThreadPoolConfig declares on its fields
                .withDefaultValue(pool + "core-threads", "1")
                .withDefaultValue(pool + "prefill", "true")
                .withDefaultValue(pool + "growth-resistance", "0")
                .withDefaultValue(pool + "shutdown-timeout", "1M")
                .withDefaultValue(pool + "shutdown-interrupt", "10")
                .withDefaultValue(pool + "shutdown-check-interval", "5")
                .withDefaultValue(pool + "keep-alive-time", "30")
                .build();
        QuarkusConfigFactory.setConfig(config);
        ThreadPoolConfig threadPool = new ThreadPoolConfig();
        threadPool.coreThreads = config.getValue(pool + "core-threads", Integer.class);
        threadPool.prefill = config.getValue(pool + "prefill", Boolean.class);
        threadPool.maxThreads = optionalInt(config, pool + "max-threads");
        threadPool.queueSize = optionalInt(config, pool + "queue-size");
        threadPool.growthResistance = config.getValue(pool + "growth-resistance", Float.class);
        threadPool.shutdownTimeout = config.getValue(pool + "shutdown-timeout", Duration.class);
        threadPool.shutdownInterrupt = config.getValue(pool + "shutdown-interrupt", Duration.class);
        threadPool.shutdownCheckInterval = config.getOptionalValue(pool + "shutdown-check-interval", Duration.class);
        threadPool.keepAliveTime = config.getValue(pool + "keep-alive-time", Duration.class);
        ThreadPoolConfig = threadPool;
    }

    private static OptionalInt optionalInt(SmallRyeConfig config, String name) {
        return config.getOptionalValue(name, Integer.class).map(OptionalInt::of).orElseGet(OptionalInt::empty);
    }
}
