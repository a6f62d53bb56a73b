/*
 * Kinds of entity inference point, with UNKNOWN last as a sentinel. GBTCoordinateSystemInference
 * writes UNKNOWN as -1 or "UNKNOWN" and the others by ordinal or name, so reordering the constants
 * changes their binary values.
 */
package com.ixbetor.serialize.inferencing.gen;

public enum GBTEntityInferenceType {
    PART_ORIGIN,
    POINT,
    CENTROID,
    CENTER,
    MID_POINT,
    TOP_AXIS_POINT,
    MID_AXIS_POINT,
    BOTTOM_AXIS_POINT,
    ORIGIN_X,
    ORIGIN_Y,
    ORIGIN_Z,
    LOOP_CENTER,
    VIRTUAL_SHARP,
    UNKNOWN;


    public static GBTEntityInferenceType valueOfOrNull(String name) {
         try {
             return valueOf(name);
         } catch (IllegalArgumentException iae) {
             return null;
         }
    }

    public static boolean isNullOrUnknown(GBTEntityInferenceType e) {
        return e == null || e.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
