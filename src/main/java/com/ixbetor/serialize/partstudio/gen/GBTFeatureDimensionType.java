/*
 * Lists the kinds of feature dimension, with UNKNOWN as a catch-all constant; valueOfOrNull turns
 * an unrecognised name into null instead of an exception, and isNullOrUnknown treats null and
 * UNKNOWN alike.
 */
package com.ixbetor.serialize.partstudio.gen;

public enum GBTFeatureDimensionType {
    DISTANCE,
    ANGLE,
    RADIUS,
    DIAMETER,
    AXIS_DISTANCE,
    UNKNOWN;
    public static GBTFeatureDimensionType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
    public static boolean isNullOrUnknown(GBTFeatureDimensionType val) {
        return val == null || val.isUnknown();
    }
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
