package com.ixbetor.serialize.computeddata.gen;

public enum GBTSMCornerType  {

    OPEN_CORNER,
    CLOSED_CORNER,
    BEND_END,
    NOT_A_CORNER,
    UNKNOWN;

    /**
     * Returns null for unmatched names; a null name throws NullPointerException.
     */
    public static GBTSMCornerType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * @return true if the specified value is null or unknown, false otherwise
     */
    public static boolean isNullOrUnknown(GBTSMCornerType value) {
        return value == null || value.isUnknown();
    }

    /**
     * @return true if this value is UNKNOWN, false otherwise
     */
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
