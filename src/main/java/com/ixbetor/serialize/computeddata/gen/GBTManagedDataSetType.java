package com.ixbetor.serialize.computeddata.gen;

/**
 * Ordinals are the binary wire form, so new constants must not be inserted before existing ones or
 * reordered. UNKNOWN is written as -1 rather than by its ordinal.
 */
public enum GBTManagedDataSetType
{
    /** Sketch data for a feature */
    SKETCH,
    /** Construction plane */
    CONSTRUCTION_PLANE,
    /** Mate connector */
    MATE_CONNECTOR,
    /** Linear pattern */
    LINEAR_PATTERN,
    /** Circular pattern */
    CIRCULAR_PATTERN,
    /** Curve pattern */
    CURVE_PATTERN,
    /** Transform of a body */
    TRANSFORM,
    /** Mirror data of a body */
    MIRROR,
    /** Instantiation data of a body */
    INSTANTIATED,
    /** Unknown type */
    UNKNOWN;

    /**
     * Returns the enum entry with the name provided or null.
     * @param name The name to look up
     * @return An entry defined by this enum or null
     */
    public static GBTManagedDataSetType valueOfOrNull(String name)
    {
        try
        {
            // Names must match a constant exactly, case included. A null name throws
            // NullPointerException, which is not caught here.
            return Enum.valueOf(GBTManagedDataSetType.class, name);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Checks if the value is explicitly UNKNOWN or null.
     * @param value The value to check
     * @return True if the value is 'UNKNOWN' or null
     */
    public static boolean isNullOrUnknown(GBTManagedDataSetType value)
    {
        return value == null || value.isUnknown();
    }

    /**
     * True if the enum value is the UNKNOWN value.
     * @return True if the enum value is the UNKNOWN value.
     */
    public boolean isUnknown()
    {
        // Comparing ordinals gives the same answer as comparing the constants by identity.
        return this.ordinal() == GBTManagedDataSetType.UNKNOWN.ordinal();
    }
}
