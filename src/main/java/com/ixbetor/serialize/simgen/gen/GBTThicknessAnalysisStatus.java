package com.ixbetor.serialize.simgen.gen;

/**
 * Non-export streams store these ordinals, so existing constants must keep their order.
 */
public enum GBTThicknessAnalysisStatus
{
            QUEUED,
            PREPROCESSING,
            WORKING,
            POSTPROCESSING,
            COMPLETE,
            UNKNOWN;

    //
    // Like valueOf, but returns null if the value cannot be found.
    //
    public static GBTThicknessAnalysisStatus valueOfOrNull(String str)
    {
        try
        {
            // An unmatched name returns null. A null name still throws NullPointerException.
            return Enum.valueOf(GBTThicknessAnalysisStatus.class, str);
        }
        catch (IllegalArgumentException iae)
        {
            return null;
        }
    }

    //
    // Returns true if the GBTThicknessAnalysisStatus is null or is unknown enum value.
    //
    public static boolean isNullOrUnknown(GBTThicknessAnalysisStatus value)
    {
        return (value == null) ? true : value.isUnknown();

    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
