package com.ixbetor.app.factories;

import com.ixbetor.app.models.BTSketchPoint;
import com.ixbetor.app.tools.BTDimensionTool;
import com.ixbetor.app.utils.BTSketchUtils;
import com.ixbetor.serialize.display.BTAngularDimensionDisplayData;
import com.ixbetor.serialize.display.BTArcLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTCenterlineDimensionDisplayData;
import com.ixbetor.serialize.display.BTCountDimensionDisplayData;
import com.ixbetor.serialize.display.BTCurveLengthDimensionDisplayData;
import com.ixbetor.serialize.display.BTEllipseDiameterDimensionDisplayData;
import com.ixbetor.serialize.display.BTLinearDimensionDisplayData;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.display.BTRadialDimensionDisplayData;
import com.ixbetor.serialize.math.BTBSMatrix;

import java.util.UUID;

/**
 * Class to make dimensions and other kinds of display data.
 */
public class BTDisplayDataFactory
{
    /**
     * Create an ellipse diameter dimension.
     * @param flippedDimensionPoint, must be flipped to match dimension system
     * @param startPointSketchSpace, start point, remapped into sketch space
     * @param endPointSketchSpace, end point, remapped into sketch space
     * @return display data
     */
    public static BTEllipseDiameterDimensionDisplayData createEllipseDiameterDimensionDisplayData(
            BTSketchPoint flippedDimensionPoint, BTSketchPoint startPointSketchSpace,
            BTSketchPoint endPointSketchSpace, BTBSMatrix planeMatrix)
    {
        // The axis for the measurement comes from the start-to-end direction, not from a
        // caller-supplied axis.
        BTSketchPoint direction = BTSketchPoint.subtract(endPointSketchSpace, startPointSketchSpace);
        BTSketchPoint unitNormalAxis = BTSketchPoint.normal(direction);
        return initializeLinearDimensionDisplayData(new BTEllipseDiameterDimensionDisplayData(),
                flippedDimensionPoint, unitNormalAxis, startPointSketchSpace, endPointSketchSpace,
                planeMatrix);
    }

    /**
     * Utility function to get stuff together for a linear dimension.
     * @param flippedDimensionPoint, location flipped to match the dimension system
     * @param unitNormalAxis, direction of normal that the dimension is being taken in
     * @param startPointSketchSpace, start point, transformed to sketch space
     * @param endPointSketchSpace, end point, transformed to sketch space
     * @param planeMatrix
     * @return the linear dimension display data
     */
    private static<T extends BTLinearDimensionDisplayData> T
        initializeLinearDimensionDisplayData(T result, BTSketchPoint flippedDimensionPoint,
                BTSketchPoint unitNormalAxis, BTSketchPoint startPointSketchSpace,
                BTSketchPoint endPointSketchSpace, BTBSMatrix planeMatrix)
    {
        // Each call gets a fresh random id, so two calls with equal input never share an id.
        result.setId(UUID.randomUUID().toString());
        // midPoint, places at middle place between dimension points
        BTSketchPoint midPoint = BTSketchPoint.scale(
            BTSketchPoint.add(startPointSketchSpace, endPointSketchSpace), 0.5);

        // Coordinate Space for dimension rooted at midpoint, direction matches dimension direction
        BTMatrix3x3 coordinateSpace = new BTMatrix3x3();

        // The 2x2 block is [nx ny; ny -nx]. For a unit axis it is symmetric and orthogonal, so it
        // is its own inverse. The block that defines the frame also maps sketch offsets into it
        // below.
        coordinateSpace.setM00(unitNormalAxis.x);
        coordinateSpace.setM01(unitNormalAxis.y);
        coordinateSpace.setM10(unitNormalAxis.y);
        coordinateSpace.setM11(-unitNormalAxis.x);

        coordinateSpace.setM02(midPoint.x);
        coordinateSpace.setM12(midPoint.y);

        coordinateSpace.setM20(0.0);
        coordinateSpace.setM21(0.0);
        coordinateSpace.setM22(1.0);

        result.setCoordinateSystem(coordinateSpace);

        // Position of dimension label, relative to coordinate space
        BTSketchPoint leaderLine = BTSketchPoint.subtract(flippedDimensionPoint, midPoint);
        // This maps the sketch-space offset into the dimension frame. Example: with axis (1,0) the
        // block is [1 0; 0 -1], so offset (2,3) becomes (2,-3).
        leaderLine = multiplySketchPoint(leaderLine,
                unitNormalAxis.x, unitNormalAxis.y, unitNormalAxis.y, -unitNormalAxis.x);
        result.setPositionX(leaderLine.x);
        result.setPositionY(leaderLine.y);

        // Position of witness lines, relative to coordinate space
        BTSketchPoint witnessLine0 = BTSketchPoint.subtract(startPointSketchSpace, midPoint);
        witnessLine0 = multiplySketchPoint(witnessLine0,
                unitNormalAxis.x, unitNormalAxis.y, unitNormalAxis.y, -unitNormalAxis.x);
        result.setWitnessEndPoint0X(witnessLine0.x);
        result.setWitnessEndPoint0Y(witnessLine0.y);

        BTSketchPoint witnessLine1 = BTSketchPoint.subtract(endPointSketchSpace, midPoint);
        witnessLine1 = multiplySketchPoint(witnessLine1,
                unitNormalAxis.x, unitNormalAxis.y, unitNormalAxis.y, -unitNormalAxis.x);
        result.setWitnessEndPoint1X(witnessLine1.x);
        result.setWitnessEndPoint1Y(witnessLine1.y);

        result.setPlaneMatrix(planeMatrix);
        // The distance is projected onto the axis, and abs makes the order of start and end
        // irrelevant. Example: axis (1,0), start (0,0), end (3,4) gives 3.
        result.setValue(Math.abs(BTSketchPoint.dotProduct(
                unitNormalAxis, BTSketchPoint.subtract(endPointSketchSpace, startPointSketchSpace))));
        return result;
    }

    /**
     * Create a linear dimension.
     * @param flippedDimensionPoint, must be flipped to match dimension system
     * @param startPointSketchSpace, start point, remapped into sketch space
     * @param endPointSketchSpace, end point, remapped into sketch space
     * @return display data
     */
    public static BTLinearDimensionDisplayData createLinearDimensionDisplayData(
            BTSketchPoint flippedDimensionPoint, BTSketchPoint unitNormalAxis,
            BTSketchPoint startPointSketchSpace, BTSketchPoint endPointSketchSpace,
            BTBSMatrix planeMatrix)
    {
        return initializeLinearDimensionDisplayData(new BTLinearDimensionDisplayData(),
                flippedDimensionPoint, unitNormalAxis, startPointSketchSpace, endPointSketchSpace,
                planeMatrix);
    }

    /**
     * Create a centerline dimension.
     * @param flippedDimensionPoint, must be flipped to match dimension system
     * @param startPointSketchSpace, start point, remapped into sketch space
     * @param endPointSketchSpace, end point, remapped into sketch space
     * @return display data
     */
    public static BTLinearDimensionDisplayData createCenterlineDimensionDisplayData(
            BTSketchPoint flippedDimensionPoint, BTSketchPoint unitNormalAxis,
            BTSketchPoint startPointSketchSpace, BTSketchPoint endPointSketchSpace,
            BTBSMatrix planeMatrix)
    {
        return initializeLinearDimensionDisplayData(new BTCenterlineDimensionDisplayData(),
                flippedDimensionPoint, unitNormalAxis, startPointSketchSpace, endPointSketchSpace,
                planeMatrix);
    }

    /**
     * Multiply a sketch point against a matrix encoded as separate doubles. Used for matrix math
     * of display data.
     * @param vector
     * @param m00
     * @param m01
     * @param m10
     * @param m11
     */
    private static BTSketchPoint multiplySketchPoint(
        BTSketchPoint vector, double m00, double m01, double m10, double m11)
    {
        // The matrix is applied row by row to the column vector. The input point is left unchanged
        // and a new point is returned.
        double x = m00 * vector.x + m01 * vector.y;
        double y = m10 * vector.x + m11 * vector.y;
        return new BTSketchPoint(x, y);
    }

    /**
     * Create a radial dimension.
     * @param value
     * @param center
     * @param dimPos
     * @param planeMatrix
     */
    public static BTRadialDimensionDisplayData createRadialDimensionDisplayData(double value,
           BTSketchPoint center, BTSketchPoint dimPos, BTBSMatrix planeMatrix)
    {
        BTRadialDimensionDisplayData result = new  BTRadialDimensionDisplayData();
        result.setId(UUID.randomUUID().toString());
        // Coordinate Space for dimension rooted at center, axis aligned
        BTMatrix3x3 coordinateSpace = new BTMatrix3x3();

        coordinateSpace.setM00(1.0);
        coordinateSpace.setM01(0.0);
        coordinateSpace.setM10(0.0);
        coordinateSpace.setM11(1.0);

        coordinateSpace.setM02(center.x);
        coordinateSpace.setM12(center.y);

        coordinateSpace.setM20(0.0);
        coordinateSpace.setM21(0.0);
        coordinateSpace.setM22(1.0);

        result.setCoordinateSystem(coordinateSpace);

        // Position of dimension label, relative to coordinate space
        BTSketchPoint rt = BTSketchPoint.polarFromCartesian(dimPos);

        result.setPositionR(rt.x);
        result.setPositionT(rt.y);

        // Position of witness lines, relative to coordinate space
        result.setWitnessEndPoint0r(0.0);
        result.setWitnessEndPoint0t(rt.y);

        result.setWitnessEndPoint1r(value);
        result.setWitnessEndPoint1t(rt.y);

        result.setPlaneMatrix(planeMatrix);
        result.setValue(value);
        return result;
    }

    /**
     * Refined version of radial dimension
     * @param value
     * @param center
     * @param dimPos
     * @param planeMatrix
     * @param curveStart
     * @param curveEnd
     * @param isCircle
     */
    public static BTRadialDimensionDisplayData createRadialDimensionDisplayData(double value,
            BTSketchPoint center, BTSketchPoint dimPos, BTBSMatrix planeMatrix,
            BTSketchPoint curveStart, BTSketchPoint curveEnd, boolean isCircle)
    {
        BTRadialDimensionDisplayData result = createRadialDimensionDisplayData(value, center,
                dimPos, planeMatrix);
        // For a circle, start and end are swapped before the witness ends are overwritten.
        BTSketchPoint endPoint = isCircle ? curveStart : curveEnd;
        BTSketchPoint startPoint = isCircle ? curveEnd : curveStart;

        BTSketchPoint startPointPolar = BTSketchPoint.polarFromCartesian(
                BTSketchPoint.subtract(startPoint, center));
        BTSketchPoint endPointPolar = BTSketchPoint.polarFromCartesian(
                BTSketchPoint.subtract(endPoint, center));
        // One 2π is added so the end angle is never below the start, and the sweep runs with
        // rising angle. Example: start 1.0, end 0.5 gives end 0.5 + 2π ≈ 6.78.
        if (endPointPolar.y < startPointPolar.y)
            endPointPolar.y += 2.0 * Math.PI;

        // Position of witness lines, relative to coordinate space
        result.setWitnessEndPoint0r(startPointPolar.x);
        result.setWitnessEndPoint0t(startPointPolar.y);

        result.setWitnessEndPoint1r(endPointPolar.x);
        result.setWitnessEndPoint1t(endPointPolar.y);

        return result;
    }

    /**
     * Create an angular dimension.
     * @param flippedDimensionPoint
     * @param p1 origin of the dimension
     * @param p0
     * @param p2
     * @param t0Flipped: tangent line of the arc at the p0-p1 during creation
     * @param t1Flipped: tangent line of the arc at the p1-p2 during creation
     * @param quadrantFlags
     * @param planeMatrix
     */
    public static BTAngularDimensionDisplayData createAngularDimensionDisplayData(
            BTSketchPoint flippedDimensionPoint, BTSketchPoint p1, BTSketchPoint p0,
            BTSketchPoint p2, BTSketchPoint t0Flipped, BTSketchPoint t1Flipped,
            BTDimensionTool.BTAngleQuadrantFlags quadrantFlags, BTBSMatrix planeMatrix)
    {
        BTAngularDimensionDisplayData displayData = new BTAngularDimensionDisplayData();
        displayData.setId(UUID.randomUUID().toString());
        BTSketchPoint unitNormal = BTSketchPoint.normal(t0Flipped);
        // The frame's X axis comes from t0Flipped and is reversed when the quadrant is flipped.
        // unitNormal itself stays unreversed for the side test below.
        BTSketchPoint unitxAxis = unitNormal;
        if (quadrantFlags.isFlipped())
            unitxAxis = BTSketchPoint.scale(unitxAxis, -1.0);

        displayData = configureWithXAxis(displayData, unitxAxis, p1 ,flippedDimensionPoint);
        double angle = quadrantFlags.getAngle();
        // Only the witness angle is signed. The stored value is the unsigned quadrant angle.
        if (quadrantFlags.isClockwise())
            angle = -angle;

        BTSketchPoint r0Vec = BTSketchPoint.subtract(p0, p1);   // subtract because p1 is origin
        double r0 = r0Vec.getLength();

        BTSketchPoint r1Vec = BTSketchPoint.subtract(p2, p1);   // subtract because p1 is origin
        double r1 = r1Vec.getLength();

        boolean e0 = BTSketchPoint.dotProduct(r0Vec, unitNormal) >= 0.0;
        // A negative radius puts witness 0 on the far side of p1. This happens when p0's side of
        // unitNormal matches the flipped flag.
        if (e0 == quadrantFlags.isFlipped())
            r0 = -r0;

        boolean e1 = BTSketchPoint.dotProduct(r1Vec, t1Flipped) >= 0.0;
        // Witness 1 is negated when p2's side of t1Flipped equals (not aligned) XOR flipped.
        if (e1 == (!quadrantFlags.isAligned() != quadrantFlags.isFlipped()))
            r1 = -r1;

        displayData.setWitnessEndPoint0t(0.0);
        displayData.setWitnessEndPoint1t(angle);
        displayData.setWitnessEndPoint0r(r0);
        displayData.setWitnessEndPoint1r(r1);
        displayData.setValue(quadrantFlags.getAngle());
        displayData.setPlaneMatrix(planeMatrix);

        return displayData;
    }

    /**
     * Create an angular dimension when you already know the label point of the dimension.
     * @param labelPoint (page coordinates, untouched)
     * @param p1
     * @param p2
     * @param angle
     * @param planeMatrix
     */
    public static BTAngularDimensionDisplayData createAngularDimensionDisplayDataWithLabelPoint(
            BTSketchPoint labelPoint, BTSketchPoint p1,
            BTSketchPoint p2, double angle,
            BTBSMatrix planeMatrix)
    {
        return initializeAngularDimensionDisplayDataWithLabelPoint(new BTAngularDimensionDisplayData(),
                labelPoint, p1, p2, angle, planeMatrix);
    }

    /**
     * Utility method to get non-const stuff lined up properly for angular dimensions.
     * @param displayData
     * @param labelPoint
     * @param p1
     * @param p2
     * @param angle
     * @param planeMatrix
     */
    private static <T extends BTAngularDimensionDisplayData> T
        initializeAngularDimensionDisplayDataWithLabelPoint(T displayData,
                BTSketchPoint labelPoint, BTSketchPoint p1, BTSketchPoint p2, double angle,
                BTBSMatrix planeMatrix)
    {
        // The X axis runs from p1 toward p2. Both witness ends take the length of that segment, so
        // the arc is drawn at the radius of p2.
        BTSketchPoint line1 = BTSketchPoint.subtract(p2, p1);
        BTSketchPoint unitxAxis = BTSketchPoint.normal(line1);
        double arcLength0 = line1.getLength();
        // abs keeps the value unsigned, while the witness angle below keeps the sign that gives
        // the direction.
        displayData.setValue(Math.abs(angle));

        displayData = configureWithXAxis(displayData, unitxAxis, p1 ,labelPoint);
        displayData.setWitnessEndPoint0r(arcLength0);
        displayData.setWitnessEndPoint1r(arcLength0);
        displayData.setWitnessEndPoint0t(0.0);
        displayData.setWitnessEndPoint1t(angle);
        displayData.setPlaneMatrix(planeMatrix);

        return displayData;
    }

    /**
     * Utility function to configure stuff to just use an X axis for the coordinate system.
     * @param displayData
     * @param unitxAxis
     * @param origin
     * @param labelPoint
     */
    private static <T extends BTAngularDimensionDisplayData> T
        configureWithXAxis(T displayData, BTSketchPoint unitxAxis,
            BTSketchPoint origin, BTSketchPoint labelPoint)
    {
        BTMatrix3x3 coordinateSpace = new BTMatrix3x3();
        // Columns 0 and 1 hold the X axis and its perpendicular, and column 2 holds the origin. So
        // the matrix maps frame coordinates to sketch coordinates.
        BTSketchPoint unityAxis = BTSketchPoint.perpendicular(unitxAxis);
        coordinateSpace.setM00(unitxAxis.x);
        coordinateSpace.setM10(unitxAxis.y);
        coordinateSpace.setM20(0.0);

        coordinateSpace.setM01(unityAxis.x);
        coordinateSpace.setM11(unityAxis.y);
        coordinateSpace.setM21(0.0);

        coordinateSpace.setM02(origin.x);
        coordinateSpace.setM12(origin.y);
        coordinateSpace.setM22(1.0);

        displayData.setCoordinateSystem(coordinateSpace);

        BTSketchPoint dimensionPoint = dimensionPointFromSketchPoint(labelPoint, coordinateSpace);
        // A null label point leaves the label position unset.
        if (dimensionPoint != null)
        {
            BTSketchPoint polarTrans = BTSketchPoint.polarFromCartesian(dimensionPoint);
            displayData.setPositionR(polarTrans.x);
            displayData.setPositionT(polarTrans.y);
        }

        return displayData;
    }

    /**
     * Convert a sketch point to a dimension point, accounting for translation and rotation.
     * @param sketchPoint
     * @param coordinateSpace
     * @return the dimension point, or null if sketchPoint is null
     */
    private static BTSketchPoint dimensionPointFromSketchPoint(
            BTSketchPoint sketchPoint, BTMatrix3x3 coordinateSpace)
    {
        if (sketchPoint == null)
            return null;

        // This inverts the frame: it removes the translation, then applies the transpose of the
        // 2x2 block. The transpose is the inverse only while both axes are unit length and
        // perpendicular.
        double xTrans = sketchPoint.x - coordinateSpace.getM02();
        double yTrans = sketchPoint.y - coordinateSpace.getM12();
        double xRot = xTrans * coordinateSpace.getM00() + yTrans * coordinateSpace.getM10();
        double yRot = xTrans * coordinateSpace.getM01() + yTrans * coordinateSpace.getM11();

        return new BTSketchPoint(xRot, yRot);
    }

    /**
     * Creates a BTCountDimensionDisplayData.
     * @param labelPoint, must be flipped to match dimension system
     * @return display data
     */
    public static BTCountDimensionDisplayData createCountDimensionDisplayData(BTSketchPoint labelPoint,
            BTSketchPoint originPoint, int value, BTBSMatrix planeMatrix)
    {
        BTCountDimensionDisplayData result = new BTCountDimensionDisplayData();

        // The label is stored as an offset from originPoint, because the frame is a translation to
        // originPoint.
        BTSketchPoint distance = BTSketchPoint.subtract(labelPoint, originPoint);

        result.setPositionX(distance.x);
        result.setPositionY(distance.y);
        result.setCoordinateSystem(BTSketchUtils.translationByXMatrix(originPoint.x, originPoint.y));
        result.setPlaneMatrix(planeMatrix);
        result.setValue(value);
        return result;
    }

    /**
     * Creates a BTCurveLengthDimensionDisplayData.
     * @param labelPoint, must be flipped to match dimension system
     * @return display data
     */
    public static BTCurveLengthDimensionDisplayData createCurveLengthDimensionDisplayData(BTSketchPoint labelPoint,
            BTSketchPoint originPoint, double value, BTBSMatrix planeMatrix)
    {
        BTCurveLengthDimensionDisplayData result = new BTCurveLengthDimensionDisplayData();
        // The same offset-from-origin rule as for count dimensions.
        result.setPositionX(labelPoint.x - originPoint.x);
        result.setPositionY(labelPoint.y - originPoint.y);
        result.setCoordinateSystem(BTSketchUtils.translationByXMatrix(originPoint.x, originPoint.y));
        result.setPlaneMatrix(planeMatrix);
        result.setValue(value);
        return result;
    }

    /**
     * Create an arc length dimension when you already know the label point of the dimension.
     * @param labelPoint (page coordinates, untouched)
     * @param p1 center of the arc
     * @param p2
     * @param p2Tangent
     * @param isClockwise
     * @param planeMatrix
     */
    public static BTArcLengthDimensionDisplayData createArcLengthDimensionDisplayData(
            BTSketchPoint labelPoint, BTSketchPoint p1, BTSketchPoint p2,
            BTSketchPoint p2Tangent, boolean isClockwise, BTBSMatrix planeMatrix)
    {
        BTSketchPoint r1 = BTSketchPoint.subtract(p2, p1);
        BTSketchPoint r2 = BTSketchPoint.subtract(p2Tangent, p1);
        double angle = BTSketchPoint.angle(r1, r2);
        // When the sign of the angle disagrees with the requested direction, the arc is taken the
        // other way round. Example: -π/2 with isClockwise false becomes 3π/2.
        if (angle < 0.0 != isClockwise) {
            if (angle < 0.0)
                angle += 2.0 * Math.PI;
            else
                angle -= 2.0 * Math.PI;
        }

        BTArcLengthDimensionDisplayData arcDisplayData = initializeAngularDimensionDisplayDataWithLabelPoint(
                new BTArcLengthDimensionDisplayData(), labelPoint, p1, p2, angle, planeMatrix);
        double arcRadius = BTSketchPoint.distance(p1, p2);
        // This replaces the abs(angle) value set during setup with the arc length. Example: radius
        // 2 and angle 3π/2 give 3π ≈ 9.42.
        arcDisplayData.setValue(arcRadius * Math.abs(angle));
        return arcDisplayData;
    }
}
