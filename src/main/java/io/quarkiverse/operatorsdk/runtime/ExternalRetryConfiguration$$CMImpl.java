/*
 * Maps a retry setting: an optional attempt count plus a nested interval group, whose own mapping
 * class fills max, initial and multiplier. The constructor builds each member's full name on the
 * context's shared builder. It reads maxAttempts as a plain optional value and interval through
 * group(). group() is called while the builder ends with the interval segment, so the nested
 * properties are named under it. getNames and getDefaults repeat this nesting by writing the
 * interval names with an 'interval.' prefix.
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

public class ExternalRetryConfiguration$$CMImpl implements ConfigMappingObject, ExternalRetryConfiguration  {

    private Optional<Integer> maxAttempts;
    
    private ExternalIntervalConfiguration interval;
    

    public ExternalRetryConfiguration$$CMImpl() {
    }

    public ExternalRetryConfiguration$$CMImpl(final ConfigMappingContext mc) {
    StringBuilder nb;
        // Saving the prefix length lets each member append its segment and then cut back, so
        // maxAttempts and interval both hang off the same prefix.
        int ln = (nb = mc.getNameBuilder()).length();
        Function pn = mc.propertyName();

        if (nb.length() != 0) {
            nb.append('.');
        }
        // The property name function maps member names to property names; the names listed in
        // getNames show maxAttempts becoming max-attempts.
        nb.append((String) pn.apply("maxAttempts"));

        ConfigMappingContext.ObjectCreator<Optional<Integer>> maxAttemptsCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            /* Optional */
            maxAttempts = maxAttemptsCreator.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            // Failures go to the context instead of being thrown, so interval is still read even
            // if maxAttempts fails.
            mc.reportProblem(e);
        }
        nb.setLength(ln);
        
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String) pn.apply("interval"));

        ConfigMappingContext.ObjectCreator<ExternalIntervalConfiguration> intervalCreator = mc.new ObjectCreator<>(nb.toString());
        try {
            // The builder still ends in the interval segment here. For a prefix p, the nested
            // names come out as p.interval.max, p.interval.initial and p.interval.multiplier,
            // matching getNames.
            interval = intervalCreator.group(ExternalIntervalConfiguration.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(ln);
        
    }
    public Optional<Integer> maxAttempts() {
        return maxAttempts;
    }
    
    public ExternalIntervalConfiguration interval() {
        return interval;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExternalRetryConfiguration$$CMImpl other = (ExternalRetryConfiguration$$CMImpl) o;
        // interval is compared by its own equals, which for the interval mapping class compares
        // max, initial and multiplier.
        return Objects.equals(this.maxAttempts(), other.maxAttempts()) && Objects.equals(this.interval(), other.interval());
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxAttempts, interval);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> prefixMap = new HashMap<>();
        Map<String, Set<String>> memberMap = new HashMap<>();
        {
            Set<String> nameSet = new HashSet<>();
            nameSet.add("max-attempts");
            nameSet.add("interval.max");
            nameSet.add("interval.initial");
            nameSet.add("interval.multiplier");
            memberMap.put("", nameSet);
        }
        prefixMap.put("io.quarkiverse.operatorsdk.runtime.ExternalRetryConfiguration", memberMap);
        // A second entry files the same interval names under the interval interface, keyed by the
        // interval sub-prefix. The nested group's properties are therefore recorded both from this
        // root and from their own group.
        Map<String, Set<String>> memberMap2 = new HashMap<>();
        {
            Set<String> nameSet = new HashSet<>();
            nameSet.add("interval.max");
            nameSet.add("interval.initial");
            nameSet.add("interval.multiplier");
            memberMap2.put("interval", nameSet);
        }
        prefixMap.put("io.quarkiverse.operatorsdk.runtime.ExternalIntervalConfiguration", memberMap2);
        return prefixMap;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> defaultMap = new HashMap<>();
        // Defaults carry the interval. prefix because the interval group sits under that segment;
        // maxAttempts and interval.max have no default.
        defaultMap.put("interval.initial", ExternalIntervalConfiguration.DEFAULT_INITIAL_INTERVAL_AS_STRING);
        defaultMap.put("interval.multiplier", ExternalIntervalConfiguration.DEFAULT_MULTIPLIER_AS_STRING);
        return defaultMap;
    }
}
