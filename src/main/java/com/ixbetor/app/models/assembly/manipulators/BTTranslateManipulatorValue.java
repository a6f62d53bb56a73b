/*
 * Unpacks a manipulator number vector into a translation and an axis, and uses the axis to decide
 * whether the value counts as translating.
 */
package com.ixbetor.app.models.assembly.manipulators;

import com.ixbetor.app.factories.BTVectorFactory;
import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.serialize.math.BTVector3d;

public class BTTranslateManipulatorValue extends BTRigidManipulatorValue {

    private final BTVector3d translation_;
    private final BTVector3d axis_;

    /**
     * Reads indices 0 to 2 as the translation and 3 to 5 as the axis.
     */
    public BTTranslateManipulatorValue(DoubleVector data) {
        translation_ = BTVectorFactory.vector3d(data.get(0), data.get(1), data.get(2));
        axis_ = BTVectorFactory.vector3d(data.get(3), data.get(4), data.get(5));
    }

    public BTVector3d getTranslation()
    {
        return translation_;
    }

    /**
     * Uses exact comparison: axis (1, 1, 1) gives false, while (1, 0, 1) gives true because one
     * component differs from 1.0.
     */
    @Override
    public boolean isTranslating() {
        return axis_.getX() != 1.0 || axis_.getY() != 1.0 || axis_.getZ() != 1.0;
    }
}
