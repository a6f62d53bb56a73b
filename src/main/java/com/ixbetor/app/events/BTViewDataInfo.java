package com.ixbetor.app.events;

import java.io.Serializable;

/**
 * <p>
 *     Data structure used as an event to broadcast view changes to listeners.  This can be used
 *     to keep multiple views of the same model in "sync".
 * </p>
 */
public class BTViewDataInfo implements Serializable {

    /**
     * The arrays default to empty rather than null, so length checks work before any setter runs.
     */
    private double[] viewMatrix_ = new double[0];
    private boolean isPerspective_ = false;
    private double[] cameraViewport_ = new double[0];
    private double angle_ = 0;

    public double[] getViewMatrix() {
        return viewMatrix_;
    }

    /**
     * Stored and returned by reference with no null check. Mutating the array changes what every
     * listener holding this event sees, and passing null replaces the empty default.
     */
    public void setViewMatrix(double[] viewMatrix) {
        viewMatrix_ = viewMatrix;
    }

    public boolean isPerspective() {
        return isPerspective_;
    }

    public void setPerspective(boolean isPerspective) {
        isPerspective_ = isPerspective;
    }

    public double[] getCameraViewport() {
        return cameraViewport_;
    }

    public void setCameraViewport(double[] cameraViewport) {
        cameraViewport_ = cameraViewport;
    }

    public double getAngle() {
        return angle_;
    }

    public void setAngle(double angle) {
        angle_ = angle;
    }
}
