package com.ixbetor.util.options;

/**
 * Utility class to control configuration options through environment variables.
 */
public class BTOptions {
    /**
     * Only the value "1", after trimming and ignoring case, counts as on. An unset variable or any
     * other value counts as off.
     */
    public static boolean isPropOn(String prop) {
        String propval = System.getenv(prop);
        return propval != null && "1".equalsIgnoreCase(propval.trim());
    }

    /**
     * Heartbeats stay on unless BTI_DISABLE_HEARTBEATS is set to "1".
     */
    public static boolean useModelingServiceHeartbeats() {
        return !isPropOn("BTI_DISABLE_HEARTBEATS");
    }
}
