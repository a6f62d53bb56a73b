/*
 * Holds the three vectors of a two-axis linear manipulator: an origin and the directions of its x
 * and y axes. Each is set and read through plain accessors that store and return the given
 * reference as is.
 */
package com.ixbetor.app.tools.manipulators;

import com.ixbetor.serialize.display.BTManipulator;
import com.ixbetor.serialize.math.BTVector3d;

public class BTManipulatorLinear2d extends BTManipulator
{
    /**
     * All three vectors stay null until their setters run, because the constructor assigns none of
     * them.
     */
    private BTVector3d origin_;
    private BTVector3d xDirection_;
    private BTVector3d yDirection_;

    public BTManipulatorLinear2d()
    {
    }
    
    // Setters
    public void setOrigin(BTVector3d origin)
    {
        origin_ = origin;
    }

    public void setXDirection(BTVector3d xDirection)
    {
        xDirection_ = xDirection;
    }

    public void setYDirection(BTVector3d yDirection)
    {
        yDirection_ = yDirection;
    }

    // Getters
    public BTVector3d getOrigin() { return origin_; }
    public BTVector3d getXDirection() { return xDirection_; }
    public BTVector3d getYDirection() { return yDirection_; }
    
    @Override
    public BTManipulator clone()
    {
        return null;
    }
}
