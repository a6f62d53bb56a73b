/*
 * Turns a vector of doubles into a rigid manipulator value, picking the subclass by element count.
 */
package com.ixbetor.app.factories;

import androidx.annotation.Nullable;

import com.ixbetor.app.graphics.gen.DoubleVector;
import com.ixbetor.app.models.assembly.manipulators.BTRigidManipulatorValue;
import com.ixbetor.app.models.assembly.manipulators.BTRotateManipulatorValue;
import com.ixbetor.app.models.assembly.manipulators.BTTranslateManipulatorValue;

import timber.log.Timber;

public class BTRigidManipulatorValueFactory {
    @Nullable
    public static BTRigidManipulatorValue makeValue(DoubleVector valueVector) {
        if (valueVector == null) {
            Timber.w("Rigid manipulator value vector is null");
            return null;
        }

        long size = valueVector.size();
        BTRigidManipulatorValue value;
        // Six values make a translate value and seven make a rotate value. A null vector or any
        // other length logs a warning and returns null, so callers must handle null.
        if (size == 6) {
            value = new BTTranslateManipulatorValue(valueVector);
        } else if (size == 7) {
            value = new BTRotateManipulatorValue(valueVector);
        } else {
            Timber.w("Rigid manipulator value vector has wrong number of items: " + size);
            value = null;
        }
        return value;
    }
}
