package com.ixbetor.serialize.bsedit.gen;

/**
 * Serializable enum for BTMDimensionDirection.
 */
public enum GBTMDimensionDirection
{

    MINIMUM,
    HORIZONTAL,
    VERTICAL,
    UNKNOWN;

    /**
     * Returns the enum constant of this type with the specified name.  If no
     * constant has that name, returns null.
     */
    public static GBTMDimensionDirection valueOfOrNull(String name)
    {
        try
        {
            // Enum.valueOf throws NullPointerException for a null name, and this catch does not
            // turn that into null.
            return GBTMDimensionDirection.valueOf(name);
        } catch (IllegalArgumentException _ex)
        {
            return null;
        }
    }

    /**
     * Returns true for null or Unknown enum values.
     */
    public static boolean isNullOrUnknown(GBTMDimensionDirection value)
    {
        return (value == null || value.isUnknown());
    }


    /**
     * @return True if this value is unknown.
     */
    public boolean isUnknown()
    {
        // Ordinals are unique, so only UNKNOWN satisfies this.
        return (this.ordinal() == UNKNOWN.ordinal());
    }
}
