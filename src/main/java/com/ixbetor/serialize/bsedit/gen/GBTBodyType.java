/*
 * Lists body kinds with UNKNOWN as a catch-all. valueOfOrNull returns null for a name that matches
 * no constant, and isNullOrUnknown groups null together with UNKNOWN.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTBodyType {
    SOLID,
    SHEET,
    WIRE,
    POINT,
    MATE_CONNECTOR,
    COMPOSITE,
    UNKNOWN;

    public static GBTBodyType valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static public boolean isNullOrUnknown(GBTBodyType val) {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {return this == UNKNOWN || ordinal() == UNKNOWN.ordinal();}

}
