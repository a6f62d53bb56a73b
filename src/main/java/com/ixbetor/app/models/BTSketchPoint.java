package com.ixbetor.app.models;

import com.ixbetor.app.graphics.gen.BTGLInference;
import com.ixbetor.app.graphics.gen.BTGLInferenceSnap;
import com.ixbetor.app.utils.BTUtils;

/**
 *
 * Class representing a 2D point in a sketch.
 *
 */
public final class BTSketchPoint {

    /** A point at the origin **/
    public static final BTSketchPoint ZERO = new BTSketchPoint(0,0);

    /** An invalid point.  This can be used as a return value when there is an invalid input. **/
    public static final BTSketchPoint INVALID = new BTSketchPoint(Double.NaN, Double.NaN);

    /**
     * setInference keeps inferenceId_ in step with inference_; with no inference the id is the
     * empty string.
     */
    private BTGLInference inference_;
    private String inferenceId_;
    public double x;
    public double y;

    /**
     * Function to get the distance between two points
     *
     * @param p1 - first point
     * @param p2 - second point
     * @return double - the distance between the two points
     */
    public static double distance(final BTSketchPoint p1, final BTSketchPoint p2) {
        // Length of p2 - p1; e.g. (0,0) and (3,4) give 5.
        return subtract(p2, p1).getLength();
    }

    /**
     * Function to add two points
     *
     * @param p1 - first point
     * @param p2 - second point
     * @return BTSketchPoint - a new point added from p1 and p2
     */
    public static BTSketchPoint add(final BTSketchPoint p1, final BTSketchPoint p2)
    {
        return new BTSketchPoint(p1.x + p2.x, p1.y + p2.y);
    }

    /**
     * Function to subtract two points
     *
     * @param p1 - first point
     * @param p2 - second point
     * @return BTSketchPoint - a new point, p1 minus p2
     */
    public static BTSketchPoint subtract(final BTSketchPoint p1, final BTSketchPoint p2) {
        return new BTSketchPoint(p1.x - p2.x, p1.y - p2.y);
    }

    /**
     * Function to scale a point by a scalar
     *
     * @param p - the point to scale
     * @param scalar - the scalar value to scale by
     * @return BTSketchPoint - a new point scaled by the scalar
     */
    public static BTSketchPoint scale(final BTSketchPoint p, final double scalar)
    {
        return new BTSketchPoint(p.x * scalar, p.y * scalar);
    }

    /**
     * Function to find the midpoint between two points
     *
     * @param p1 - first point
     * @param p2 - second point
     * @return BTSketchPoint - the point at the middle of p1 and p2
     */
    public static BTSketchPoint midPoint(final BTSketchPoint p1, final BTSketchPoint p2)
    {
        // p1 + (p2 - p1) * 0.5; e.g. (2,0) and (4,2) give (3,1).
        return BTSketchPoint.add(p1, BTSketchPoint.scale(BTSketchPoint.subtract(p2, p1), 0.5));
    }

    /**
     * Function to find the normal (or unit vector) of a point
     *
     * @param p - the point to find the unit vector
     * @return BTSketchPoint - the unit vector of the point p
     */
    public static BTSketchPoint normal(final BTSketchPoint p)
    {
        // A zero-length input gives 1/0 = Infinity and 0 * Infinity = NaN, so the result fails
        // isValid.
        return BTSketchPoint.scale(p, 1.0 / p.getLength());
    }

    /**
     * Function to find another point perpendicular to a point
     *
     * @param p - the point to find the perpendicular point
     * @return BTSketchPoint - a point perpendicular to the point p
     */
    public static BTSketchPoint perpendicular(final BTSketchPoint p)
    {
        // Rotates 90 degrees counterclockwise: (1,0) becomes (0,1).
        return new BTSketchPoint( -p.y,  p.x );
    }

    /**
     * Function to find the dot product of two points
     *
     * @param p1 - the first point
     * @param p2 - the second point
     * @return double - the resulting dot product
     */
    public static double dotProduct(final BTSketchPoint p1, final BTSketchPoint p2)
    {
        return p1.x * p2.x + p1.y * p2.y;
    }

    /**
     * Function to find the cross product of two points
     *
     * @param p1 - the first point
     * @param p2 - the second point
     * @return double - the resulting cross product
     */
    public static double crossProduct(final BTSketchPoint p1, final BTSketchPoint p2)
    {
        // The z component of the 3D cross product. It is positive when p2 lies counterclockwise
        // from p1; e.g. (1,0) and (0,1) give 1.
        return p1.x*p2.y - p1.y*p2.x;
    }

    /**
     * Function to check whether a point is at the origin
     *
     * @param p - the point
     * @return Boolean - returns true if the point is at the origin
     */
    public static boolean isZero(final BTSketchPoint p) {
        return BTUtils.approximatelyEquals(p.x, 0) && BTUtils.approximatelyEquals(p.y, 0);
    }

    /**
     * Function to check whether two vectors are parallel
     *
     * @param p1 - the first point
     * @param p2 - the second point
     * @return Boolean - returns true if the two points are parallel
     */
    public static boolean isParallel(final BTSketchPoint p1, final BTSketchPoint p2)
    {
        // The tolerance is absolute and the cross product scales with both lengths. Opposite
        // directions and a zero vector also count as parallel.
        return Math.abs(crossProduct(p1, p2)) < 1.0e-8;
    }

    /**
     * Function to find the signed angle between two vectors
     *
     * @param p1 - the first point
     * @param p2 - the second point
     * @return double - returns the angle between two points
     */
    public static double angle(final BTSketchPoint p1, final BTSketchPoint p2)
    {
        final double x = dotProduct(p1, p2);
        final double y = crossProduct(p1, p2);
        // atan2(cross, dot) gives a signed angle in radians, in (-π, π], positive counterclockwise
        // from p1 to p2; e.g. (1,0) and (0,1) give π/2.
        return Math.atan2(y, x);
    }


    /**
     * Function to convert a point to polar coordinates
     *
     * @param point - the point to convert
     * @return BTSketchPoint - a point holding the radius as x and the angle as y
     */
    public static BTSketchPoint polarFromCartesian(final BTSketchPoint point) {
        double radius = point.getLength();
        double angle = 0;
        // For a near-zero radius the angle is forced to 0 rather than taken from atan2. The result
        // holds the radius in x and the angle in radians in y.
        if (radius > 1.0e-8) {
            angle = Math.atan2(point.y, point.x);
        }

        return new BTSketchPoint(radius, angle);
    }

    /**
     * Function to construct a point From the radius and angle
     *
     * @param r - the radius of the point
     * @param theta - the angle of the point
     * @return BTSketchPoint - the point created from the radius and angle
     */
    public static BTSketchPoint polarToCartesian(final double r, final double theta) {
        // theta is in radians.
        final double x = r * Math.cos(theta);
        final double y = r * Math.sin(theta);
        return new BTSketchPoint(x, y);
    }

    /**
     * Function to find the intersection of two lines
     *
     * @param k0 - the origin of line0
     * @param k1 - the direction of line0
     * @param k2 - the origin of line1
     * @param k3 - the direction of line1
     * @return BTSketchPoint - If the lines intersect this point will be the intersection,
     *  otherwise INVALID will be returned
     */
    public static BTSketchPoint intersection(final BTSketchPoint k0, final BTSketchPoint k1,
                                             final BTSketchPoint k2, final BTSketchPoint k3) {

        // The directions need not be unit length; det is zero when they are parallel.
        final double det = crossProduct(k1, k3);
        // Returns INVALID if the lines are parallel.
        if (Math.abs(det) < 1.0e-8) {
            return INVALID;
        }
        // Solving k0 + a*k1 = k2 + b*k3 by crossing both sides with k1 gives b = (k1 × (k0 - k2))
        // / (k1 × k3).
        final double b  = crossProduct(k1, subtract(k0, k2)) / det;
        double a = 0;
        // a is recovered from the larger component of k1 to avoid dividing by a near-zero value.
        // If that component is also near zero, a stays 0 and k0 is returned.
        if (Math.abs(k1.x) > Math.abs(k1.y)) {
            if (!BTUtils.approximatelyZero(k1.x)) {
                a = (k2.x + b * k3.x - k0.x) / k1.x;
            }
        }
        else {
            if (!BTUtils.approximatelyZero(k1.y)) {
                a = (k2.y + b * k3.y - k0.y) / k1.y;
            }
        }
        // Example: k0=(0,0), k1=(1,0), k2=(2,-1), k3=(0,1) give det=1, b=1, a=2, so the result is
        // (2,0).
        return add(k0, scale(k1, a));
    }

    /**
     * Function to check if a line segment intersects a ray
     *
     * @param k0 - the origin of the segment
     * @param k1 - the end point of the segment
     * @param k2 - the origin of the ray
     * @param k3 - the direction of the ray
     * @return boolean - true if the segment intersects the ray
     */
    public static boolean segmentIntersectsRay(final BTSketchPoint k0, final BTSketchPoint k1,
                                               final BTSketchPoint k2, final BTSketchPoint k3) {
        // The segment's direction vector is k1 - k0, not a unit vector, so line0's parameter runs
        // 0 to 1 along the segment.
        final BTSketchPoint k30 = subtract(k1, k0);
        final BTSketchPoint k2Int = intersection(k0, k30, k2, k3);

        if (k2Int.isValid() == false) {
            return false;
        }

        // Does the intersection come before the ray's origin?
        if (dotProduct(k3, subtract(k2Int, k2)) < 0) {
            return false;
        }
        // Does the intersection come before the origin of the segment?
        if (dotProduct(k30, subtract(k2Int, k0)) < 0) {
            return false;
        }
        // Does the intersection come after the end of the segment?
        if (dotProduct(k30, subtract(k2Int, k1)) > 0) {
            return false;
        }

        // If the previous checks pass we know we have an intersection.
        return true;
    }

    /**
     * Create an instance of BTSketchPoint.
     *
     * @param x is the x value.
     * @param y is the y value.
     */
    public BTSketchPoint(final double x, final double y) {
        this(x, y, null);
    }

    /**
     * Create an instance of BTSketchPoint.
     *
     * @param x is the x value.
     * @param y is the y value.
     * @param inference is the inference object that the point is locked to.
     */
    private BTSketchPoint(final double x, final double y, final BTGLInference inference) {
        this.x = x;
        this.y = y;
        setInference(inference);
    }

    /** @return true if the point is not NaN or infinite */
    public boolean isValid() {
        // INVALID fails this check, which is how callers detect the parallel case from
        // intersection.
        return !Double.isInfinite(this.x) && !Double.isNaN(this.x) &&
                !Double.isInfinite(this.y) && !Double.isNaN(this.y);

    }

    /** @return distance from origin */
    public double getLength() {
        return Math.sqrt(this.x * this.x + this.y * this.y);
    }

    @Override
    public String toString() {
        return "x: " + this.x + ", y: " + this.y + ", inferenceId: " + getInferenceId();
    }

    /** @return the id of the inference object */
    public String getInferenceId() {
        return inferenceId_;
    }

    /** @return a copy of the point without an inference id */
    public BTSketchPoint copyWithoutInference() {
        // The copy's inference id is the empty string, not null.
        return new BTSketchPoint(this.x, this.y);
    }


    public void setInference(final BTGLInference inference) {
        this.inference_ = inference;
        this.inferenceId_ = inference == null ? "" : inference.getId();
    }

    public BTGLInference getInference() {
        return inference_;
    }

    /**
     * Mutates this point in place: the coordinates jump to the snap's sketch location and the
     * point is locked to the given inference.
     */
    public void lockToSnap(final BTGLInferenceSnap snap, final BTGLInference inference) {
        x = snap.getSketchLocation().getX();
        y = snap.getSketchLocation().getY();
        setInference(inference);
    }
}
