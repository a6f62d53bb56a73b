/*
 * Lists how a radius is shown (none, radial or diametral), with UNKNOWN as the last constant, and
 * offers a lookup by name that returns null for unmatched names.
 */
package com.ixbetor.serialize.bsedit.gen;

public enum GBTRadiusDisplay {
            /**
             * none
             */
            NONE,
            /**
             * radial
             */
            RADIAL,
            /**
             * diametral
             */
            DIAMETRAL,
            UNKNOWN;

    public static GBTRadiusDisplay valueOfOrNull(final String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public static boolean isNullOrUnknown(final GBTRadiusDisplay value) {
        return value == null|| value.isUnknown();
    }

    /**
     * Compares ordinals, so only UNKNOWN returns true, wherever it sits in the list.
     */
    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
} // enum GBTRadiusDisplay
