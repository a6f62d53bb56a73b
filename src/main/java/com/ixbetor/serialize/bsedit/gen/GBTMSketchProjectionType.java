package com.ixbetor.serialize.bsedit.gen;

public enum GBTMSketchProjectionType {
    USE,
    SILHOUETTE_START,
    SILHOUETTE_END,
    USE_END,
    /**
     * Special value indicating unknown contents in the enum type.
     */
    UNKNOWN;

    /**
    * Returns the enum value corresponding to the specified name or null if not found.
    */
    public static GBTMSketchProjectionType valueOfOrNull(String name) {
        try {
            // Matches only the exact, case-sensitive constant name. A null name is not caught,
            // since valueOf throws NullPointerException for it.
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
    * Returns true if value is null or the enum's value is 'UNKNOWN'.
    */
    public static boolean isNullOrUnknown(GBTMSketchProjectionType value) {
        return (value == null || value.isUnknown());
    }

    /**
    * Returns true if enum value is 'UNKNOWN', false otherwise.
    */
    public boolean isUnknown()
    {
        // Gives the same result as this == UNKNOWN, since each constant has a distinct ordinal.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
