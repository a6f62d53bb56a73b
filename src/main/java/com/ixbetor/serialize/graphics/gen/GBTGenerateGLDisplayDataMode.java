package com.ixbetor.serialize.graphics.gen;

/**
 * UNKNOWN is last, so existing ordinals stay fixed only if new constants go before it.
 */
public enum GBTGenerateGLDisplayDataMode{
    NO,
    OPTIONAL,
    YES,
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
    static public GBTGenerateGLDisplayDataMode valueOfOrNull(String visibilityString) {
        try {
            // Matching is exact and case-sensitive, so "yes" returns null. A null argument throws
            // NullPointerException, which is not caught here.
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
    static public boolean isNullOrUnknown(GBTGenerateGLDisplayDataMode visibilityEnum)
    {
        // Null and UNKNOWN are treated alike, so callers cannot tell them apart.
        return ( (visibilityEnum == null) || (visibilityEnum.isUnknown()) );
    }
}
