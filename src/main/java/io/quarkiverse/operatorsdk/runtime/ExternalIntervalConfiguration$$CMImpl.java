/*
 * Holds three interval values read through SmallRye Config: an optional max, plus initial and
 * multiplier values. The context constructor reads each property in turn. It appends the
 * property's name to the context's shared name builder, creates the value, then cuts the builder
 * back to its starting length so the next property starts from the same prefix. getNames and
 * getDefaults describe the same three properties as static tables. Defaults exist only for initial
 * and multiplier, and max is the only property wrapped in Optional.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class ExternalIntervalConfiguration$$CMImpl implements ConfigMappingObject, ExternalIntervalConfiguration  {

    /**
     * Optional, and getDefaults gives max no default value.
     */
    private Optional<Long> max;
    
    private Long initial;
    
    private Double multiplier;
    

    /**
     * Leaves every field null; only the context constructor below fills them.
     */
    public ExternalIntervalConfiguration$$CMImpl() {
    }

    public ExternalIntervalConfiguration$$CMImpl(final ConfigMappingContext mc) {
    StringBuilder nb;
        // ln is the length of the enclosing prefix. Each property restores the builder to it,
        // because the builder comes from the context and is shared with whatever called this
        // constructor.
        int ln = (nb = mc.getNameBuilder()).length();
        Function pn = mc.propertyName();

        // A dot is added only after a non-empty prefix, so a mapping at the root gets the bare
        // property name rather than one starting with '.'.
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String) pn.apply("max"));

        ConfigMappingContext.ObjectCreator<Optional<Long>> maxCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            /* Optional */
            max = maxCreator.optionalValue(Long.class, null).get();
        } catch (RuntimeException e) {
            // A failure is handed to the context instead of thrown, so initial and multiplier are
            // still read and max stays null.
            mc.reportProblem(e);
        }
        nb.setLength(ln);
        
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String) pn.apply("initial"));

        ConfigMappingContext.ObjectCreator<Long> initialCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            initial = initialCreator.value(Long.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(ln);
        
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String) pn.apply("multiplier"));

        ConfigMappingContext.ObjectCreator<Double> multiplierCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            multiplier = multiplierCreator.value(Double.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(ln);
        
    }
    public Optional<Long> max() {
        return max;
    }
    
    public Long initial() {
        return initial;
    }
    
    public Double multiplier() {
        return multiplier;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExternalIntervalConfiguration$$CMImpl other = (ExternalIntervalConfiguration$$CMImpl) o;
        // Equality compares the three values through the accessors, and the getClass check rules
        // out other implementations of the interface.
        return Objects.equals(this.max(), other.max()) && Objects.equals(this.initial(), other.initial()) && Objects.equals(this.multiplier(), other.multiplier());
    }

    @Override
    public int hashCode() {
        return Objects.hash(max, initial, multiplier);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> prefixMap = new HashMap<>();
        Map<String, Set<String>> memberMap = new HashMap<>();
        {
            Set<String> nameSet = new HashSet<>();
            nameSet.add("max");
            nameSet.add("initial");
            nameSet.add("multiplier");
            memberMap.put("", nameSet);
        }
        prefixMap.put("io.quarkiverse.operatorsdk.runtime.ExternalIntervalConfiguration", memberMap);
        return prefixMap;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> defaultMap = new HashMap<>();
        // Keys are relative to this mapping's prefix, and the values come from string constants on
        // the interface.
        defaultMap.put("initial", ExternalIntervalConfiguration.DEFAULT_INITIAL_INTERVAL_AS_STRING);
        defaultMap.put("multiplier", ExternalIntervalConfiguration.DEFAULT_MULTIPLIER_AS_STRING);
        return defaultMap;
    }
}
