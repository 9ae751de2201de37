/*
 * Each test sets system properties, rebuilds the run-time config through
 * Config.createRunTimeConfig and reads the operator mappings back from the config that call made
 * current. The cleanup step removes all four properties after every test so that no later build
 * sees them.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.ExternalRetryConfiguration;
import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.smallrye.config.ConfigValidationException;
import io.smallrye.config.SmallRyeConfig;

import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {

    /**
     * The quoted "app" is one key of the controllers map, so the retry settings apply to that
     * controller only.
     */
    private static final String RETRY = "quarkus.operator-sdk.controllers.\"app\".retry.";
    private static final String HELM = "quarkus.operator-sdk.helm.enabled";

    @AfterEach
    void clearProperties() {
        for (String name : new String[] { RETRY + "max-attempts", RETRY + "interval.max", RETRY + "interval.multiplier", HELM }) {
            System.clearProperty(name);
        }
    }

    /**
     * Properties are set before the build because system properties are one of the config's
     * sources; the cast holds because createRunTimeConfig registers a SmallRyeConfig.
     */
    private static SmallRyeConfig build(Map<String, String> properties) {
        properties.forEach(System::setProperty);
        Config.createRunTimeConfig();
        return (SmallRyeConfig) ConfigProvider.getConfig();
    }

    @Test
    void retrySettingsOfOneControllerAndTheHelmSwitch() {
        // Only max-attempts and interval.max are given, so initial (2000) and multiplier (1.5)
        // come from the mapping's defaults and helm stays off.
        SmallRyeConfig config = build(Map.of(RETRY + "max-attempts", "7", RETRY + "interval.max", "9000"));
        ExternalRetryConfiguration retry = config.getConfigMapping(RunTimeOperatorConfiguration.class)
                .controllers().get("app").retry();
        assertEquals(Optional.of(7), retry.maxAttempts());
        assertEquals(Optional.of(9000L), retry.interval().max());
        assertEquals(2000L, retry.interval().initial());
        assertEquals(1.5, retry.interval().multiplier());
        assertFalse(config.getConfigMapping(BuildTimeOperatorConfiguration.class).helm().enabled());

        // The retry properties from the first build are still set here; only the helm switch is
        // checked.
        config = build(Map.of(HELM, "true"));
        assertTrue(config.getConfigMapping(BuildTimeOperatorConfiguration.class).helm().enabled());
    }

    @Test
    void badRetryValuesAreReportedTogether() {
        // Neither "many" nor "fast" parses as a number, and the message names both keys, so
        // validation collects every problem rather than stopping at the first.
        ConfigValidationException e = assertThrows(ConfigValidationException.class,
                () -> build(Map.of(RETRY + "max-attempts", "many", RETRY + "interval.multiplier", "fast")));
        assertTrue(e.getMessage().contains(RETRY + "max-attempts"), e.getMessage());
        assertTrue(e.getMessage().contains(RETRY + "interval.multiplier"), e.getMessage());
    }
}
