package com.ixbetor.serialize.annotation.gen;

/**
 * Finishing process of a weld
 */
public enum GBTWeldFinishing 
{ 
    /**
     *  No finishing.
     */
    NONE, 
    /**
     *  Weld gets chipped
     */
    CHIPPING, 
    /**
     *  Weld gets grinded
     */
    GRINDING, 
    /**
     *  Weld gets hammered
     */
    HAMMERING, 
    /**
     *  Weld gets machined
     */
    MACHINING, 
    /**
     *  Weld get rolled
     */
    ROLLING, 
    /**
     *  Unspecified weld finishing
     */
    UNSPECIFIED, 
    /**
     *  Unknown weld finishing
     */
    UNKNOWN;
    /**
     * @return the BTWeldFinishing that has the given string, or null if the string is not associated with one of the BTWeldFinishings.
     */
    public static GBTWeldFinishing valueOfOrNull(String value)
    {
        // Only an exact, case-sensitive constant name matches: "GRINDING" works, "Grinding" gives
        // null. A null argument still throws NullPointerException from valueOf, because only
        // IllegalArgumentException is caught.
        GBTWeldFinishing valueOfEnum = null;
        try {
            valueOfEnum = GBTWeldFinishing.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return valueOfEnum;
    }

    /**
     * @return true if value == NULL || value.isUnknown()
     */
    public static boolean isNullOrUnknown(GBTWeldFinishing value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        // UNSPECIFIED is a separate constant, so this is false for it; only UNKNOWN counts.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
