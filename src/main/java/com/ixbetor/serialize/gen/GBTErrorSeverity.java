/*
 * Lists error severities with UNKNOWN last; valueOfOrNull turns an unmatched name into null,
 * though a null name still throws NullPointerException from Enum.valueOf.
 */
package com.ixbetor.serialize.gen;

public enum GBTErrorSeverity {
    SEVERITY_INFO,
    SEVERITY_WARNING,
    SEVERITY_ERROR,
    UNKNOWN;

    public static GBTErrorSeverity valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTErrorSeverity value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }


}
