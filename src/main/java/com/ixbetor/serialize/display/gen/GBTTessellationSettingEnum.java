/*
 * Tessellation quality levels with a catch-all UNKNOWN. Name lookups that fail give null instead
 * of an exception, and the null-or-unknown check treats null and UNKNOWN the same.
 */
package com.ixbetor.serialize.display.gen;

public enum GBTTessellationSettingEnum
{
    AUTO,
    COARSE,
    MEDIUM,
    FINE,
    VERY_FINE,
    /**
     * A tessellation setting specific to tessellation for curvature analysis.
     */
    CURVATURE_VISUALIZATION,
    UNKNOWN;

    public static GBTTessellationSettingEnum valueOfOrNull(String valueAsString)
    {
        try
        {
            // Matching is exact and case-sensitive; a null name raises NullPointerException from
            // valueOf, which is not caught here.
            return valueOf(valueAsString);
        }
        catch (IllegalArgumentException iae)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTTessellationSettingEnum value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
