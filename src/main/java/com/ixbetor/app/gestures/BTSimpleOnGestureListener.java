/*
 * Base class for the gesture listeners. It extends SimpleOnGestureListener with extra hooks for
 * pointer down and up, up, two-finger tap and long press, and gesture cancel or completion, which
 * by default do nothing or return false. It also lets subclasses claim or release the current
 * gesture through an optional chained listener.
 */
package com.ixbetor.app.gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixbetor.app.graphics.gen.BTGLVector2f;

public class BTSimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Static, so one value is shared by all instances of every subclass.
     */
    protected static MotionEvent newRotationPoint_;

    protected BTChainedGestureListener chainedGestureListener_;

    public BTSimpleOnGestureListener()
    {

    }

    public void setChainedGestureListener(BTChainedGestureListener chainedGestureListener)
    {
        chainedGestureListener_ = chainedGestureListener;
    }

    /**
     * Does nothing until setChainedGestureListener has supplied a chain; the same holds for
     * releaseGesture.
     */
    protected void claimGesture()
    {
        if (chainedGestureListener_ != null)
        {
            chainedGestureListener_.claimGesture(this);
        }
    }

    protected void releaseGesture()
    {
        if (chainedGestureListener_ != null)
        {
            chainedGestureListener_.releaseGesture(this);
        }
    }

    /**
     * Called when the current gesture is canceled.
     */
    public void onGestureCanceled(MotionEvent e)
    {

    }

    /**
     * Called when the current gesture is completed.
     */
    public void onGestureCompleted(MotionEvent e)
    {

    }

    // for 2 finger gestures
    public boolean onPointerDown(MotionEvent e)
    {
        // The default false reports the event as not handled.
        return false;
    }

    public boolean onPointerUp(MotionEvent e)
    {
        return false;
    }

    public boolean onUp(MotionEvent e)
    {
        return false;
    }

    public boolean onTwoFingerTapConfirmed(MotionEvent e0, MotionEvent e1)
    {
        return false;
    }

    public boolean onTwoFingerLongPress(MotionEvent e, BTGLVector2f glPoint)
    {
        return false;
    }

}
