package com.ixbetor.serialize.ui.gen;

/**
 * The algorithm used to perform mesh flattening operations
 */
public enum GBTUiFlattenAlgorithmEnum
{
    ARAP,
    SYMMETRIC_DIRICHLET,
    EXP_SYMMETRIC_DIRICHLET,
    HENCKY_STRAIN,
    UNKNOWN;

    /**
     * @returns null if name doesn't match any of the enums, otherwise returns the appropriate enum value
     */
    public static GBTUiFlattenAlgorithmEnum valueOfOrNull(String name)
    {
        try
        {
            // The match is on the exact, case-sensitive constant name. A null name makes valueOf
            // throw NullPointerException, which is not caught here.
            return GBTUiFlattenAlgorithmEnum.valueOf(name);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTUiFlattenAlgorithmEnum value)
    {
        // Callers can treat a missing value and UNKNOWN the same way.
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
