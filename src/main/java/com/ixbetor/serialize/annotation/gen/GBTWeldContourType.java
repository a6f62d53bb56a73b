package com.ixbetor.serialize.annotation.gen;

/**
 * The contour type of a weld
 */
public enum GBTWeldContourType 
{ 
    /**
     *  No contour specified
     */
    NONE, 
    /**
     *  Flat weld contour
     */
    FLAT, 
    /**
     *  Convex weld contour
     */
    CONVEX, 
    /**
     *  Concave weld contour
     */
    CONCAVE, 
    /**
     *  Unknown weld contour
     */
    UNKNOWN;
    /**
     * @return the BTWeldContourType that has the given string, or null if the string is not associated with one of the BTWeldContourTypes.
     */
    public static GBTWeldContourType valueOfOrNull(String value)
    {
        // Matching is exact and case-sensitive: "FLAT" gives FLAT, but "flat" gives null. A null
        // argument makes valueOf throw NullPointerException, which is not caught here.
        GBTWeldContourType valueOfEnum = null;
        try {
            valueOfEnum = GBTWeldContourType.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return valueOfEnum;
    }

    /**
     * @return true if value == NULL || value.isUnknown()
     */
    public static boolean isNullOrUnknown(GBTWeldContourType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        // Comparing ordinals is the same as comparing identity with UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
