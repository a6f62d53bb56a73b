/*
 * Lists blob kinds with UNKNOWN as a catch-all. valueOfOrNull turns an unmatched name into null
 * instead of an exception, and isNullOrUnknown treats null and UNKNOWN alike.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTBlobType {
    IMAGE,
    CSV,
    BREP,
    OTHER,
    JSON,
    TEXT,
    UNKNOWN;

    public static GBTBlobType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static public boolean isNullOrUnknown(GBTBlobType val) {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {return this == UNKNOWN || ordinal() == UNKNOWN.ordinal();}

}
