/*
 * Exclusion modes for a feature filter, plus UNKNOWN, with a lookup by name that returns null.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTFeatureFilterExclusion
{
    /**
     * Feature filters write the ordinal, 0 or 1 here, so reordering constants changes encoded
     * data.
     */
    EXCLUDE_EVERYTHING_ELSE,
    EXCLUDE_THIS,
    UNKNOWN;
    
    public static GBTFeatureFilterExclusion valueOfOrNull(String name)
    {
        try
        {
            return GBTFeatureFilterExclusion.valueOf(name);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }
    public static boolean isNullOrUnknown(GBTFeatureFilterExclusion val)
    {
        return val == null || val.isUnknown();
    }
    public boolean isUnknown()
    {
         return ordinal() == GBTFeatureFilterExclusion.UNKNOWN.ordinal();
    }
}
