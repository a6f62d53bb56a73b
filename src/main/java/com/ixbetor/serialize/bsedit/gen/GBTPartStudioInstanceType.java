/*
 * Lists part-studio instance kinds, with UNKNOWN as a catch-all. valueOfOrNull returns null for
 * unmatched names instead of throwing, and isNullOrUnknown treats null and UNKNOWN the same way.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTPartStudioInstanceType {
    PART, SKETCH, SURFACE, COMPOSITE, UNKNOWN;

    static public GBTPartStudioInstanceType valueOfOrNull(String value)
    {
        try
        {
            return Enum.valueOf(GBTPartStudioInstanceType.class, value);
        }
        catch (IllegalArgumentException e)
        {
        }
        return null;
    }

    static public boolean isNullOrUnknown(GBTPartStudioInstanceType x)
    {
        return x == null || x.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
