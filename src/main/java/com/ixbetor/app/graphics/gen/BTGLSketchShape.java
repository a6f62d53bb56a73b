/*
 * Models 19 sketch shape kinds as named singleton constants whose int codes follow declaration
 * order, INVALID at 0 through FREEHAND at 18. swigToEnum turns a native code back into its
 * constant through the swigValues table, whose order matches the declarations. The table is
 * declared after all constants, so every entry is already built when it is filled.
 */
package com.ixbetor.app.graphics.gen;

public final class BTGLSketchShape {
    public final static BTGLSketchShape INVALID = new BTGLSketchShape("INVALID");
    public final static BTGLSketchShape POINT = new BTGLSketchShape("POINT");
    public final static BTGLSketchShape USER_POINT = new BTGLSketchShape("USER_POINT");
    public final static BTGLSketchShape LINE = new BTGLSketchShape("LINE");
    public final static BTGLSketchShape RECTANGLE = new BTGLSketchShape("RECTANGLE");
    public final static BTGLSketchShape RECTANGLE_CENTER_POINT = new BTGLSketchShape("RECTANGLE_CENTER_POINT");
    public final static BTGLSketchShape ARC = new BTGLSketchShape("ARC");
    public final static BTGLSketchShape ARC_TANGENT = new BTGLSketchShape("ARC_TANGENT");
    public final static BTGLSketchShape CENTERPOINT_ARC = new BTGLSketchShape("CENTERPOINT_ARC");
    public final static BTGLSketchShape CIRCLE = new BTGLSketchShape("CIRCLE");
    public final static BTGLSketchShape CIRCLE_PERIMETER = new BTGLSketchShape("CIRCLE_PERIMETER");
    public final static BTGLSketchShape ELLIPSE = new BTGLSketchShape("ELLIPSE");
    public final static BTGLSketchShape ELLIPTICAL_ARC = new BTGLSketchShape("ELLIPTICAL_ARC");
    public final static BTGLSketchShape POLYGON_CIRCUMSCRIBED = new BTGLSketchShape("POLYGON_CIRCUMSCRIBED");
    public final static BTGLSketchShape POLYGON_INSCRIBED = new BTGLSketchShape("POLYGON_INSCRIBED");
    public final static BTGLSketchShape SPLINE = new BTGLSketchShape("SPLINE");
    public final static BTGLSketchShape B_SPLINE = new BTGLSketchShape("B_SPLINE");
    public final static BTGLSketchShape POLYLINE = new BTGLSketchShape("POLYLINE");
    public final static BTGLSketchShape FREEHAND = new BTGLSketchShape("FREEHAND");

    /**
     * Returns the code passed to native calls, e.g. 9 for CIRCLE.
     */
    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    public static BTGLSketchShape swigToEnum(int swigValue) {
        // Index lookup: swigToEnum(9) reads swigValues[9], sees CIRCLE with code 9 and returns it.
        // The range checks keep negative or too-large codes out of the array.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        // Scans every entry for codes not stored at their own index.
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        // Reached only when no constant has the code, e.g. 19 or -1.
        throw new IllegalArgumentException("No enum " + BTGLSketchShape.class + " with value " + swigValue);
    }

    private BTGLSketchShape(String swigName) {
        this.swigName = swigName;
        // swigNext is still at its default 0 while the constants load, because its initializer
        // appears later.
        this.swigValue = swigNext++;
    }

    private BTGLSketchShape(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private BTGLSketchShape(String swigName, BTGLSketchShape swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        // Two names then share one value, and swigToEnum returns whichever comes first in the
        // table.
        swigNext = this.swigValue+1;
    }

    private static BTGLSketchShape[] swigValues = { INVALID, POINT, USER_POINT, LINE, RECTANGLE, RECTANGLE_CENTER_POINT, ARC, ARC_TANGENT, CENTERPOINT_ARC, CIRCLE, CIRCLE_PERIMETER, ELLIPSE, ELLIPTICAL_ARC, POLYGON_CIRCUMSCRIBED, POLYGON_INSCRIBED, SPLINE, B_SPLINE, POLYLINE, FREEHAND };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
