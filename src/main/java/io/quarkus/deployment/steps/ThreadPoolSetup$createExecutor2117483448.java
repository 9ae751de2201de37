/*
 * Creates the application's executor at run time and publishes it in the StartupContext under
 * proxykey35, where the Vert.x build step and the runtime bean step read it. setupRunTime receives
 * the shutdown context, the launch mode, a thread factory from proxykey17 and a context handler
 * from proxykey27, so the steps that store those keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object box0;
        // The recorder is built from the thread-pool configuration held in Config.
        ExecutorRecorder recorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        Object box1;
        Object box2;
        Object box3;
        box0 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL.
        box1 = LaunchMode.NORMAL;
        box2 = context.getValue("proxykey17");
        box3 = context.getValue("proxykey27");
        // Each box is cast to its parameter type, so a context entry of another type fails here
        // with ClassCastException.
        Object value = recorder.setupRunTime((ShutdownContext) box0, (LaunchMode) box1, (ThreadFactory) box2, (ContextHandler) box3);
        context.putValue("proxykey35", value);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
