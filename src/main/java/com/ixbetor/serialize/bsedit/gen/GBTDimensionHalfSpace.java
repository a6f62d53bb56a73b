package com.ixbetor.serialize.bsedit.gen;

public enum GBTDimensionHalfSpace
{
    // Do not reorder. The ordinal is used for serialization.
    UNSPECIFIED,
    LEFT,
    RIGHT,
    UNKNOWN;

    /**
     * Convert string to enum
     */
    public static GBTDimensionHalfSpace valueOfOrNull(String str) {
        try {
            return valueOf(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * isNullOrUnknown(x) == (x == null || x.isUnknown())
     */
    public static boolean isNullOrUnknown(GBTDimensionHalfSpace x) {
        return x == null || x.isUnknown();
    }

    /**
     * A convenience method for determining whether this is unknown value.
     * @return true if this is unknown value.
     */
    public boolean isUnknown() {
        // Compares by ordinal, so UNKNOWN must stay the last constant.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
