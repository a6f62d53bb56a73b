package com.ixbetor.serialize.bsedit.gen;

public enum GBTSurfaceType
{
    PLANE,
    CYLINDER,
    CONE,
    SPHERE,
    TORUS,
    OTHER,
    REVOLVED,
    EXTRUDED,
    MESH,
    SPLINE,
    UNKNOWN;

    /** Translates an enum name to the enum value or null if no such name exists. */
    public static GBTSurfaceType valueOfOrNull(String value) {
        // Only IllegalArgumentException is caught, so a null name still throws
        // NullPointerException.
        try {
            return valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Returns true iff the given value is null or the UNKNOWN constant. */
    public static boolean isNullOrUnknown(GBTSurfaceType value) {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown() {
        // Same result as this == UNKNOWN.
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
