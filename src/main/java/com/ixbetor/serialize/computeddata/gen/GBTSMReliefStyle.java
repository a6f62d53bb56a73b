/*
 * Lists relief styles, each with a display string, plus UNKNOWN, whose display string is null. A
 * static read-only EnumMap pairs every constant with its display string. Static helpers turn a
 * name into a constant, returning null instead of throwing when no name matches, and test for null
 * or UNKNOWN.
 */
package com.ixbetor.serialize.computeddata.gen;

public enum GBTSMReliefStyle implements com.ixbetor.serialize.util.BTEnumWithUserString
{
    RECTANGLE("Rectangle - Scaled"),
    ROUND("Round - Scaled"),
    CLOSED("Closed"),
    OBROUND("Obround - Scaled"),
    TEAR("Tear"),
    SIMPLE("Simple"),
    SIZED_RECTANGLE("Square - Sized"),
    SIZED_ROUND("Round - Sized"),
    SIZED_OBROUND("Obround - Sized"),
    UNKNOWN(null);

    private static final java.util.Map<GBTSMReliefStyle, String> USER_NAMES_MAP;

    static
    {
        java.util.Map<GBTSMReliefStyle, String> namesMap = new java.util.EnumMap<GBTSMReliefStyle, String>(GBTSMReliefStyle.class);
        // UNKNOWN stores a null value, which EnumMap allows.
        for (GBTSMReliefStyle o : GBTSMReliefStyle.class.getEnumConstants())
            namesMap.put(o, o.userString);
        USER_NAMES_MAP = java.util.Collections.unmodifiableMap(namesMap);
    }

    /**
     * Returns null when no constant has exactly this name. A null name makes valueOf throw
     * NullPointerException, which is not caught here.
     */
    public static GBTSMReliefStyle valueOfOrNull(String name)
    {
        try
        {
            return valueOf(name);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTSMReliefStyle o)
    {
        return o == null || o.isUnknown();
    }

    /**
     * Returns true when the instance is "unknown". Note that this is different than null.
     */
    public boolean isUnknown()
    {
        // Compares ordinals, so only UNKNOWN gives true.
        return ordinal() == UNKNOWN.ordinal();
    }

    public final String userString;

    @Override
    public String toUserString()
    {
        return userString;
    }

    /**
     * Returns an unmodifiable mapping from the enum values to user-readable strings.
     */
    public static java.util.Map<GBTSMReliefStyle, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    private GBTSMReliefStyle(String userString)
    {
        this.userString = userString;
    }
}
