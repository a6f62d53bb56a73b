/*
 * Lists FINE, MEDIUM and COARSE plus UNKNOWN; lookup by name is exact and case-sensitive, so
 * valueOfOrNull("FINE") returns FINE while "fine" returns null.
 */
package com.ixbetor.serialize.gen;

public enum GBTExportResolution {
    FINE,
    MEDIUM,
    COARSE,
    UNKNOWN;

    public static GBTExportResolution valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTExportResolution value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }


}
