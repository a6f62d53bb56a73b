package com.ixbetor.serialize.hole.gen;

/**
 * The type of tolerance we are specifying.
 *
 */
public enum GBTToleranceType
{
    /**
     * Binary streams store these constants by ordinal, with UNKNOWN as -1, so reordering or
     * removing constants changes the meaning of stored data. Export stores the name.
     */
    NONE,
    SYMMETRICAL,
    DEVIATION,
    LIMITS,
    MIN,
    MAX,
    FIT,
    FIT_WITH_TOLERANCE,
    FIT_TOLERANCE_ONLY,
    DEFAULT,
    BASIC,
    UNKNOWN ;

    /**
     * Returns an enum instance corresponding to the specified string value, or
     * <code>null</code> if the specified string value is not the string name of a
     * <code>GBTToleranceType</code> enum.
     *
     * @param  name the string name of a <code>GBTToleranceType</code> enum
     * @return a <code>GBTToleranceType</code> enum corresponding to the specified
     *         string name, or <code>null</code> if the specified string name is not the
     *         string name of a <code>GBTToleranceType</code> enum
     */
    public static com.ixbetor.serialize.hole.gen.GBTToleranceType valueOfOrNull(String name)
    {
        // Only a name that matches no constant returns null. A null name still throws
        // NullPointerException from valueOf.
        try
        {
            return com.ixbetor.serialize.hole.gen.GBTToleranceType.valueOf(name);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * Returns true if the argument is null or
     * <code>com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN</code>.
     *
     * @param  value the enum value to test
     * @return whether value is null or
     *         <code>com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN</code>
     */
    public static boolean isNullOrUnknown(com.ixbetor.serialize.hole.gen.GBTToleranceType value)
    {
        return (value == null) || value.isUnknown();
    }

    /**
     * Returns true only if this enum value is
     * <code>com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN</code>.
     *
     * @return whether this is
     *         <code>com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN</code>
     */
    public boolean isUnknown()
    {
        // Compared by ordinal, which is equivalent to an identity check against UNKNOWN.
        return ordinal() == com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN.ordinal();
    }

}
