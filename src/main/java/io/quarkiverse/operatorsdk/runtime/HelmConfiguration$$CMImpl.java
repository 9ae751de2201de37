/*
 * Maps a single Boolean enabled property through SmallRye Config. The constructor reads it using
 * the same append, read, restore pattern on the context's shared name builder as the other
 * mappings, and getNames and getDefaults list it with a default of false.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class HelmConfiguration$$CMImpl implements ConfigMappingObject, HelmConfiguration  {

    private Boolean enabled;
    

    /**
     * Leaves enabled null; only the context constructor reads it.
     */
    public HelmConfiguration$$CMImpl() {
    }

    public HelmConfiguration$$CMImpl(final ConfigMappingContext mc) {
    StringBuilder nb;
        // ln keeps the caller's prefix length, so the builder can be returned unchanged after
        // enabled is appended.
        int ln = (nb = mc.getNameBuilder()).length();
        Function pn = mc.propertyName();

        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String) pn.apply("enabled"));

        ConfigMappingContext.ObjectCreator<Boolean> enabledCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            enabled = enabledCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            // A failure reading enabled is reported to the context rather than thrown, which
            // leaves enabled null.
            mc.reportProblem(e);
        }
        nb.setLength(ln);
        
    }
    public Boolean enabled() {
        return enabled;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HelmConfiguration$$CMImpl other = (HelmConfiguration$$CMImpl) o;
        // Two instances are equal only when both are this class and their enabled values match,
        // including when both are null.
        return Objects.equals(this.enabled(), other.enabled());
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> prefixMap = new HashMap<>();
        Map<String, Set<String>> memberMap = new HashMap<>();
        {
            Set<String> nameSet = new HashSet<>();
            nameSet.add("enabled");
            memberMap.put("", nameSet);
        }
        prefixMap.put("io.quarkiverse.operatorsdk.runtime.HelmConfiguration", memberMap);
        return prefixMap;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> defaultMap = new HashMap<>();
        // With this default, an absent enabled property reads as false.
        defaultMap.put("enabled", "false");
        return defaultMap;
    }
}
