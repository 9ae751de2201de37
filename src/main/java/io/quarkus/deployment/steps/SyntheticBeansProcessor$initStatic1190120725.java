/*
 * Static-init counterpart of the runtime bean step: it turns two context values into ArcRecorder
 * functions and stores them under proxykey78 and proxykey79. It then reads them back into an
 * identifier map and passes that map to initStaticSupplierBeans. The values under proxykey57 and
 * proxykey63 must already be in the context when it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Function;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        Object box0;
        Object box1;
        // proxykey57 is cast to RuntimeValue and proxykey63 to Supplier, so each call picks the
        // createFunction overload for that type.
        Function function = recorder.createFunction((RuntimeValue) context.getValue("proxykey57"));
        context.putValue("proxykey78", function);
        Function function1 = recorder.createFunction((Supplier) context.getValue("proxykey63"));
        context.putValue("proxykey79", function1);
        // Synthetic bean identifiers mapped to their creator functions
        HashMap hashMap = new HashMap();
        box0 = context.getValue("proxykey78");
        hashMap.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", box0);
        box1 = context.getValue("proxykey79");
        hashMap.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", box1);
        HashMap hashMap1 = new HashMap();
        // Only two identifiers are registered here, an Object one and the JacksonSupport one, and
        // the second map is empty.
        recorder.initStaticSupplierBeans(hashMap, hashMap1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
