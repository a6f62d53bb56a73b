/*
 * Lists the solver statuses of a constraint, with lookups that give null for names that match no
 * constant and treat null like UNKNOWN.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTMConstraintStatus {
    UNKNOWN,
    OVER_DEFINED,
    NOT_CONSISTENT,
    NOT_SOLVED,
    SOLVED,
    MISSING_REFERENCE,
    NOT_SOLVABLE,
    DRIVEN,
    DRIVEN_MISSING_REFERENCE;

    public static GBTMConstraintStatus valueOfOrNull(String name) {
        try {
            // Enum.valueOf still throws NullPointerException for a null name.
            return valueOf(name);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTMConstraintStatus status) {
        return status == null || status.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }
}
