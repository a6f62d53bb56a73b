/*
 * Enumerates sub-assembly lock kinds, with lookups that turn unmatched names into null and treat
 * null and UNKNOWN alike.
 */
package com.ixbetor.serialize.ui.assembly.gen;

public enum GBTSubAssemblyLockType {
    SUB_ASSEMBLY_POSITION,
    CURRENT_POSITION,
    NAMED_POSIITION,
    UNKNOWN;

    public static GBTSubAssemblyLockType valueOfOrNull(String name) {
        try {
            // Names matching no constant yield null, but a null name still throws
            // NullPointerException from valueOf, which is not caught.
            return valueOf(name);
        } catch (IllegalArgumentException iae) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(GBTSubAssemblyLockType value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        return ordinal() == UNKNOWN.ordinal();
    }
}
