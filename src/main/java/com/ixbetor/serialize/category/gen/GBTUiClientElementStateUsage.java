/*
 * Lists the usage values that GBTUiClientElementStateMessage reads and writes; that class writes
 * UNKNOWN as -1.
 */
package com.ixbetor.serialize.category.gen;

public enum GBTUiClientElementStateUsage {
    BASE, 
    COMPARE_TARGET, 
    UNKNOWN;

    /**
     * Returns null for an unmatched name; a null name still throws NullPointerException.
     */
    public static GBTUiClientElementStateUsage valueOfOrNull(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTUiClientElementStateUsage value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() ==  UNKNOWN.ordinal();
    }
}
