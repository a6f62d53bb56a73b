/*
 * Enumerates LINE through ELLIPTICAL_ARC with UNKNOWN last, plus lookups that give null for an
 * unmatched name and test for null or UNKNOWN.
 */
package com.ixbetor.serialize.bsedit.gen;

/**
 * @noinspection unused,RedundantSuppression
 */
public enum GBTGeometryType {
    LINE,
    CIRCLE,
    ARC,
    PLANE,
    CYLINDER,
    CONE,
    SPHERE,
    TORUS,
    SPLINE,
    ELLIPSE,
    MESH,
    CONIC,
    REVOLVED,
    EXTRUDED,
    ALL_MESH,
    MIXED_MESH,
    SPLINE_INTERNAL_POINT,
    SPLINE_CONTROL_POLYGON,
    ELLIPTICAL_ARC,
    UNKNOWN;

    public static GBTGeometryType valueOfOrNull(String name)
    {
        try {
            // valueOf throws IllegalArgumentException for a name that matches no constant, which
            // becomes null here; a null name still throws.
            return valueOf(name);
        } catch (IllegalArgumentException e) {
        }
        return null;
    }

    public static boolean isNullOrUnknown(GBTGeometryType val)
    {
        return val == null || val.isUnknown();
    }

    public boolean isUnknown() {
        return this.ordinal() == UNKNOWN.ordinal();
    }
}
