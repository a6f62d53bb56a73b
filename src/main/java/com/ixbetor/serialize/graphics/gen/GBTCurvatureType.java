package com.ixbetor.serialize.graphics.gen;

/**
 * Ordinals are written as int32 by GBTCurvatureVisualizationState, so reordering or inserting
 * constants changes how stored values read back. UNKNOWN is written as -1 instead.
 */
public enum GBTCurvatureType{
    GAUSSIAN,
    MEAN,
    MAX_RADIUS,
    MIN_RADIUS,
    UNKNOWN;

    /**
     * Checks to see if the value is unknown.
     * @return Whether the value is unknown.
     */
    public boolean isUnknown()
    {
        // Enum constants are singletons, so this is the same as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    /**
     * Returns the enum represented by the string if found
     * or null otherwise.
     * @param visibilityString The string for which we want to test enum membership.
     * @return valueOf or null.
     */
    static public GBTCurvatureType valueOfOrNull(String visibilityString) {
        try {
            // Matching is exact and case-sensitive. A null argument throws NullPointerException,
            // which is not caught here.
            return valueOf(visibilityString);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Checks to see if the enum is null or the enum is unknown.
     * @param visibilityEnum The enum for which we want to check null or unknown.
     * @return True if the enum is null or unknown.
     */
    static public boolean isNullOrUnknown(GBTCurvatureType visibilityEnum)
    {
        return ( (visibilityEnum == null) || (visibilityEnum.isUnknown()) );
    }
}
