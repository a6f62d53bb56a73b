package com.ixbetor.serialize.display.gen;

public enum GBTDisplayDataUsage
{
    BASE,

    PREVIEW_BEFORE,

    PREVIEW_AFTER,

    PREVIEW_FINAL,

    COMPARE_TARGET,

    REFERENCE_REPAIR,

    UNKNOWN;
    
    /**
     * Returns the enum constant with name equal to <code>enumName</code> or
     * <code>null</code> if no such constant exists in the type of this enum.
     */
    public static GBTDisplayDataUsage valueOfOrNull(String enumName)
    {
        try {
            // Enum.valueOf throws NullPointerException for a null name, and this catch does not
            // handle it.
            return GBTDisplayDataUsage.valueOf(enumName);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
    
    /**
     * Returns true if this is a null enumeration or the unknown enum constant.
     */
    public static boolean isNullOrUnknown(GBTDisplayDataUsage check)
    {
        return check == null || check.isUnknown();
    }
    
    /**
     * Returns true if this is the unknown enum constant.
     */
    public boolean isUnknown()
    {
        // True only for UNKNOWN. A null value is handled by isNullOrUnknown instead.
        return ordinal() == UNKNOWN.ordinal();
    }
    
}
