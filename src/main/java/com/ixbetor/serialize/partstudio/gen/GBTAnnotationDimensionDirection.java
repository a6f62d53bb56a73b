/*
 * Lists the direction kinds for an annotation dimension; valueOfOrNull turns an unmatched name
 * into null, and isNullOrUnknown treats null and UNKNOWN as the same case.
 */
package com.ixbetor.serialize.partstudio.gen;

public enum GBTAnnotationDimensionDirection {
    DEFAULT, GLOBAL_X, GLOBAL_Y, SPECIFIC, UNKNOWN;

    public static GBTAnnotationDimensionDirection valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTAnnotationDimensionDirection e) {
        return e == null || e.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
