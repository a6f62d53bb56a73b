/*
 * Lists formats ending in UNKNOWN, with helpers that test for UNKNOWN or null and that look up a
 * constant by exact name, giving null when no name matches.
 */
package com.ixbetor.serialize.gen;

public enum GBTDataItemFormat {
    X_T,
    XMM,
    STL,
    ONSHAPE,
    ZIP,
    X_T_XMM_ZIP,
    OBJ_MTL_ZIP,
    X_B,
    JSON,

    UNKNOWN;

        public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }

    static public boolean isNullOrUnknown(GBTDataItemFormat value) {
        return value == null || value.isUnknown();
    }

    /**
     * A null name makes valueOf throw NullPointerException, which this catch does not handle.
     */
    static public GBTDataItemFormat valueOfOrNull(String enumName) {
        try {
            return com.ixbetor.serialize.gen.GBTDataItemFormat.valueOf(enumName);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
    }
}
