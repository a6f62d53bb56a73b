/*
 * Enumerates the sheet-extension bounding choices, with a lookup by exact constant name that
 * returns null instead of throwing on an unmatched name.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTExtendSheetBoundingType
{    
    EXTEND_BY_DISTANCE,
    EXTEND_TO_SURFACE,
    UNKNOWN;

    public static GBTExtendSheetBoundingType valueOfOrNull(String s)
    {
        try
        {
            return valueOf(s);   
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }

    public static boolean isNullOrUnknown(GBTExtendSheetBoundingType val)
    {
        // Returns true for null as well as for UNKNOWN.
        return val == null || val.isUnknown();
    }
}
