/*
 * Models a fixed set of 27 sketch constraint kinds as named singleton constants, each with an int
 * code and a name, and maps a code back to its constant in swigToEnum. Codes come from declaration
 * order through the shared counter swigNext. The swigValues table lists the constants in that same
 * order, so a code is normally also its index. Static fields initialize top to bottom, so the
 * constants must be declared before the table that holds them.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLSketchConstraintType {
    public final static BTGLSketchConstraintType NONE = new BTGLSketchConstraintType("NONE");
    public final static BTGLSketchConstraintType COINCIDENT = new BTGLSketchConstraintType("COINCIDENT");
    public final static BTGLSketchConstraintType PARALLEL = new BTGLSketchConstraintType("PARALLEL");
    public final static BTGLSketchConstraintType VERTICAL = new BTGLSketchConstraintType("VERTICAL");
    public final static BTGLSketchConstraintType HORIZONTAL = new BTGLSketchConstraintType("HORIZONTAL");
    public final static BTGLSketchConstraintType PERPENDICULAR = new BTGLSketchConstraintType("PERPENDICULAR");
    public final static BTGLSketchConstraintType CONCENTRIC = new BTGLSketchConstraintType("CONCENTRIC");
    public final static BTGLSketchConstraintType MIRROR = new BTGLSketchConstraintType("MIRROR");
    public final static BTGLSketchConstraintType MIDPOINT = new BTGLSketchConstraintType("MIDPOINT");
    public final static BTGLSketchConstraintType TANGENT = new BTGLSketchConstraintType("TANGENT");
    public final static BTGLSketchConstraintType EQUAL = new BTGLSketchConstraintType("EQUAL");
    public final static BTGLSketchConstraintType LENGTH = new BTGLSketchConstraintType("LENGTH");
    public final static BTGLSketchConstraintType DISTANCE = new BTGLSketchConstraintType("DISTANCE");
    public final static BTGLSketchConstraintType ANGLE = new BTGLSketchConstraintType("ANGLE");
    public final static BTGLSketchConstraintType RADIUS = new BTGLSketchConstraintType("RADIUS");
    public final static BTGLSketchConstraintType NORMAL = new BTGLSketchConstraintType("NORMAL");
    public final static BTGLSketchConstraintType FIX = new BTGLSketchConstraintType("FIX");
    public final static BTGLSketchConstraintType PROJECTED = new BTGLSketchConstraintType("PROJECTED");
    public final static BTGLSketchConstraintType OFFSET = new BTGLSketchConstraintType("OFFSET");
    public final static BTGLSketchConstraintType CIRCULAR_PATTERN = new BTGLSketchConstraintType("CIRCULAR_PATTERN");
    public final static BTGLSketchConstraintType PIERCE = new BTGLSketchConstraintType("PIERCE");
    public final static BTGLSketchConstraintType LINEAR_PATTERN = new BTGLSketchConstraintType("LINEAR_PATTERN");
    public final static BTGLSketchConstraintType MAJOR_DIAMETER = new BTGLSketchConstraintType("MAJOR_DIAMETER");
    public final static BTGLSketchConstraintType MINOR_DIAMETER = new BTGLSketchConstraintType("MINOR_DIAMETER");
    public final static BTGLSketchConstraintType QUADRANT = new BTGLSketchConstraintType("QUADRANT");
    public final static BTGLSketchConstraintType DIAMETER = new BTGLSketchConstraintType("DIAMETER");
    public final static BTGLSketchConstraintType UNKNOWN = new BTGLSketchConstraintType("UNKNOWN");

    /**
     * Returns the int code passed to native calls, e.g. 0 for NONE and 26 for UNKNOWN.
     */
    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static BTGLSketchConstraintType swigToEnum(int swigValue) {
        // Fast path when the slot holds its own code: swigToEnum(13) reads swigValues[13], finds
        // ANGLE with code 13 and returns it. The range checks come first, so a negative or
        // too-large code never indexes the array.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        // Linear fallback for codes that do not sit at their own index, as happens once an
        // explicit code breaks the sequence.
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        // No constant has this code, e.g. -1 or 27, so the caller gets an unchecked exception
        // rather than null.
        throw new IllegalArgumentException("No enum " + BTGLSketchConstraintType.class + " with value " + swigValue);
    }

    /**
     * Takes the next counter value; swigNext still holds its default 0 while the constants load,
     * so NONE gets 0, COINCIDENT 1, up to UNKNOWN at 26.
     */
    private BTGLSketchConstraintType(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Later implicitly numbered constants continue from this explicit code plus one.
     */
    private BTGLSketchConstraintType(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    /**
     * Copies an existing constant's code, so two names share one value.
     */
    private BTGLSketchConstraintType(String swigName, BTGLSketchConstraintType swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Its order must match declaration order for the fast path in swigToEnum to hit.
     */
    private static BTGLSketchConstraintType[] swigValues = { NONE, COINCIDENT, PARALLEL, VERTICAL, HORIZONTAL, PERPENDICULAR, CONCENTRIC, MIRROR, MIDPOINT, TANGENT, EQUAL, LENGTH, DISTANCE, ANGLE, RADIUS, NORMAL, FIX, PROJECTED, OFFSET, CIRCULAR_PATTERN, PIERCE, LINEAR_PATTERN, MAJOR_DIAMETER, MINOR_DIAMETER, QUADRANT, DIAMETER, UNKNOWN };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
