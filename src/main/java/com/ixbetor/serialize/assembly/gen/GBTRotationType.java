/*
 * Enum of rotation axes, each with a display string, plus UNKNOWN, whose display string is null.
 * Static helpers turn an exact constant name into a value or null and test for null or UNKNOWN. A
 * read-only map built at class load pairs every constant with its display string.
 */
package com.ixbetor.serialize.assembly.gen;

import java.util.Map;

public enum GBTRotationType implements com.ixbetor.serialize.util.BTEnumWithUserString
{
    ABOUT_X("Rotate about X"), ABOUT_Y("Rotate about Y"), ABOUT_Z("Rotate about Z"), UNKNOWN(null);

    /// Returns enum value if matches exactly, null otherwise
    public static GBTRotationType valueOfOrNull(String name)
    {
        try
        {
            // Matching is exact and case-sensitive: "ABOUT_Z" gives ABOUT_Z, while "about_z" or
            // "Rotate about Z" gives null.
            return valueOf(name);
        }
        catch (java.lang.IllegalArgumentException ex)
        {
            return null;
        }
    }

    /// Returns true if value is null or unknown
    public static boolean isNullOrUnknown(GBTRotationType value)
    {
        return value == null || value.isUnknown();
    }

    /**
    @return true if value represents unknown
    */
    public boolean isUnknown()
    {
        // Comparing ordinals gives the same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString()
    {
        // Null for UNKNOWN.
        return this.userString;
    }

    private static final java.util.Map<GBTRotationType, String> USER_NAMES_MAP;

    static
    {
        java.util.EnumMap<GBTRotationType, String> map = new java.util.EnumMap<>(GBTRotationType.class);
        // Covers all four constants, so UNKNOWN maps to null, which EnumMap allows.
        for (GBTRotationType en : GBTRotationType.class.getEnumConstants())
        {
            map.put(en, en.userString);
        }
        USER_NAMES_MAP = java.util.Collections.unmodifiableMap(map);
    }

    public static Map<GBTRotationType, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    private GBTRotationType(String userString)
    {
        this.userString = userString;
    }

    public final String userString;
}
