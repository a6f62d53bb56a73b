package com.ixbetor.serialize.display.gen;

/**
 * The VALUE comments equal each constant's ordinal. Inserting or reordering constants would shift
 * them.
 */
public enum GBTEntityEdgeSmoothnessStatus
{
    // unknown edge smoothness
    UNKNOWN, // VALUE 0
    SMOOTH, // VALUE 1
    NOT_SMOOTH, // VALUE 2
    SMOOTH_V2; // VALUE 3

    /**
     * Returns the enum constant of this type with the specified name.
     * If the name is not found, null is returned.
     */
    public static GBTEntityEdgeSmoothnessStatus valueOfOrNull(String name)
    {
        try
        {
            // A name with no matching constant yields null, but a null name still throws
            // NullPointerException from valueOf.
            return GBTEntityEdgeSmoothnessStatus.valueOf(name);
        }
        catch(IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Returns true if a null or unknown enum value is passed in.
     */
    public static boolean isNullOrUnknown(GBTEntityEdgeSmoothnessStatus enumValue)
    {
        return enumValue == null || enumValue.isUnknown();
    }

    /**
     * Returns true if this is the unknown enum value.
     */
    public boolean isUnknown()
    {
        return this.ordinal() == GBTEntityEdgeSmoothnessStatus.UNKNOWN.ordinal();
    }

}
