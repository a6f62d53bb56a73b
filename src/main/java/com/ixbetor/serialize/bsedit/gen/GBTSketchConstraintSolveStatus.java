/*
 * Lists sketch constraint solve states, with UNKNOWN as a catch-all, and adds null-tolerant lookup
 * and test helpers.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTSketchConstraintSolveStatus {
    DRIVEN,
    SOLVED,
    BAD,
    UNKNOWN;

    /**
     * Returns null instead of throwing when id matches no constant name.
     */
    public static GBTSketchConstraintSolveStatus valueOfOrNull(String id) {
        try {
            return valueOf(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTSketchConstraintSolveStatus value) {
        return (value == null || value.isUnknown());
    }

    public boolean isUnknown() {
        return (this.ordinal() == UNKNOWN.ordinal());
    }
}
