/*
 * Base for rigid manipulator values, reporting no translation unless a subclass overrides
 * isTranslating.
 */
package com.ixbetor.app.models.assembly.manipulators;

public abstract class BTRigidManipulatorValue {
    public boolean isTranslating() {
        return false;
    }
}
