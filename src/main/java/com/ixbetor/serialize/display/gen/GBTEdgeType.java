/*
 * Lists the kinds of edge, with lookups that return null instead of throwing when a name does not
 * match.
 */
package com.ixbetor.serialize.display.gen;

public enum GBTEdgeType
{
    OTHER,
    LINE,
    SPLINE,
    CIRCLE,
    ELLIPSE,
    INTERSECTION,
    SPCURVE,
    POLYLINE,
    CONIC,
    UNKNOWN;

    public static GBTEdgeType valueOfOrNull(String name)
    {
        try {
            // An unmatched name gives null through the catch, but a null name makes valueOf throw
            // NullPointerException, which is not caught.
            return valueOf(name);
        } catch (IllegalArgumentException exception) {
        }
        return null;
    }

    public static boolean isNullOrUnknown(GBTEdgeType value)
    {
        return value == null || value.isUnknown();
    }

    public boolean isUnknown()
    {
        return ordinal() == UNKNOWN.ordinal();
    }
}
