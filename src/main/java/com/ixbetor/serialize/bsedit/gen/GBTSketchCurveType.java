/*
 * Lists sketch curve kinds, with UNKNOWN as a catch-all, and adds lookups that return null rather
 * than throw.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTSketchCurveType {
    UNSET,
    INTERPOLATED_SPLINE,
    BEZIER_CURVE,
    UNKNOWN;

    public static GBTSketchCurveType valueOfOrNull(String id) {
        try {
            return valueOf(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * True for null or UNKNOWN, so callers can test both cases with one call.
     */
    public static boolean isNullOrUnknown(GBTSketchCurveType value) {
        return (value == null || value.isUnknown());
    }

    public boolean isUnknown() {
        return (this.ordinal() == UNKNOWN.ordinal());
    }
}
