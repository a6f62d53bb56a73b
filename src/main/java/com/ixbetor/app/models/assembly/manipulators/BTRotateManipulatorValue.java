/*
 * Unpacks a manipulator number vector into a rotation angle, axis and center for a rigid rotate
 * value.
 */
package com.ixbetor.app.models.assembly.manipulators;

import com.ixbetor.app.factories.BTVectorFactory;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.serialize.math.BTVector3d;

public class BTRotateManipulatorValue extends BTRigidManipulatorValue {

    private final double angle_;
    private final BTVector3d axis_;
    private final BTVector3d center_;

    /**
     * Reads index 0 as the angle, 1 to 3 as the axis and 4 to 6 as the center. The angle's sign is
     * flipped, so 0.5 becomes -0.5.
     */
    public BTRotateManipulatorValue(DoubleVector data) {
        angle_ = -1 * data.get(0);
        axis_ = BTVectorFactory.vector3d(data.get(1), data.get(2), data.get(3));
        center_ = BTVectorFactory.vector3d(data.get(4), data.get(5), data.get(6));
    }

    public double getAngle()
    {
        return angle_;
    }

    public BTVector3d getAxis()
    {
        return axis_;
    }

    public BTVector3d getCenter()
    {
        return center_;
    }
}
