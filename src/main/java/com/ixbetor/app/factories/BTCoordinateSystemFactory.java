package com.ixbetor.app.factories;

import com.ixbetor.serialize.math.BTCoordinateSystem;

/**
 * Factory class for generating standard BTCoordinateSystems.
 *
 */
public class BTCoordinateSystemFactory {

    /**
     * Returns a standard coordinateSystem equal to the sketch origin.
     * @return the coordinate system with X, Y and Z axes along the world axes
     */
    public static BTCoordinateSystem frameXYZ() {
        // Origin and axes sit on the world frame, with X × Y = Z, so this is the identity frame.
        BTCoordinateSystem firstFrame = new BTCoordinateSystem();
        firstFrame.setXAxis(
                BTVectorFactory.vector3d(1.0, 0.0,0.0));
        firstFrame.setYAxis(
                BTVectorFactory.vector3d(0.0, 1.0, 0.0));
        firstFrame.setZAxis(
                BTVectorFactory.vector3d(0.0, 0.0,1.0));
        firstFrame.setOrigin(BTVectorFactory.vector3d(0.0,0.0,0.0));
        return firstFrame;
    }

    /**
     * Returns a standard coordinateSystem where the X-Y axes are
     * in the Y-Z plane.
     * @return the coordinate system
     */
    public static BTCoordinateSystem frameYZX() {
        BTCoordinateSystem secondFrame = new BTCoordinateSystem();
        // The axes are a cyclic shift of XYZ, so X × Y = Z still holds and the frame stays
        // right-handed. Swapping only two axes would make it left-handed.
        secondFrame.setXAxis(
                BTVectorFactory.vector3d(0.0, 1.0, 0.0));
        secondFrame.setYAxis(
                BTVectorFactory.vector3d(0.0, 0.0, 1.0));
        secondFrame.setZAxis(
                BTVectorFactory.vector3d(1.0, 0.0, 0.0));
        secondFrame.setOrigin(BTVectorFactory.vector3d(0.0,0.0,0.0));
        return secondFrame;
    }

    /**
     * Returns a standard coordinateSystem where the X-Y axes are
     * in the Z-X plane.
     * @return the coordinate system
     */
    public static BTCoordinateSystem frameZXY() {
        BTCoordinateSystem lastFrame = new BTCoordinateSystem();
        // The same cyclic shift, one step further on: world Z × world X = world Y, so the frame is
        // still right-handed.
        lastFrame.setXAxis(
                BTVectorFactory.vector3d(0.0, 0. , 1.0));
        lastFrame.setYAxis(
                BTVectorFactory.vector3d(1.0,  0., 0.0));
        lastFrame.setZAxis(
                BTVectorFactory.vector3d(0., 1.0, 0.0));
        lastFrame.setOrigin(BTVectorFactory.vector3d(0.0,0.0,0.0));
        return lastFrame;
    }

}
