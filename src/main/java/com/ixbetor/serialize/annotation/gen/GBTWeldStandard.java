package com.ixbetor.serialize.annotation.gen;

/**
 * The weld standard to be used.
 */
public enum GBTWeldStandard 
{ 
    /**
     *  ANSI weld standard
     */
    ANSI, 
    /**
     *  ISO weld standard
     */
    ISO, 
    /**
     *  Unknown weld standard
     */
    UNKNOWN;
    /**
     * @return the BTWeldStandard that has the given string, or null if the string is not associated with one of the BTWeldStandards.
     */
    public static GBTWeldStandard valueOfOrNull(String value)
    {
        // Case-sensitive: "ISO" gives ISO, "iso" gives null. A null argument throws
        // NullPointerException from valueOf, which is not caught here.
        GBTWeldStandard valueOfEnum = null;
        try {
            valueOfEnum = GBTWeldStandard.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return valueOfEnum;
    }

    /**
     * @return true if value == NULL || value.isUnknown()
     */
    public static boolean isNullOrUnknown(GBTWeldStandard value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        // True only for UNKNOWN; ANSI and ISO are the two known values.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
