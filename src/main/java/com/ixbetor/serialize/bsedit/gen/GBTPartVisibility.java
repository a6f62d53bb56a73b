package com.ixbetor.serialize.bsedit.gen;

/**
 * Enum of possible visibility values for a part.
 */
public enum GBTPartVisibility {
    /**
     * Matching in valueOfOrNull is exact and case-sensitive against these constant names.
     */
    HIDDEN,
    VISIBLE,
    UNSPECIFIED,
    UNKNOWN;

    /**
     * Attempts to convert the String string into an enum value of BTPartVisibility. If the string doesn't
     * match any known value, the method returns null.
     * @param string the string to map into an enum.
     * @return the value enum from the string or null if there is no matching value
     */
    public static GBTPartVisibility valueOfOrNull(String string) {
        try  {
            // A non-matching name returns null, but a null string throws NullPointerException from
            // valueOf, which is not caught.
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
    public static boolean isNullOrUnknown(GBTPartVisibility value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Same result as an identity check against UNKNOWN.
        return ordinal() == GBTPartVisibility.UNKNOWN.ordinal();
    }
}
