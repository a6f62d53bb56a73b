/*
 * Lists METER through YARD plus UNKNOWN; valueOfOrNull("INCH") gives INCH, an unmatched name such
 * as "inches" gives null, and isNullOrUnknown is true for both.
 */
package com.ixbetor.serialize.gen;

public enum GBTExportUnit {
    METER,
    CENTIMETER,
    MILLIMETER,
    INCH,
    FOOT,
    YARD,
    UNKNOWN;

    public static GBTExportUnit valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTExportUnit value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }


}
