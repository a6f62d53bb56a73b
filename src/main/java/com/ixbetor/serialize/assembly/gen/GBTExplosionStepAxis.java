/*
 * Defines the X, Y and Z axis values, each carrying a display string, plus an UNKNOWN value whose
 * display string is null. The helpers report unmatched names and unknown values instead of
 * failing.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTEnumWithUserString;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public enum GBTExplosionStepAxis implements BTEnumWithUserString
{
    X_AXIS("X axis"),

    Y_AXIS("Y axis"),

    Z_AXIS("Z axis"),

    // This value should always come last in the enum.
    UNKNOWN(null);

    @SuppressWarnings("null")
    private static final Map<GBTExplosionStepAxis, String> USER_NAMES_MAP;
    static {
        // EnumMap allows null values, so UNKNOWN is stored with its null display string.
        Map<GBTExplosionStepAxis, String> userNamesMap = new EnumMap<>(GBTExplosionStepAxis.class);
        for (@SuppressWarnings("null") final GBTExplosionStepAxis _enum : GBTExplosionStepAxis.class.getEnumConstants()) {
            userNamesMap.put(_enum, _enum.userString);
        }
        USER_NAMES_MAP = Collections.unmodifiableMap(userNamesMap);
    }

    /**
     * Matches constant names such as X_AXIS, not display strings such as X axis. An unmatched name
     * gives null instead of IllegalArgumentException.
     */
    public static GBTExplosionStepAxis valueOfOrNull(String name)
    {
        try
        {
            return valueOf(name);
        }
        catch(IllegalArgumentException ex)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTExplosionStepAxis value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Comparing ordinals gives the same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }

    @Override
    public String toUserString()
    {
        return userString;
    }

    public static Map<GBTExplosionStepAxis, String> getUserStringMap()
    {
        return USER_NAMES_MAP;
    }

    private GBTExplosionStepAxis(String userString)
    {
        this.userString = userString;
    }

    public final String userString;
}
