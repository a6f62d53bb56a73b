package com.ixbetor.serialize.belscript.value.gen;

public enum GBTBSGeometricBoolean
{
    NEW,
    UNION,
    SUBTRACTION,
    INTERSECTION,
    SUBTRACT_COMPLEMENT,
    UNKNOWN, // UNKNOWN is reserved for unknown enum values
    ;

    /**
     * Tries to convert a string into an enum.  In the event of failure, return
     * null rather than throwing an exception.
     */
    public static GBTBSGeometricBoolean valueOfOrNull(String str)
    {
        // Matching is exact and case-sensitive; a null string throws NullPointerException, which
        // is not caught here.
        try
        {
            return valueOf(str);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Convenience method to check enum values for null or unknown values.
     */
    public static boolean isNullOrUnknown(GBTBSGeometricBoolean value)
    {
        // Gives callers one check that treats a missing value and the UNKNOWN placeholder alike.
        return value == null || value.isUnknown();
    }

    /**
     * Checks for unknown values.
     */
    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
