/*
 * Starts the application with two arguments and an event-loop pool size of 3, then reads the
 * synthetic beans the run-time steps registered to check that Vert.x runs tasks on event-loop
 * threads, that the event loop group holds three loops and that the arguments bean returns the
 * command-line arguments. After stop, the worker executor must reject new tasks, which shows that
 * closing the startup context ran the shutdown tasks.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.vertx.core.Vertx;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    /**
     * Looks up the provider registered under the given id and calls it with null to get the bean
     * instance.
     */
    private static Object bean(String id) {
        return ArcRecorder.syntheticBeanProviders.get(id).apply(null);
    }

    @Test
    void startDeploysTheStepsAndStopShutsThemDown() throws Exception {
        // Set before the first new ApplicationImpl, because the static initializer builds the
        // config when the class is initialized.
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[] { "first", "second" });
        try {
            Vertx vertx = (Vertx) bean("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
            CompletableFuture<String> onEventLoop = new CompletableFuture<>();
            // The task records the name of the thread it runs on; the 10-second get fails the test
            // instead of hanging if no event loop picks it up.
            vertx.runOnContext(v -> onEventLoop.complete(Thread.currentThread().getName()));
            assertTrue(onEventLoop.get(10, TimeUnit.SECONDS).startsWith("vert.x-eventloop-thread-"));

            EventLoopGroup main = (EventLoopGroup) bean("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8");
            int loops = 0;
            // An EventLoopGroup iterates over its event loops, so counting them gives the pool
            // size.
            for (Object loop : main) {
                loops++;
            }
            assertEquals(3, loops);
            // The event-loop count step publishes the same count for other extensions' steps
            assertEquals(3, ((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey14")).get());

            assertArrayEquals(new String[] { "first", "second" },
                    (String[]) bean("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
        } finally {
            // Cleared in finally so the pool size does not leak into later tests when an assertion
            // fails.
            System.clearProperty("quarkus.vertx.event-loops-pool-size");
        }
        ScheduledExecutorService worker = (ScheduledExecutorService) bean(
                "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
        assertTrue(worker.submit(() -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS).startsWith("executor-thread-"));

        application.stop();
        // The same executor that ran a task before stop now refuses one.
        assertThrows(RejectedExecutionException.class, () -> worker.submit(() -> "late"));
    }
}
