package com.ixbetor.serialize.geometry.gen;

/** Kinds of surface geometry. */
public enum GBTSurfaceTypeEnum {
/** Plane type. */
    PLANE,
/** Cylinder type. */
    CYLINDER,
/** Cone type. */
    CONE,
/** Sphere type. */
    SPHERE,
/** Torus type. */
    TORUS,
/** Spun type. */
    SPUN,
/** Swept surface type. */
    SWEEP,
/** Offset type. */
    OFFSET,
/** Blend surface type. */
    BLEND,
/** BSpline surface type. */
    BSURFACE,
/** Type that is not any in the list. */
    OTHER,
/** Placeholder for a type not known to this version. */
    UNKNOWN;

    /** Returns null if the string can't be converted into an enum value. */
    public static GBTSurfaceTypeEnum valueOfOrNull(String typeStr) {
    	// valueOf matches exactly and is case-sensitive, so "plane" gives null rather than PLANE.
    	try {
    		return valueOf(typeStr);
    	} catch (IllegalArgumentException e) {
    		// Unknown type string: return null instead
    		return null;
    	}
    }

    /**
     * GBTSurfaceDescription writes these constants by ordinal, so reordering or inserting
     * constants changes what stored values decode to.
     */
    public static boolean isNullOrUnknown(GBTSurfaceTypeEnum type) {
    	return (type == null) || type.isUnknown();
    }

    public boolean isUnknown() {
    	// Same result as this == UNKNOWN.
    	return this.ordinal() == UNKNOWN.ordinal();
    }
}
