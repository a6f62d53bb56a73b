/*
 * An enum of result constants with string lookup that returns null instead of throwing for an
 * unmatched name, and checks that treat null and UNKNOWN alike.
 */
package com.ixbetor.serialize.assembly.gen;

public enum GBTAssemblyMateDOFValueApplicationResult {
    APPLIED, ALREADY_SATISFIED, STUCK, WRONG_VALUE, MISSING_MATE, ADDED_MATE, CHANGED_MATE_TYPE, UNKNOWN;


    /**
     * A null name is not caught here: valueOf throws NullPointerException for it, so only
     * non-matching non-null names yield null.
     */
    public static GBTAssemblyMateDOFValueApplicationResult valueOfOrNull(final String name) {
        try {
            return valueOf(name);
        } catch (final IllegalArgumentException e) {
            return null;
        }
    }


    public static boolean isNullOrUnknown(final GBTAssemblyMateDOFValueApplicationResult toCheck) {
        return toCheck == null || toCheck.isUnknown();
    }


    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }

}
