/*
 * Static helpers for sketch constraints and 3D math. The constraint predicates sort a
 * GBTConstraintType into length, angle, count or tolerance-capable groups, and
 * quantityTypeForConstraint uses the first three to pick a GBTQuantityType. The vector and matrix
 * helpers work on BTVector3d, 3x3 matrices, twelve-entry BTBSMatrix and 4x4 BTGLMatrix4d values.
 * The conversion methods move transforms between the last two forms, and invertTransform uses the
 * 3x3 multiply. add, subtract, cross and the matrix builders return new objects, while scale and
 * normalize change the vector passed in.
 */
package com.ixbetor.app.utils;

import com.ixbetor.app.factories.BTVectorFactory;
import com.ixbetor.app.graphics.gen.BTGLMatrix4d;
import com.ixbetor.serialize.bsedit.BTMSketchConstraint;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.display.BTMatrix3x3;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTVector3d;

public class BTSketchUtils {
    /**
     * Covers the seven types whose value is a distance. DISTANCE, RADIUS and DIAMETER also count
     * as tolerant, but ANGLE is not a length. A null type matches nothing and gives false.
     */
    public static boolean isLengthConstraint(GBTConstraintType constraintType) {
        return (constraintType == GBTConstraintType.LENGTH ||
                constraintType == GBTConstraintType.DISTANCE ||
                constraintType == GBTConstraintType.RADIUS ||
                constraintType == GBTConstraintType.DIAMETER ||
                constraintType == GBTConstraintType.MAJOR_DIAMETER ||
                constraintType == GBTConstraintType.MINOR_DIAMETER ||
                constraintType == GBTConstraintType.CENTERLINE_DIMENSION) ? true : false;
    }

    /**
     * Accepts ANGLE, DISTANCE, RADIUS and DIAMETER, so LENGTH and the other length kinds give
     * false. The constraint must not be null because its getter is called first.
     */
    public static boolean canBeTolerant(BTMSketchConstraint constraint) {
        GBTConstraintType dimType = constraint.getConstraintType();
        if (dimType == GBTConstraintType.ANGLE ||
                dimType == GBTConstraintType.DISTANCE ||
                dimType == GBTConstraintType.RADIUS ||
                dimType == GBTConstraintType.DIAMETER)
            return true;
        else
            return false;
    }

    /**
     * Only DIAMETER gives true; MAJOR_DIAMETER and MINOR_DIAMETER do not.
     */
    public static boolean isDiameterTolerance(BTMSketchConstraint constraint) {
        GBTConstraintType dimType = constraint.getConstraintType();
        if (dimType == GBTConstraintType.DIAMETER)
            return true;
        else
            return false;
    }


    public static boolean isAngleConstraint(GBTConstraintType dimensionType) {
        return dimensionType == GBTConstraintType.ANGLE;
    }

    public static boolean isCountConstraint(GBTConstraintType dimensionType) {
        return (dimensionType == GBTConstraintType.LINEAR_PATTERN ||
                dimensionType == GBTConstraintType.CIRCULAR_PATTERN );
    }

    /**
     * The three groups share no type, so the order of the checks doesn't change the result. RADIUS
     * gives LENGTH and CIRCULAR_PATTERN gives INTEGER, while any other type, null included, falls
     * through to UNKNOWN.
     */
    public static GBTQuantityType quantityTypeForConstraint(GBTConstraintType dimensionType) {
        if (isLengthConstraint(dimensionType)) {
            return GBTQuantityType.LENGTH;
        }
        else if (isAngleConstraint(dimensionType)){
            return GBTQuantityType.ANGLE;
        }
        else if (isCountConstraint(dimensionType)) {
            return GBTQuantityType.INTEGER;
        }
        return GBTQuantityType.UNKNOWN;
    }

    /**
     * Only the upper-left 3x3 block of m is used, and M03, M13 and M23 are never read. The result
     * is therefore v transformed without translation: a matrix with identity block and translation
     * (5, 0, 0) returns v's values unchanged.
     */
    public static BTVector3d multiplyVector3d(BTBSMatrix m, BTVector3d v) {
        BTVector3d vOut = BTVectorFactory.vector3d(
                m.getM00() * v.getX() + m.getM01() * v.getY() + m.getM02() * v.getZ(),
                m.getM10() * v.getX() + m.getM11() * v.getY() + m.getM12() * v.getZ(),
                m.getM20() * v.getX() + m.getM21() * v.getY() + m.getM22() * v.getZ());
        return vOut;
    }

    public static boolean vector3dEquals(BTVector3d v1, BTVector3d v2) {
        return BTUtils.approximatelyEquals(v1.getX(), v2.getX()) &&
                BTUtils.approximatelyEquals(v1.getY(), v2.getY()) &&
                BTUtils.approximatelyEquals(v1.getZ(), v2.getZ());
    }

    /**
     * Full 3x3 product m·v, where each output component is one row of m dotted with v.
     */
    public static BTVector3d multiplyVector3d(BTMatrix3x3 m, BTVector3d v) {
        BTVector3d vOut = BTVectorFactory.vector3d(
                m.getM00() * v.getX() + m.getM01() * v.getY() + m.getM02() * v.getZ(),
                m.getM10() * v.getX() + m.getM11() * v.getY() + m.getM12() * v.getZ(),
                m.getM20() * v.getX() + m.getM21() * v.getY() + m.getM22() * v.getZ());
        return vOut;
    }

    public static BTVector3d add(BTVector3d v1, BTVector3d v2) {
        BTVector3d newVector = new BTVector3d();
        newVector.setX(v1.getX() + v2.getX());
        newVector.setY(v1.getY() + v2.getY());
        newVector.setZ(v1.getZ() + v2.getZ());
        return newVector;
    }

    public static BTVector3d subtract(BTVector3d v1, BTVector3d v2 ) {
        BTVector3d newVector = new BTVector3d();
        newVector.setX(v1.getX() - v2.getX());
        newVector.setY(v1.getY() - v2.getY());
        newVector.setZ(v1.getZ() - v2.getZ());
        return newVector;
    }

    public static double dot(BTVector3d v1, BTVector3d v2) {
        return v1.getX() * v2.getX() + v1.getY() * v2.getY() + v1.getZ() * v2.getZ();
    }

    /**
     * Builds a homogeneous 2D translation with ones on the diagonal, x in M02 and y in M12. If the
     * new matrix's other entries are zero, multiplying (px, py, 1) gives (px + x, py + y, 1), and
     * a third component of 0 leaves the vector unmoved.
     */
    public static BTMatrix3x3 translationByXMatrix(double x, double y) {
        BTMatrix3x3 m = new BTMatrix3x3();
        m.setM00(1.0);
        m.setM11(1.0);
        m.setM22(1.0);
        m.setM02(x);
        m.setM12(y);
        return m;
    }

    /**
     * Square root of lengthSquared, e.g. (3, 4, 0) gives sqrt(25) = 5.
     */
    public static double length(BTVector3d v) {
        return Math.sqrt(lengthSquared(v));
    }

    private static double lengthSquared(BTVector3d v) {
        return v.getX() * v.getX() + v.getY() * v.getY() + v.getZ() * v.getZ();
    }

    /**
     * Mutates v and returns the same instance, so any other holder of v sees the scaled values.
     */
    public static BTVector3d scale(BTVector3d v, double scale){
        v.setX(v.getX() * scale);
        v.setY(v.getY() * scale);
        v.setZ(v.getZ() * scale);
        return v;
    }

    // normalizes a vector in place by scaling all the entries of the vector
    // by the inverse of its magnitude; a zero vector is returned unchanged
    public static BTVector3d normalize(BTVector3d v) {
        double magnitude = length((v));
        // An exactly zero magnitude skips the scale to avoid dividing by zero. For (0, 3, 4) the
        // magnitude is 5, giving (0, 0.6, 0.8).
        if (magnitude != 0.0) {
            return scale(v, 1.0 / magnitude);
        }
        return v;
    }

    /**
     * Entry (i, j) of the result is row i of a dotted with column j of b, and set takes the
     * sixteen values row by row. Operand order matters, since a·b and b·a generally differ.
     */
    public static BTGLMatrix4d multiplyMatrix4d(BTGLMatrix4d a, BTGLMatrix4d b) {
        BTGLMatrix4d out = new BTGLMatrix4d();
        out.set((a.getM00() * b.getM00() + a.getM01() * b.getM10() + a.getM02() * b.getM20() + a.getM03() * b.getM30()),
                (a.getM00() * b.getM01() + a.getM01() * b.getM11() + a.getM02() * b.getM21() + a.getM03() * b.getM31()),
                (a.getM00() * b.getM02() + a.getM01() * b.getM12() + a.getM02() * b.getM22() + a.getM03() * b.getM32()),
                (a.getM00() * b.getM03() + a.getM01() * b.getM13() + a.getM02() * b.getM23() + a.getM03() * b.getM33()),
                (a.getM10() * b.getM00() + a.getM11() * b.getM10() + a.getM12() * b.getM20() + a.getM13() * b.getM30()),
                (a.getM10() * b.getM01() + a.getM11() * b.getM11() + a.getM12() * b.getM21() + a.getM13() * b.getM31()),
                (a.getM10() * b.getM02() + a.getM11() * b.getM12() + a.getM12() * b.getM22() + a.getM13() * b.getM32()),
                (a.getM10() * b.getM03() + a.getM11() * b.getM13() + a.getM12() * b.getM23() + a.getM13() * b.getM33()),
                (a.getM20() * b.getM00() + a.getM21() * b.getM10() + a.getM22() * b.getM20() + a.getM23() * b.getM30()),
                (a.getM20() * b.getM01() + a.getM21() * b.getM11() + a.getM22() * b.getM21() + a.getM23() * b.getM31()),
                (a.getM20() * b.getM02() + a.getM21() * b.getM12() + a.getM22() * b.getM22() + a.getM23() * b.getM32()),
                (a.getM20() * b.getM03() + a.getM21() * b.getM13() + a.getM22() * b.getM23() + a.getM23() * b.getM33()),
                (a.getM30() * b.getM00() + a.getM31() * b.getM10() + a.getM32() * b.getM20() + a.getM33() * b.getM30()),
                (a.getM30() * b.getM01() + a.getM31() * b.getM11() + a.getM32() * b.getM21() + a.getM33() * b.getM31()),
                (a.getM30() * b.getM02() + a.getM31() * b.getM12() + a.getM32() * b.getM22() + a.getM33() * b.getM32()),
                (a.getM30() * b.getM03() + a.getM31() * b.getM13() + a.getM32() * b.getM23() + a.getM33() * b.getM33()));

        return out;
    }

    /**
     * Return the cross product of u with v
     * @param u first vector
     * @param v vector to get the cross product with
     * @return newly constructed cross product of u with v
     */
    public static BTVector3d cross(BTVector3d u, BTVector3d v) {
        // w is new, so u and v are left unchanged. For u = (1, 0, 0) and v = (0, 1, 0) the three
        // lines give (0, 0, 1).
        BTVector3d w = new BTVector3d();
        w.setX(u.getY() * v.getZ() - u.getZ() * v.getY());
        w.setY(u.getZ() * v.getX() - u.getX() * v.getZ());
        w.setZ(u.getX() * v.getY() - u.getY() * v.getX());
        return w;
    }

    /**
     * Copies the top three rows of m; the bottom row M30..M33 is dropped. The result therefore
     * only stands for m when that row is (0, 0, 0, 1).
     */
    public static BTBSMatrix convertToBTBSMatrix(BTGLMatrix4d m) {
        BTBSMatrix r = new BTBSMatrix();
        r.setM00(m.getM00());
        r.setM01(m.getM01());
        r.setM02(m.getM02());
        r.setM03(m.getM03());
        r.setM10(m.getM10());
        r.setM11(m.getM11());
        r.setM12(m.getM12());
        r.setM13(m.getM13());
        r.setM20(m.getM20());
        r.setM21(m.getM21());
        r.setM22(m.getM22());
        r.setM23(m.getM23());

        return r;
    }

    /**
     * The bottom row is filled with (0, 0, 0, 1), so converting back with convertToBTBSMatrix
     * returns the same twelve values.
     */
    public static BTGLMatrix4d convertToBTGLMatrix4d(BTBSMatrix m) {
        BTGLMatrix4d r = new BTGLMatrix4d();

        r.set(m.getM00(),
                m.getM01(),
                m.getM02(),
                m.getM03(),
                m.getM10(),
                m.getM11(),
                m.getM12(),
                m.getM13(),
                m.getM20(),
                m.getM21(),
                m.getM22(),
                m.getM23(),
                0,
                0,
                0,
                1);

        return r;
    }

    /**
     * Transposes the rotation and sets the translation to −Rᵀt. This is the true inverse only when
     * the upper-left block is a pure rotation; g's bottom row is never read. With identity
     * rotation and t = (1, 2, 3), the result's translation is (−1, −2, −3).
     */
    public static BTGLMatrix4d invertTransform(BTGLMatrix4d g) {
        BTMatrix3x3 invRot = new BTMatrix3x3();

        invRot.setM00(g.getM00());
        invRot.setM01(g.getM10());
        invRot.setM02(g.getM20());
        invRot.setM10(g.getM01());
        invRot.setM11(g.getM11());
        invRot.setM12(g.getM21());
        invRot.setM20(g.getM02());
        invRot.setM21(g.getM12());
        invRot.setM22(g.getM22());

        BTVector3d invTrans = new BTVector3d();
        invTrans.setX(-g.getM03());
        invTrans.setY(-g.getM13());
        invTrans.setZ(-g.getM23());

        // invRot must be filled before this line. For a 90° turn about z with t = (1, 0, 0), −t =
        // (−1, 0, 0) rotates to (0, 1, 0), which maps g's image of the origin back to zero.
        invTrans = multiplyVector3d(invRot, invTrans);

        BTGLMatrix4d out = new BTGLMatrix4d();

        out.set(invRot.getM00(),
                invRot.getM01(),
                invRot.getM02(),
                invTrans.getX(),
                invRot.getM10(),
                invRot.getM11(),
                invRot.getM12(),
                invTrans.getY(),
                invRot.getM20(),
                invRot.getM21(),
                invRot.getM22(),
                invTrans.getZ(),
                0,
                0,
                0,
                1);

        return out;
    }
}
