/*
 * Turns values that earlier startup steps left in the shared StartupContext into Function objects
 * via ArcRecorder, and registers each one under a bean identifier for runtime initialization. Each
 * value is read by one key, wrapped by createFunction, stored back under a new key, then read
 * again when the identifier map is built and handed to initRuntimeSupplierBeans. The keys it
 * reads, such as proxykey35, proxykey42, proxykey45 and proxykey46, must already be set, so the
 * thread-pool and Vert.x build steps that put them have to run before this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Function;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // $quarkus$createArray always returns a zero-length array, so deploy_0 gets no extra
        // arguments.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        Object box0;
        Object box1;
        Object box2;
        Object box3;
        Object box4;
        Object box5;
        Object box6;
        Object box7;
        Object box8;
        Object box9;
        Object box10;
        // The executor that the thread-pool step stored under proxykey35 becomes the function that
        // is later registered, via proxykey76, for the ScheduledExecutorService identifier.
        Function function = recorder.createFunction(context.getValue("proxykey35"));
        context.putValue("proxykey76", function);
        Function function1 = recorder.createFunction((Supplier) context.getValue("proxykey40"));
        context.putValue("proxykey80", function1);
        // Unlike its neighbours, this reads a context entry by a full name rather than a proxykey;
        // its function ends up under the java_lang_Object identifier through proxykey81.
        Function function2 = recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey81", function2);
        Function function3 = recorder.createFunction((Supplier) context.getValue("proxykey44"));
        context.putValue("proxykey82", function3);
        // proxykey42 holds the value returned by configureVertx in the Vert.x build step; its
        // function, stored under proxykey83, is the one mapped to the Vertx identifier.
        Function function4 = recorder.createFunction((Supplier) context.getValue("proxykey42"));
        context.putValue("proxykey83", function4);
        // proxykey46 and proxykey45 hold the boss and main suppliers from the Vert.x build step;
        // via proxykey84 and proxykey85 they map to the EventLoopGroup identifiers ending 06ab...
        // and 67c5... respectively.
        Function function5 = recorder.createFunction((Supplier) context.getValue("proxykey46"));
        context.putValue("proxykey84", function5);
        Function function6 = recorder.createFunction((Supplier) context.getValue("proxykey45"));
        context.putValue("proxykey85", function6);
        Function function7 = recorder.createFunction((RuntimeValue) context.getValue("proxykey53"));
        context.putValue("proxykey86", function7);
        Function function8 = recorder.createFunction((RuntimeValue) context.getValue("proxykey54"));
        context.putValue("proxykey87", function8);
        Function function9 = recorder.createFunction((Supplier) context.getValue("proxykey67"));
        context.putValue("proxykey88", function9);
        Function function10 = recorder.createFunction((Supplier) context.getValue("proxykey74"));
        context.putValue("proxykey89", function10);
        // Synthetic bean identifiers mapped to their creator functions
        HashMap hashMap = new HashMap();
        // Each entry is read back by the key written above, so write and read keys must match pair
        // by pair, e.g. proxykey80 from function1 is read here for the managed-executor
        // identifier.
        box0 = context.getValue("proxykey80");
        hashMap.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", box0);
        box1 = context.getValue("proxykey84");
        hashMap.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", box1);
        box2 = context.getValue("proxykey85");
        hashMap.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", box2);
        box3 = context.getValue("proxykey89");
        hashMap.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", box3);
        box4 = context.getValue("proxykey76");
        hashMap.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", box4);
        box5 = context.getValue("proxykey81");
        hashMap.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", box5);
        box6 = context.getValue("proxykey86");
        hashMap.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", box6);
        box7 = context.getValue("proxykey82");
        hashMap.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", box7);
        box8 = context.getValue("proxykey88");
        hashMap.put("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4", box8);
        box9 = context.getValue("proxykey87");
        hashMap.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", box9);
        box10 = context.getValue("proxykey83");
        hashMap.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", box10);
        // A second, empty map is passed alongside the identifier map.
        HashMap hashMap1 = new HashMap();
        // Runs once, after all eleven identifiers have been put into the map.
        recorder.initRuntimeSupplierBeans(hashMap, hashMap1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
