/*
 * Carries a manipulator value as a pair of double offsets, x and y, set and read through plain
 * accessors.
 */
package com.ixbetor.app.tools.manipulators;

import com.ixbetor.serialize.display.BTManipulatorValue;

public class BTManipulatorValueLinear2d extends BTManipulatorValue
{
    /**
     * Both offsets are 0.0 until set, because the constructor leaves them untouched.
     */
    private double xOffset_;
    private double yOffset_;

    public BTManipulatorValueLinear2d()
    {
    }

    // Setters
    public void setXOffset(double xOffset)
    {
        xOffset_ = xOffset;
    }

    public void setYOffset(double yOffset)
    {
        yOffset_ = yOffset;
    }

    // Getters
    public double getXOffset() { return xOffset_; }
    public double getYOffset() { return yOffset_; }
    
    @Override
    public BTManipulatorValue clone()
    {
        return null;
    }
}
