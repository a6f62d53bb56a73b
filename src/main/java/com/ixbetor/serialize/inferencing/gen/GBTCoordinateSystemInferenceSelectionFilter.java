/*
 * Selection filter choices for coordinate-system inference, with an UNKNOWN sentinel;
 * valueOfOrNull maps an unmatched name to null, and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.inferencing.gen;

public enum GBTCoordinateSystemInferenceSelectionFilter {
    NONE,
    HOLE_GEOMETRY,
    UNKNOWN;


    public static GBTCoordinateSystemInferenceSelectionFilter valueOfOrNull(String name) {
         try {
             return valueOf(name);
         } catch (IllegalArgumentException iae) {
             return null;
         }
    }

    public static boolean isNullOrUnknown(GBTCoordinateSystemInferenceSelectionFilter e) {
        return e == null || e.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
