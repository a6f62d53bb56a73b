package com.ixbetor.serialize.graphics.gen;

/**
 * Here UNKNOWN is the first constant, ordinal 0, unlike the other enums in this package.
 */
public enum GBTAppearanceType{
    UNKNOWN,
    SKETCH;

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
    static public GBTAppearanceType valueOfOrNull(String visibilityString) {
        try {
            // Matching is exact and case-sensitive, so "sketch" returns null. A null argument
            // throws NullPointerException, which is not caught here.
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
    static public boolean isNullOrUnknown(GBTAppearanceType visibilityEnum)
    {
        return ( (visibilityEnum == null) || (visibilityEnum.isUnknown()) );
    }
}
