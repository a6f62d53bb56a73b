package com.ixbetor.serialize.gen;

/**
 * Binary streams carry the ordinal, with UNKNOWN written as -1. Reordering or inserting constants
 * therefore changes how stored values read back.
 */
public enum GBTPingClientLatencyOpinion {
    /**
     * Default state of the ping client.  No opinion expressed.
     */
    PING_NO_OPINION,
    PING_FIRST_LATENCY,
    /**
     * Latency is acceptable
     */
    PING_ACCEPTED_LATENCY,
    /**
     * Latency is rejected as impeding
     */
    PING_REJECTED_LATENCY_IMPEDED,


    UNKNOWN;

    /**
     * @param name the String version of the enum.
     * @return the enum if one exists with the same name or null otherwise.
     */
    public static GBTPingClientLatencyOpinion valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Useful for checking if an enum is null or Unknown.
     * @param enumValue the enum being tested
     * @return true if the enum is null or Unknown.
     */
    public static boolean isNullOrUnknown(GBTPingClientLatencyOpinion enumValue) {
        return enumValue == null || enumValue.isUnknown();
    }

    public boolean isUnknown() {
        // Same as this == UNKNOWN, since enum constants are unique.
        return ordinal() == UNKNOWN.ordinal();
    }
}
