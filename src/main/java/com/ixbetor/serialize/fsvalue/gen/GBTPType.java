/*
 * Enumerates the value kinds and offers lookups that report an unmatched name as null instead of
 * throwing.
 */
package com.ixbetor.serialize.fsvalue.gen;

// UNKNOWN stands for a value that this enum does not support
public enum GBTPType {
    UNDEFINED,
    BOOLEAN,
    NUMBER,
    STRING,
    ARRAY,
    MAP,
    BOX,
    BUILTIN,
    FUNCTION,

    UNKNOWN;

    /**
     * Example: "NUMBER" gives NUMBER, while "number" gives null, because valueOf matches names
     * exactly, including case.
     */
    public static GBTPType valueOfOrNull(String enumVal) {
        try {
            return GBTPType.valueOf(enumVal);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTPType val) {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {
        // Compares ordinals, so only the UNKNOWN constant returns true.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
