package com.ixbetor.serialize.gen;

/**
 * WARNING: This is a generated file.  Do not edit.
 */
@SuppressWarnings("deprecation")
public enum GBTStlEncodingType
{
    TEXT,
    BINARY,
    UNKNOWN;
    /**
     * Convert a String to its enum.
     * @returns null if the string does not match any enum value.
     */
    public static GBTStlEncodingType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Convenience method: null and UNKNOWN both return true.
     */
    public static boolean isNullOrUnknown(GBTStlEncodingType value) {
        if (value == null) return true;
        return value.isUnknown();
    }

    /**
     * Convenience method: true if this is the UNKNOWN value.
     */
    public boolean isUnknown() {
        return this.ordinal() == GBTStlEncodingType.UNKNOWN.ordinal();
    }

}
