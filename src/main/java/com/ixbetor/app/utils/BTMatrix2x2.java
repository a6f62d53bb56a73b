package com.ixbetor.app.utils;

import com.ixbetor.app.models.BTSketchPoint;

/**
 *
 * This class is used to create a 4 entry matrix which corresponds to a 2x2 matrix.
 * the matrices in this class are to perform Sketch plane rotation by arbitrary angle.
 *
 */

public class BTMatrix2x2 {

/**
 * Matrix to be used for rotating.
 *
 * | m00 m01 |  * | x |  ==   | x'|
 * | m10 m11 |    | y |  ==   | y'|
 *
 */

    private double m00_;
    private double m01_;
    private double m10_;
    private double m11_;

    /**
     * Angle is in radians. Rotates (x, y) counterclockwise in y-up axes; pi/2 sends (1, 0) to
     * about (0, 1).
     */
    public static BTMatrix2x2 rotationMatrixByAngle(double angle) {
        double cosValue = Math.cos(angle);
        double sinValue = Math.sin(angle);
        BTMatrix2x2 rotationMatrix = new BTMatrix2x2();
        rotationMatrix.setM00(cosValue);
        rotationMatrix.setM01(-sinValue);
        rotationMatrix.setM10(sinValue);
        rotationMatrix.setM11(cosValue);
        return rotationMatrix;
    }

    /**
     * Returns a new point and leaves the argument as it is. A matrix made with the no-arg
     * constructor is all zeros and maps every point to (0, 0).
     */
    public BTSketchPoint multiplySketchPoint(BTSketchPoint sketchPoint){
        double x,y;
        x = m00_ * sketchPoint.x + m01_ * sketchPoint.y;
        y = m10_ * sketchPoint.x + m11_ * sketchPoint.y;
        return new BTSketchPoint(x,y);
    }

    public double getM00() {
        return m00_;
    }

    public void setM00(double m00) {
        this.m00_ = m00;
    }

    public double getM01() {
        return m01_;
    }

    public void setM01(double m01) {
        this.m01_ = m01;
    }

    public double getM10() {
        return m10_;
    }

    public void setM10(double m10) {
        this.m10_ = m10;
    }

    public double getM11() {
        return m11_;
    }

    public void setM11(double m11) {
        this.m11_ = m11;
    }
}
