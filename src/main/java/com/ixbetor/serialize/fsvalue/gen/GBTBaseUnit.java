/*
 * Lists base units plus UNKNOWN. valueOfOrNull maps an unmatched name to null instead of throwing,
 * and isNullOrUnknown treats null and UNKNOWN alike, so callers can handle both with one check.
 */
package com.ixbetor.serialize.fsvalue.gen;

public enum GBTBaseUnit
{
    METER,
    RADIAN,
    SECOND,
    KILOGRAM,
    AMPERE,
    KELVIN,
    UNKNOWN;

    /**
     * Get the enum value, or return null instead of throwing IllegalArgumentException
     */
    public static GBTBaseUnit valueOfOrNull(String name)
    {
        try
        {
            return valueOf(name);
        }
        catch (IllegalArgumentException ignored)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(@javax.annotation.Nullable GBTBaseUnit value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
