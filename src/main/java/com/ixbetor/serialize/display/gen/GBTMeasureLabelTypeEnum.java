package com.ixbetor.serialize.display.gen;

/**
 * Stored by ordinal in GBTMeasureDisplayData, so reordering or inserting constants changes what
 * stored values mean.
 */
public enum GBTMeasureLabelTypeEnum {

    EMPTY,
    CENTER,
    START_POINT,
    END_POINT,
    ELLIPSE_CENTER,
    MAX_RADIUS_POINT,
    MIN_RADIUS_POINT,
    UNKNOWN;

    /**
     * Wraps {@link #valueOf} to return null if the string does not match an enum
     * name.
     *
     * @param name
     * @return The enum or null
     */
    public static GBTMeasureLabelTypeEnum valueOfOrNull(String name)
    {
        // Matching is exact and case-sensitive. A null name throws NullPointerException, which is
        // not caught.
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }

    public static boolean isNullOrUnknown(GBTMeasureLabelTypeEnum enumIn)
    {
        return enumIn == null || enumIn.isUnknown();
    }
}
