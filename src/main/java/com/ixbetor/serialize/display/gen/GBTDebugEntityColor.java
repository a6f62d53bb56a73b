/*
 * Names the colours a debug entity can take, with UNKNOWN as the catch-all value; the name lookup
 * returns null instead of throwing when no constant matches.
 */
package com.ixbetor.serialize.display.gen;

public enum GBTDebugEntityColor
{
    RED,
    GREEN,
    BLUE,
    CYAN,
    YELLOW,
    MAGENTA,
    BLACK,
    TRANSLUCENT_PURPLE,
    /**
     * Errors and Feature Debug
     */
    FEATURE_ERROR,
    FEATURE_DEBUG,
    TRANSLUCENT_GREEN,
    TRANSLUCENT_BLUE,
    TRANSLUCENT_CYAN,
    TRANSLUCENT_YELLOW,
    TRANSLUCENT_BLACK,
    TRANSLUCENT_ORANGE,
    TRANSLUCENT_RED,
    TRANSLUCENT_MAGENTA,
    ORANGE,
    UNKNOWN;

    /**
     * Only IllegalArgumentException is caught, so a name that matches no constant gives null.
     */
    public static GBTDebugEntityColor valueOfOrNull(String name)
    {
        try {
            return GBTDebugEntityColor.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTDebugEntityColor value)
    {
        return (value == null || value.isUnknown());
    }

    /** Returns true if we are marked as UNKNOWN **/
    public boolean isUnknown()
    {
        // Comparing ordinals gives the same result as this == UNKNOWN.
        return ordinal() == UNKNOWN.ordinal();
    }
}
