package com.ixbetor.serialize.computeddata.gen;

/**
 * UNSET is an ordinary value: isNullOrUnknown returns false for it.
 */
public enum GBTSMDirectionType  {

    UNSET,
    UP,
    DOWN,
    UNKNOWN;

    /**
     * Returns null for unmatched names; a null name throws NullPointerException.
     */
    public static GBTSMDirectionType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return true if the specified value is null or unknown, false otherwise
     */
    public static boolean isNullOrUnknown(GBTSMDirectionType value) {
        return value == null || value.isUnknown();
    }

    /**
     * @return true if this value is UNKNOWN, false otherwise
     */
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
