package com.ixbetor.serialize.bsedit.gen;

/**
 * Enum of the types of items in a part studio.
 */
public enum GBTPartStudioItemType {
    /**
     * Matching in valueOfOrNull is exact and case-sensitive against these constant names, so
     * "solid" maps to null, not SOLID.
     */
    SOLID,
    SURFACE,
    WIRE,
    MESH,
    SKETCH,
    FLATTENED_SHEET_METAL,
    ENTIRE_PART_STUDIO,
    CONSTRUCTION_PLANE,
    COMPOSITE_PART,
    UNKNOWN;

    /**
     * Attempts to convert the String string into an enum value of BTPartStudioItemType. If the string doesn't
     * match any known value, the method returns null.
     * @param string the string to map into an enum.
     * @return the value enum from the string or null if there is no matching value
     */
    public static GBTPartStudioItemType valueOfOrNull(String string) {
        try  {
            // Only an unmatched name yields null; a null string is not caught here and throws
            // NullPointerException from valueOf.
            return valueOf(string);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns true if the input value is null or corresponds to the unknown field.
     * @param value the value to check
     * @return true if the input value is null or corresponds to the unknown field, otherwise
     *     returns false
     */
    public static boolean isNullOrUnknown(GBTPartStudioItemType value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Same result as an identity check against UNKNOWN, so reordering constants does not
        // change it.
        return ordinal() == GBTPartStudioItemType.UNKNOWN.ordinal();
    }
}
