package com.ixbetor.serialize.inferencing.gen;

/**
 * Sketch inference mode.
 * Serializable enum GBTSketchInferencingMode
 */
public enum GBTSketchInferencingMode {
    NONE,
    POINT,
    LINE_END,
    ARC,
    CIRCLE,
    CURVE,
    SPLIT_TOOL,
    ELLIPSE_AXIS,
    ELLIPSE_PERIMETER,
    CENTER_ARC,
    EQUAL_RECTANGLE,
    LINEAR_TRANSFORM,
    ALIGNED_RECTANGLE_THIRD_POINT,
    ELLIPTICAL_ARC,
    ELLIPTICAL_ARC_PERIMETER,
UNKNOWN;

    /**
     * Same as valueOf but returns null instead of throwing an exception if the
     * string does not match the name of a value.
     */
    public static GBTSketchInferencingMode valueOfOrNull(String name) {
        // Only an unmatched name gives null. A null name makes valueOf throw NullPointerException,
        // which is not caught here.
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns true if the symbol is null or is the unknown symbol.
     */
    public static boolean isNullOrUnknown(GBTSketchInferencingMode symbol) {
        return symbol == null || symbol.isUnknown();
    }

    /**
     * Returns true if this symbol is the unknown symbol.
     */
    public boolean isUnknown() {
        // UNKNOWN is a normal constant, so valueOfOrNull("UNKNOWN") returns it rather than null.
        return ordinal() == UNKNOWN.ordinal();
    }

}
