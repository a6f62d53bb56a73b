package com.ixbetor.serialize.partstudio.gen;

/**
 * Precision options for controlling how many digits should be used to display the measured value
 */
public enum GBTTolerancePrecision
{

    DEFAULT,
    ONES,
    TENTHS,
    HUNDREDTHS,
    THOUSANDTHS,
    TEN_THOUSANDTHS,
    HUNDRED_THOUSANDTHS,
    MILLIONTHS,
    UNKNOWN;

    /**
     * Returns whichever Java enumeration item matches the given string.
     * If there is no match, returns null.
     *
     * @param theValue the string
     * @return the enumeration item
     */
    public static GBTTolerancePrecision valueOfOrNull(String theValue) {
        try {
            // Unmatched names give null, not UNKNOWN. A null argument makes valueOf throw
            // NullPointerException, which is not caught here.
            return GBTTolerancePrecision.valueOf(theValue);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }


    /**
     * @param theValue the item
     * @return true if the given value is null or UNKNOWN
     */
    public static boolean isNullOrUnknown(GBTTolerancePrecision theValue) {
        return theValue == null || theValue.isUnknown();
    }

    public boolean isUnknown() {
        // For enum constants, comparing ordinals gives the same answer as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
