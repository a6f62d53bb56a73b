/*
 * Lists degrees-of-freedom solve outcomes without display strings. UNKNOWN is the value the helper
 * checks treat the same as null.
 */
package com.ixbetor.serialize.assembly.gen;

public enum GBTDegreesOfFreedomSolveStatus {
    UNKNOWN,

    WELL_DEFINED,

    UNDER_DEFINED,

    OVER_DEFINED,

    FIXED,

    NOT_CONSISTENT,

    NOT_CONSISTENT_DIMENSIONS,

    NOT_CONSISTENT_OTHER,

    NOT_CONSISTENT_UNKNOWN,

    NOT_CHANGED,

    WITHIN_BOUNDS;
    
    /**
     * Matching is by exact constant name, so "fixed" gives null while "FIXED" gives FIXED.
     */
    public static GBTDegreesOfFreedomSolveStatus valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTDegreesOfFreedomSolveStatus value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
