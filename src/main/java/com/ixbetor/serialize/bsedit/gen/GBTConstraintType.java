package com.ixbetor.serialize.bsedit.gen;

/**
 * Generated enumeration BTConstraintType
 *
 */
public enum GBTConstraintType
{
    /**
     * No constraint.
     */
    NONE,
    /**
     * A geometric constraint where an entity is constrained to pass through a point.
     */
    COINCIDENT,
    /**
     * A geometric constraint where selected entities are constrained to be parallel.
     */
    PARALLEL,
    /**
     * A geometric constraint where selected entities are constrained to be vertical.
     */
    VERTICAL,
    /**
     * A geometric constraint where selected entities are constrained to be horizontal.
     */
    HORIZONTAL,
    /**
     * A geometric constraint where a line is constrained to be perpendicular to an entity.
     */
    PERPENDICULAR,
    /**
     * A geometric constraint where two entities are constrained to share the same center point.
     */
    CONCENTRIC,
    /**
     * A geometric constraint where two entities are constrained to be mirrored about a line.
     */
    MIRROR,
    /**
     * A geometric constraint where a point is constrained at the midpoint of the specified entity.
     */
    MIDPOINT,
    /**
     * A geometric constraint where one curve is constrained to be tangent to another curve.
     */
    TANGENT,
    /**
     * A geometric constraint where selected entities are constrained to be of equal length or radius.
     */
    EQUAL,
    /**
     * A dimensional constraint that defines the length of a line.
     */
    LENGTH,
    /**
     * A dimensional constraint that defines the distance between two entities.
     */
    DISTANCE,
    /**
     * A dimensional constraint that defines the angle between two lines.
     */
    ANGLE,
    /**
     * A dimensional constraint that defines the radius of a curve.
     */
    RADIUS,
    NORMAL,
    FIX,
    PROJECTED,
    OFFSET,
    /**
     * A pattern constraint that creates copies of an entity in a circular pattern.
     */
    CIRCULAR_PATTERN,
    /**
     * A geometric constraint where a curve pierces a plane.
     */
    PIERCE,
    /**
     * A pattern constraint that creates copies of an entity in a linear pattern.
     */
    LINEAR_PATTERN,
    /**
     * A dimensional constraint that defines a major diameter.
     */
    MAJOR_DIAMETER,
    /**
     * A dimensional constraint that defines a minor diameter.
     */
    MINOR_DIAMETER,
    QUADRANT,
    /**
     * A dimensional constraint that defines a diameter.
     */
    DIAMETER,
    /**
     * A geometric constraint where a point is constrained to lie on the silhouette of a curved surface.
     */
    SILHOUETTED,
    CENTERLINE_DIMENSION,
    /**
     * A geometric constraint where a point is constrained to lie on the intersection of a pair of curves.
     */
    INTERSECTED,
    RHO,
    /**
     * A geometric constraint where the curves are constrained to be G2 continuous (equal curvature).
     */
    EQUAL_CURVATURE,
    /**
     * A dimensional constraint that defines a Bezier curve degree.
     */
    BEZIER_DEGREE,
    /**
     * A constraint that freezes the geometry so that it cannot change.
     */
    FREEZE,
    /**
     * An unknown type of constraint.
     */
    UNKNOWN;

    /**
     * Returns the Enum value corresponding to the name, or null if there is no such value.
     */
    public static GBTConstraintType valueOfOrNull(String name)
    {
        try
        {
            // An unknown name returns null. A null name makes valueOf throw NullPointerException,
            // which is not caught here.
            return valueOf(name);
        }
        catch (IllegalArgumentException ex)
        {
            return null;
        }
    }
    
    /**
     * True for both null and UNKNOWN, so a name that failed to parse and an explicit UNKNOWN can
     * be handled alike.
     */
    public static boolean isNullOrUnknown(GBTConstraintType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        // Enum constants are singletons, so this is the same test as this == UNKNOWN.
        return ordinal() == UNKNOWN.ordinal();
    }
}
