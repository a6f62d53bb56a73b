package com.ixbetor.serialize.belscript.gen;

// CHECKSTYLE:OFF
public enum GBTBSFeatureVisibility
{
    UNSET,
    HIDDEN,
    VISIBLE,
    UNKNOWN;

    /**
     * Returns the enum value for name passed in, or null if it does not exist in the enum.
     */
    public static GBTBSFeatureVisibility valueOfOrNull(String name)
    {
        // An unmatched name makes valueOf throw IllegalArgumentException, which becomes null here.
        // A null name still throws NullPointerException.
        try
        {
            return valueOf(name);
        }
        catch (IllegalArgumentException exception)
        {
        }
        return null;
    }

    /**
     * Returns true if value passed in is null or represents an unknown enum.  Useful
     * when working with switch statements involving enums.
     */
    public static boolean isNullOrUnknown(GBTBSFeatureVisibility source)
    {
        return source == null || source.isUnknown();
    }

    /**
     * Returns if the enum is an unknown enum.
     */
    public boolean isUnknown()
    {
        // Enum constants are singletons, so comparing ordinals is the same as comparing identity
        // here.
        return ordinal() == UNKNOWN.ordinal();
    }
}
// CHECKSTYLE:ON
